/*
 * Annotations default to an immutable empty list, so a build action must assign a new list rather
 * than add to it.
 */
package xg;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.List;

/** Builder handed to a descriptor's build action; it holds the descriptor's annotations. */
public final class DescriptorBuilder {
    public List<Annotation> annotations = Collections.emptyList();
}
