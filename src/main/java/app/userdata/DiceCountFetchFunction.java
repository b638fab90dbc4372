package app.userdata;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;

import java.util.HashMap;

import app.adapters.SuccessListenerAdapter;
import app.collections.CollectionsUtils;
import app.core.LanguagePair;
import app.functions.SelectionCallback;
import app.remote.RemoteDocument;
import app.remote.RemoteSnapshot;
import app.remote.WriteOptions;
import app.ui2.ObjectHolder;

/**
 * Handles a fetched remote snapshot. Mode 0 reads "OneDayDiceCount" and other modes read
 * "DailyFreeDice". An existing document is copied into preferences; a missing one gets a default
 * written remotely.
 */
public final class DiceCountFetchFunction implements SelectionCallback {
    public final int mode;
    public final Context context;
    public final RemoteDocument remoteConfig;

    public DiceCountFetchFunction(Context context, RemoteDocument remoteConfig, int mode) {
        this.mode = mode;
        this.context = context;
        this.remoteConfig = remoteConfig;
    }

    @Override
    public final Object invoke(Object obj) {
        pf.w_2 unit = pf.w_2.a;
        WriteOptions writeOptions = WriteOptions.MERGE;
        Context context = this.context;
        RemoteDocument remoteConfig = this.remoteConfig;
        switch (this.mode) {
            case 0:
                RemoteSnapshot snapshot = (RemoteSnapshot) obj;
                if (snapshot.exists()) {
                    Long oneDayCount = snapshot.getLong("OneDayDiceCount");
                    ObjectHolder holder = new ObjectHolder(context, 21);
                    ((SharedPreferences.Editor) holder.editor).putLong("one_day_dice_count", oneDayCount != null ? oneDayCount.longValue() : 0L);
                    ((SharedPreferences.Editor) holder.editor).apply();
                    break;
                } else {
                    // Document has no value yet: store the default
                    HashMap defaults = CollectionsUtils.toHashMap(new LanguagePair[]{new LanguagePair("OneDayDiceCount", 3)});
                    remoteConfig.getClass();
                    // Preferences are not touched on this path; any local update comes from the
                    // success listener.
                    Task writeTask = remoteConfig.write(defaults, writeOptions);
                    ValueMapper valueMapper = new ValueMapper(0);
                    writeTask.addOnSuccessListener(new SuccessListenerAdapter(15, valueMapper));
                    break;
                }
            default:
                RemoteSnapshot dailySnapshot = (RemoteSnapshot) obj;
                if (dailySnapshot.exists()) {
                    Long dailyCount = dailySnapshot.getLong("DailyFreeDice");
                    ObjectHolder dailyHolder = new ObjectHolder(context, 21);
                    ((SharedPreferences.Editor) dailyHolder.editor).putLong("daily_free_dice_count", dailyCount != null ? dailyCount.longValue() : 0L);
                    ((SharedPreferences.Editor) dailyHolder.editor).apply();
                    break;
                } else {
                    HashMap dailyDefaults = CollectionsUtils.toHashMap(new LanguagePair[]{new LanguagePair("DailyFreeDice", 1)});
                    remoteConfig.getClass();
                    Task dailyWriteTask = remoteConfig.write(dailyDefaults, writeOptions);
                    // After the default of 1 is written, DiceCountSaveFunction mode 0 stores the
                    // same 1 locally. If the write fails, preferences stay unchanged.
                    DiceCountSaveFunction diceCountSaveFunction = new DiceCountSaveFunction(context, 0);
                    dailyWriteTask.addOnSuccessListener(new SuccessListenerAdapter(12, diceCountSaveFunction));
                    break;
                }
        }
        // Always returns the unit value; all results go through preferences and listeners.
        return unit;
    }
}
