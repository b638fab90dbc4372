package coroutines;

/** A continuation of any result. */
public interface ContinuationHandle extends kotlin.coroutines.Continuation<Object> {
}

