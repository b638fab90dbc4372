/*
 * An interface for writing one primitive, string, null or serializable value at a time.
 * encodeInline hands back the encoder to use for an inline value.
 */
package encoders;

import descriptors.ArgumentDescriptor;
import serializers.ValueSerializer;

/** Writes single values. */
public interface ValueEncoder {
    void encodeNull();

    void encodeDouble(double value);

    void encodeShort(short value);

    void encodeByte(byte value);

    void encodeBoolean(boolean value);

    void encodeFloat(float value);

    void encodeChar(char value);

    void encodeInt(int value);

    ValueEncoder encodeInline(ArgumentDescriptor descriptor);

    void encodeSerializableValue(ValueSerializer serializer, Object value);

    void encodeLong(long value);

    void encodeString(String value);
}
