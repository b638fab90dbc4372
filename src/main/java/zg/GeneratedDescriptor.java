/*
 * Pairs element names with element descriptors at matching indices. The names are public, while
 * descriptors can be reached only by index through getElementDescriptor.
 */
package zg;

import xg.SerialDescriptor;

/** Descriptor made by a generated serializer: its element names and their descriptors. */
public final class GeneratedDescriptor {
    public final String[] elementNames;
    private final SerialDescriptor[] elements;

    public GeneratedDescriptor(String[] names, SerialDescriptor[] elements) {
        this.elementNames = names;
        this.elements = elements;
    }

    /**
     * An index outside the array throws ArrayIndexOutOfBoundsException.
     */
    public SerialDescriptor getElementDescriptor(int index) {
        return elements[index];
    }
}
