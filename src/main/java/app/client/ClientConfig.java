package app.client;

/** Settings a client is built with. */
public interface ClientConfig {
}
