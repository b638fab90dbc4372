/*
 * Runs after a remote write succeeds and stores a fixed value in preferences through
 * ObjectHolder(context, 21): mode 0 sets "daily_free_dice_count" to 1, the same default
 * DiceCountFetchFunction writes remotely, and any other mode sets "free_dice_count" to 4. It
 * always returns Unit.
 */
package app.userdata;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.functions.Function1;
import app.ui2.ObjectHolder;

public final class DiceCountSaveFunction implements Function1<Object, Object> {
    public final int mode;
    public final Context context;

    public DiceCountSaveFunction(Context context, int mode) {
        this.mode = mode;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Context context = this.context;
        switch (this.mode) {
            case 0:
                // The success result is only cast to Void here.
                Void result = (Void) obj;
                ObjectHolder holder = new ObjectHolder(context, 21);
                ((SharedPreferences.Editor) holder.secondary).putLong("daily_free_dice_count", 1L);
                ((SharedPreferences.Editor) holder.secondary).apply();
                break;
            default:
                Void freeResult = (Void) obj;
                ObjectHolder freeHolder = new ObjectHolder(context, 21);
                ((SharedPreferences.Editor) freeHolder.secondary).putLong("free_dice_count", 4L);
                ((SharedPreferences.Editor) freeHolder.secondary).apply();
                break;
        }
        return unit;
    }
}
