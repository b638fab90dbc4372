/*
 * Returns a raw HashSet, so callers cast the keys they read.
 */
package app.batch;

import java.util.HashSet;

/** A batch of writes; keys are the documents it touches. */
public abstract class Assignment {
    public abstract HashSet keys();
}
