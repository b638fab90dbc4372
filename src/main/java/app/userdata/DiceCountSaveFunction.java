package app.userdata;

import android.content.Context;
import android.content.SharedPreferences;

import app.functions.SelectionCallback;
import app.ui2.ObjectHolder;

/**
 * Success listener for remote writes. It ignores the Void result and stores a fixed count.
 */
public final class DiceCountSaveFunction implements SelectionCallback {
    public final int mode;
    public final Context context;

    public DiceCountSaveFunction(Context context, int mode) {
        this.mode = mode;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        pf.w_2 unit = pf.w_2.a;
        Context context = this.context;
        switch (this.mode) {
            case 0:
                Void result = (Void) obj;
                ObjectHolder holder = new ObjectHolder(context, 21);
                ((SharedPreferences.Editor) holder.editor).putLong("daily_free_dice_count", 1L);
                ((SharedPreferences.Editor) holder.editor).apply();
                break;
            default:
                Void freeResult = (Void) obj;
                ObjectHolder freeHolder = new ObjectHolder(context, 21);
                ((SharedPreferences.Editor) freeHolder.editor).putLong("free_dice_count", 4L);
                ((SharedPreferences.Editor) freeHolder.editor).apply();
                break;
        }
        return unit;
    }
}
