package xg;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.List;

/** Builder handed to a descriptor's build action; b holds the descriptor's annotations. */
public final class a_2 {
    public List<Annotation> b = Collections.emptyList();
}
