/*
 * Pairs the returned Intent with the result code, both fixed at construction.
 */
package app.intent;

import android.content.Intent;

/**
 * What an activity started for a result sent back.
 */
public final class ActivityResult {
    public final Intent data;
    public final int resultCode;

    public ActivityResult(Intent data, int resultCode) {
        this.data = data;
        this.resultCode = resultCode;
    }
}
