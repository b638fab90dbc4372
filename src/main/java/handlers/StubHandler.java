package handlers;

/**
 * Placeholder handler of a task kind that has no work.
 */
public final class StubHandler {
}
