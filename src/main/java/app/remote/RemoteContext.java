package app.remote;

/** Context of remote calls. */
public interface RemoteContext {
}
