// Stand-in for an internal type of the Open Measurement part of the ads SDK (not served here): an ad measurement session.
package app.measurement;

public class AdSession {
    public final Service service = new Service();

    public static class Service {
        public SessionState sessionState;

        public void checkInitialized() {
            if (sessionState == null) {
                throw new IllegalStateException("Measurement service not initialized");
            }
        }
    }
}
