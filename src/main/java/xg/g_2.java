package xg;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.List;

/** Descriptor built from a name, a kind and its element names and descriptors. */
public final class g_2 extends f_2 {
    public final String name;
    public final Object kind;
    public final String[] f;
    public final f_2[] g;

    public g_2(String name, Object kind, String[] elementNames, f_2[] elementDescriptors) {
        this.name = name;
        this.kind = kind;
        this.f = elementNames;
        this.g = elementDescriptors;
    }

    @Override
    public String a() {
        return name;
    }

    @Override
    public Object e() {
        return kind;
    }

    @Override
    public int f() {
        return f.length;
    }

    @Override
    public String g(int index) {
        return f[index];
    }

    @Override
    public List<Annotation> h(int index) {
        return Collections.emptyList();
    }
}
