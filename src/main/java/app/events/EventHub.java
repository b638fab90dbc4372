/*
 * Holds one observer, fixed at construction, which receives each item with a boolean flag.
 */
package app.events;

/**
 * Passes events to its observer.
 */
public final class EventHub {
    public final Observer observer;

    public EventHub(Observer observer) {
        this.observer = observer;
    }

    public interface Observer {
        void onChanged(EventItem item, boolean flag);
    }
}
