/*
 * Both settings are fixed at construction. The ErrorHandler accepts any Throwable, including
 * errors as well as exceptions.
 */
package threading;

/**
 * Settings of the threads a worker pool creates.
 */
public final class WorkerThreadFactory {
    public final boolean preventNetworkOperations;
    public final ErrorHandler errorHandler;

    public WorkerThreadFactory(boolean preventNetworkOperations, ErrorHandler errorHandler) {
        this.preventNetworkOperations = preventNetworkOperations;
        this.errorHandler = errorHandler;
    }

    public interface ErrorHandler {
        void handle(Throwable error);
    }
}
