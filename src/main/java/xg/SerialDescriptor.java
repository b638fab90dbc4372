package xg;

import java.lang.annotation.Annotation;
import java.util.List;

/** A serial descriptor: name, kind and named elements. */
public abstract class SerialDescriptor {
    /** Serial name. */
    public abstract String getSerialName();

    /** Kind of the described value. */
    public abstract Object getKind();

    /** Number of elements. */
    public abstract int getElementsCount();

    /** Name of the element at index. */
    public abstract String getElementName(int index);

    /** Annotations of the element at index. */
    public abstract List<Annotation> getElementAnnotations(int index);
}
