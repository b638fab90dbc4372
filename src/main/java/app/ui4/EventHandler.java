package app.ui4;

/** Handler of host events. */
public interface EventHandler {
}

