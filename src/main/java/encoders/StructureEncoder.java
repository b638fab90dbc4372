/*
 * An interface for writing one element of a structure, given its descriptor, its index, a
 * serializer and a value that may be null.
 */
package encoders;

import descriptors.ArgumentDescriptor;
import serializers.ValueSerializer;

/** Writes the elements of a structure. */
public interface StructureEncoder {
    void encodeNullableSerializableElement(ArgumentDescriptor descriptor, int index, ValueSerializer serializer, Object value);
}
