/*
 * An immutable wrapper holding the user object exactly as it was passed in, untyped.
 */
package app.user;

/**
 * The signed-in user a sign-in call returned.
 */
public final class UserResult {
    public final Object user;

    public UserResult(Object user) {
        this.user = user;
    }
}
