/*
 * Builds serial descriptors in three steps: the name is checked first, then the caller's action
 * runs on a new builder, then the descriptor is made from the name and kind.
 */
package hf;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import xg.DescriptorBuilder;
import xg.SerialDescriptor;
import xg.SerialDescriptorImpl;

public final class SerialDescriptors {
    private SerialDescriptors() {
    }

    /** Builds a descriptor with the given name and kind after running the build action. */
    public static SerialDescriptor buildSerialDescriptor(String serialName, Object kind, SerialDescriptor[] typeParameters, Function1<? super DescriptorBuilder, Unit> builderAction) {
        // A name of only whitespace, such as "  ", trims to empty and fails here before the action
        // runs.
        if (serialName.trim().isEmpty()) {
            throw new IllegalArgumentException("Blank serial names are prohibited");
        }
        DescriptorBuilder builder = new DescriptorBuilder();
        builderAction.invoke(builder);
        return new SerialDescriptorImpl(serialName, kind, new String[0], new SerialDescriptor[0]);
    }
}
