/*
 * A descriptor whose name, kind, element names and element descriptors are all fixed at
 * construction. The arrays are stored as given. Element lookups index straight into those arrays.
 */
package xg;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.List;

/** Descriptor built from a name, a kind and its element names and descriptors. */
public final class SerialDescriptorImpl extends SerialDescriptor {
    public final String name;
    public final Object kind;
    public final String[] elementNames;
    public final SerialDescriptor[] elementDescriptors;

    public SerialDescriptorImpl(String name, Object kind, String[] elementNames, SerialDescriptor[] elementDescriptors) {
        this.name = name;
        this.kind = kind;
        this.elementNames = elementNames;
        this.elementDescriptors = elementDescriptors;
    }

    @Override
    public String getSerialName() {
        return name;
    }

    @Override
    public Object getKind() {
        return kind;
    }

    @Override
    public int getElementsCount() {
        // The count comes from elementNames alone; elementDescriptors is not consulted. For
        // example, three names give three elements.
        return elementNames.length;
    }

    @Override
    public String getElementName(int index) {
        // An index outside zero to count minus one throws ArrayIndexOutOfBoundsException.
        return elementNames[index];
    }

    @Override
    public List<Annotation> getElementAnnotations(int index) {
        // Every index, even one out of range, gets an empty immutable list here.
        return Collections.emptyList();
    }
}
