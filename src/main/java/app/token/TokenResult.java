/*
 * Immutable holder of one auth token string.
 */
package app.token;

/** An auth token. */
public final class TokenResult {
    public final String token;

    public TokenResult(String token) {
        this.token = token;
    }
}
