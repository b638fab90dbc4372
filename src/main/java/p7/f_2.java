package p7;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import app.intent.ActivityResult;

/**
 * An activity-result contract whose members take the intent before the result code:
 * n builds the launch intent, B wraps what came back.
 */
public abstract class f_2 extends ActivityResultContract<Object, ActivityResult> {
    public abstract Intent n(Context context, Object input);

    public abstract ActivityResult B(Intent intent, int resultCode);

    @Override
    public final Intent createIntent(Context context, Object input) {
        return n(context, input);
    }

    @Override
    public final ActivityResult parseResult(int resultCode, Intent intent) {
        return B(intent, resultCode);
    }
}
