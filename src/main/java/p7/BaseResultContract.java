/*
 * Adapts ActivityResultContract for subclasses. The final createIntent and parseResult forward to
 * buildIntent and wrapResult, and parseResult swaps its arguments so that the intent comes first.
 * Subclasses can only supply the two abstract methods.
 */
package p7;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import app.intent.ActivityResult;

/**
 * An activity-result contract whose members take the intent before the result code:
 * buildIntent builds the launch intent, wrapResult wraps what came back.
 */
public abstract class BaseResultContract extends ActivityResultContract<Object, ActivityResult> {
    public abstract Intent buildIntent(Context context, Object input);

    public abstract ActivityResult wrapResult(Intent intent, int resultCode);

    @Override
    public final Intent createIntent(Context context, Object input) {
        return buildIntent(context, input);
    }

    @Override
    public final ActivityResult parseResult(int resultCode, Intent intent) {
        // The intent may be null when the launched activity returned no data.
        return wrapResult(intent, resultCode);
    }
}
