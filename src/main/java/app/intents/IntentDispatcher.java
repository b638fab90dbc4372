/*
 * Implementations receive each intent and return nothing.
 */
package app.intents;

import android.content.Intent;

/**
 * Handles a received intent.
 */
public interface IntentDispatcher {
    void dispatch(Intent intent);
}
