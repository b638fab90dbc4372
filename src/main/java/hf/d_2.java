package hf;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import xg.a_2;
import xg.f_2;
import xg.g_2;

public final class d_2 {
    private d_2() {
    }

    /** Builds a descriptor with the given name and kind after running the build action. */
    public static f_2 h(String serialName, Object kind, f_2[] typeParameters, Function1<? super a_2, Unit> builderAction) {
        if (serialName.trim().isEmpty()) {
            throw new IllegalArgumentException("Blank serial names are prohibited");
        }
        a_2 builder = new a_2();
        builderAction.invoke(builder);
        return new g_2(serialName, kind, new String[0], new f_2[0]);
    }
}
