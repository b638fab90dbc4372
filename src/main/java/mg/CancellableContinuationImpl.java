package mg;

/** A cancellable continuation that may be attached as a child of a job. */
public class CancellableContinuationImpl<T> {
    private volatile boolean attached = true;

    /** Detaches this continuation from its parent job. */
    public void detachChild() {
        attached = false;
    }

    public boolean isAttached() {
        return attached;
    }
}
