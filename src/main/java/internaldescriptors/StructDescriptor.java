/*
 * An argument descriptor that also yields the descriptor of each element by index.
 */
package internaldescriptors;

import descriptors.ArgumentDescriptor;

public interface StructDescriptor extends ArgumentDescriptor {
    ArgumentDescriptor elementDescriptor(int index);
}
