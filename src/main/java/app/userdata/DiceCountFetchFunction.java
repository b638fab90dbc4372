/*
 * Handles a fetched Firestore document holding a dice allowance and caches it in the preferences
 * reached through ObjectHolder(context, 21). Mode 0 copies OneDayDiceCount into
 * "one_day_dice_count"; any other mode copies DailyFreeDice into "daily_free_dice_count". When the
 * document does not exist, it is created with merge options and a default of 3 or 1; for the daily
 * value, DiceCountSaveFunction mode 0 then stores 1 locally once that write succeeds. It always
 * returns Unit.
 */
package app.userdata;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;

import java.util.HashMap;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.SetOptions;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import listeners.SuccessListenerAdapter;
import app.ui2.ObjectHolder;

public final class DiceCountFetchFunction implements Function1<Object, Object> {
    public final int mode;
    public final Context context;
    public final DocumentReference remoteConfig;

    public DiceCountFetchFunction(Context context, DocumentReference remoteConfig, int mode) {
        this.mode = mode;
        this.context = context;
        this.remoteConfig = remoteConfig;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Merge keeps any other fields already in the document when the default is written.
        SetOptions writeOptions = SetOptions.merge();
        Context context = this.context;
        DocumentReference remoteConfig = this.remoteConfig;
        switch (this.mode) {
            case 0:
                DocumentSnapshot snapshot = (DocumentSnapshot) obj;
                if (snapshot.exists()) {
                    Long oneDayCount = snapshot.getLong("OneDayDiceCount");
                    ObjectHolder holder = new ObjectHolder(context, 21);
                    ((SharedPreferences.Editor) holder.secondary).putLong("one_day_dice_count", oneDayCount != null ? oneDayCount.longValue() : 0L);
                    ((SharedPreferences.Editor) holder.secondary).apply();
                    break;
                } else {
                    // Document has no value yet: store the default
                    HashMap defaults = MapsKt.hashMapOf(new Pair[]{new Pair("OneDayDiceCount", 3)});
                    // getClass() throws NullPointerException here if remoteConfig is null, before
                    // any write starts.
                    remoteConfig.getClass();
                    Task writeTask = remoteConfig.set(defaults, writeOptions);
                    // Unlike the daily branch, this branch writes no local value itself; the
                    // success result goes to ValueMapper(0).
                    ValueMapper valueMapper = new ValueMapper(0);
                    writeTask.addOnSuccessListener(new SuccessListenerAdapter(15, valueMapper));
                    break;
                }
            default:
                DocumentSnapshot dailySnapshot = (DocumentSnapshot) obj;
                if (dailySnapshot.exists()) {
                    Long dailyCount = dailySnapshot.getLong("DailyFreeDice");
                    ObjectHolder dailyHolder = new ObjectHolder(context, 21);
                    ((SharedPreferences.Editor) dailyHolder.secondary).putLong("daily_free_dice_count", dailyCount != null ? dailyCount.longValue() : 0L);
                    ((SharedPreferences.Editor) dailyHolder.secondary).apply();
                    break;
                } else {
                    HashMap dailyDefaults = MapsKt.hashMapOf(new Pair[]{new Pair("DailyFreeDice", 1)});
                    remoteConfig.getClass();
                    // Once the remote default of 1 is written, DiceCountSaveFunction mode 0
                    // mirrors it into "daily_free_dice_count"; a failed write leaves the local
                    // value untouched.
                    Task dailyWriteTask = remoteConfig.set(dailyDefaults, writeOptions);
                    DiceCountSaveFunction diceCountSaveFunction = new DiceCountSaveFunction(context, 0);
                    dailyWriteTask.addOnSuccessListener(new SuccessListenerAdapter(12, diceCountSaveFunction));
                    break;
                }
        }
        return unit;
    }
}
