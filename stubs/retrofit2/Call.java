// Stand-in for Retrofit's Call (Retrofit is not on the build): one request that can be cancelled.
package retrofit2;

/**
 * Lacks Retrofit's enqueue and execute.
 */
public interface Call<T> {
    void cancel();

    boolean isCanceled();
}
