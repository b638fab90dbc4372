/*
 * Produces, on invoke, either a message naming the calling thread or a fixed JSON element
 * descriptor, chosen by the kind set at construction. Message kinds build a fresh string on every
 * call, while descriptor kinds return the same static value each time.
 */
package app.tasks;

import app.holders.HolderRegistry;
import app.holders.JsonArrayDescriptor;
import app.holders.JsonLiteralDescriptor;
import app.holders.JsonNullDescriptor;
import app.holders.JsonObjectDescriptor;
import app.holders.JsonPrimitiveDescriptor;
import kotlin.jvm.functions.Function0;

/**
 * Kinds 0 to 2 build thread-check messages; kinds 3 to 6 and any other value return the
 * descriptor of a JSON element kind.
 */
public final class ThreadCheckMessages implements Function0<Object> {
    /**
     * Set once by the constructor; any int is accepted, because invoke has a default branch.
     */
    public final int kind;

    /**
     * Reads the thread name at call time, so the message names whichever thread calls invoke, not
     * the thread that built this object.
     */
    @Override
    public final Object invoke() {
        return switch (this.kind) {
            // For example, kind 0 invoked on a thread named worker-1 yields "Must be called on a
            // background thread, was called on worker-1."
            case 0 -> {
                StringBuilder sb = new StringBuilder();
                sb.append("Must be called on a background thread, was called on ");
                sb.append(Thread.currentThread().getName());
                sb.append(".");
                yield sb.toString();
            }
            // Kind 1 invoked on the thread named main yields "Must not be called on a main thread,
            // was called on main."
            case 1 -> {
                StringBuilder sb = new StringBuilder();
                sb.append("Must not be called on a main thread, was called on ");
                sb.append(Thread.currentThread().getName());
                sb.append(".");
                yield sb.toString();
            }
            case 2 -> {
                StringBuilder sb = new StringBuilder();
                sb.append("Must be called on a blocking thread, was called on ");
                sb.append(Thread.currentThread().getName());
                sb.append(".");
                yield sb.toString();
            }
            // From kind 3 on, the result is the value field of the matching descriptor class, not
            // a string, so callers must cast according to kind.
            case 3 -> {
                HolderRegistry registry = HolderRegistry.INSTANCE;
                yield JsonPrimitiveDescriptor.value;
            }
            case 4 -> {
                HolderRegistry registry = HolderRegistry.INSTANCE;
                yield JsonNullDescriptor.value;
            }
            case 5 -> {
                HolderRegistry registry = HolderRegistry.INSTANCE;
                yield JsonLiteralDescriptor.value;
            }
            case 6 -> {
                HolderRegistry registry = HolderRegistry.INSTANCE;
                yield JsonObjectDescriptor.value;
            }
            // Any kind outside 0 to 6, negatives included, falls back to JsonArrayDescriptor.
            default -> {
                HolderRegistry registry = HolderRegistry.INSTANCE;
                yield JsonArrayDescriptor.value;
            }
        };
    }

    public ThreadCheckMessages(int kind) {
        this.kind = kind;
    }
}
