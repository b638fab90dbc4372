// Stand-in for an internal type of the Open Measurement part of the ads SDK (not served here): the state of a measurement session.
package app.measurement;

public class SessionState {
    /** Work on a session belongs to its worker thread. */
    public void checkOnWorkerThread() {
        if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) {
            throw new IllegalStateException("Not on the worker thread");
        }
    }
}
