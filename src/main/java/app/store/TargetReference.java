/*
 * Immutable reference holding the Target of one query.
 */
package app.store;

import app.client.Target;

/** Reference to a query target. */
public final class TargetReference {
    public final Target target;

    public TargetReference(Target target) {
        this.target = target;
    }
}
