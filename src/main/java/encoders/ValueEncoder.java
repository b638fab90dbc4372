package encoders;

import descriptors.ArgumentDescriptor;
import serializers.ValueSerializer;

/** Writes single values. */
public interface ValueEncoder {
    void c();

    void d(double value);

    void e(short value);

    void f(byte value);

    void g(boolean value);

    void h(float value);

    void i(char value);

    void j(int value);

    ValueEncoder k(ArgumentDescriptor descriptor);

    void l(ValueSerializer serializer, Object value);

    void m(long value);

    void p(String value);
}
