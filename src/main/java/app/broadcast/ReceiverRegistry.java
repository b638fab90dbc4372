/*
 * Keeps one IntentFilter per receiver: the map is keyed by receiver, so registering again replaces
 * the filter.
 */
package app.broadcast;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

import java.util.HashMap;
import java.util.Map;

/**
 * Receivers registered in-process with the filter each one listens to. Guard with the registry
 * itself.
 */
public final class ReceiverRegistry {
    public final Map<BroadcastReceiver, IntentFilter> receivers = new HashMap<>();
}
