/*
 * Private constructor; DEFAULT is the sole instance and carries no fields.
 */
package sessions;

/** Session settings used when the stored ones cannot be read. */
public final class SessionConfigDefaults {
    public static final SessionConfigDefaults DEFAULT = new SessionConfigDefaults();

    private SessionConfigDefaults() {
    }
}
