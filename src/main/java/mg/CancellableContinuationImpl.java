package mg;

/** A cancellable continuation that may be attached as a child of a job. */
public class CancellableContinuationImpl<T> {

    /** Detaches this continuation from its parent job; nothing here keeps the parent. */
    public void detachChild() {
    }
}
