package xg;

import java.lang.annotation.Annotation;
import java.util.List;

/** A serial descriptor: name, kind and named elements. */
public abstract class f_2 {
    /** Serial name. */
    public abstract String a();

    /** Kind of the described value. */
    public abstract Object e();

    /** Number of elements. */
    public abstract int f();

    /** Name of the element at index. */
    public abstract String g(int index);

    /** Annotations of the element at index. */
    public abstract List<Annotation> h(int index);
}
