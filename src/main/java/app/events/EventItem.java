package app.events;

/**
 * One event handed to an EventHub observer.
 */
public final class EventItem {
}
