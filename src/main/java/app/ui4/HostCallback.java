package app.ui4;

/** Callback of a host screen. */
public interface HostCallback {
}

