package app.tasks;

import app.holders.DefaultValues;
import app.holders.HolderRegistry;
import app.holders.PooledValues;
import app.holders.PrimaryValues;
import app.holders.SharedValues;
import app.holders.WorkerValues;
import kotlin.jvm.functions.Function0;

/**
 * Kinds 0 to 2 build thread-check messages; kinds 3 to 6 and any other value return a holder
 * value.
 */
public final class ThreadCheckMessages implements Function0<Object> {
    public final int kind;

    @Override
    public final Object invoke() {
        return switch (this.kind) {
            case 0 -> {
                StringBuilder sb = new StringBuilder();
                sb.append("Must be called on a background thread, was called on ");
                // The name is read when invoke runs, so it names the calling thread, not the
                // thread that created this object.
                sb.append(Thread.currentThread().getName());
                sb.append(".");
                yield sb.toString();
            }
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
            case 3 -> {
                // Reading INSTANCE first makes sure HolderRegistry is initialized before the value
                // below is read. Keep this order.
                HolderRegistry registry = HolderRegistry.INSTANCE;
                yield PrimaryValues.value;
            }
            case 4 -> {
                HolderRegistry registry = HolderRegistry.INSTANCE;
                yield SharedValues.value;
            }
            case 5 -> {
                HolderRegistry registry = HolderRegistry.INSTANCE;
                yield PooledValues.value;
            }
            case 6 -> {
                HolderRegistry registry = HolderRegistry.INSTANCE;
                yield WorkerValues.value;
            }
            // Any kind outside 0 to 6, negatives included, falls back to DefaultValues.
            default -> {
                HolderRegistry registry = HolderRegistry.INSTANCE;
                yield DefaultValues.value;
            }
        };
    }

    /**
     * There is no range check; an out-of-range kind reaches the default branch.
     */
    public ThreadCheckMessages(int kind) {
        this.kind = kind;
    }
}
