package zg;

import xg.f_2;

/** Descriptor made by a generated serializer: element names e and their descriptors. */
public final class o0_2 {
    public final String[] e;
    private final f_2[] elements;

    public o0_2(String[] names, f_2[] elements) {
        this.e = names;
        this.elements = elements;
    }

    public f_2 i(int index) {
        return elements[index];
    }
}
