/*
 * Work posted through it runs on the thread of the looper passed in; owner and kind stay fixed for
 * the code that reads them.
 */
package handlers;

import android.os.Handler;
import android.os.Looper;

/**
 * Handler on the given looper for the screen that owns it; results of background work are posted
 * through it.
 */
public final class MainHandler extends Handler {
    public final Object owner;
    public final int kind;

    public MainHandler(Object owner, Looper looper, int kind) {
        super(looper);
        this.owner = owner;
        this.kind = kind;
    }
}
