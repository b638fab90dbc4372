package app.model;

/** Identifies a database. */
public interface DatabaseId {
}
