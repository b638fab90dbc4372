package app.model;

/** Key of a document. */
public interface NodeKey {
}
