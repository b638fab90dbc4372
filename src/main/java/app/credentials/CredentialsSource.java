package app.credentials;

/** Supplies credentials for requests. */
public interface CredentialsSource {
}
