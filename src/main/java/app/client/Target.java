package app.client;

/** A query target. */
public interface Target {
}
