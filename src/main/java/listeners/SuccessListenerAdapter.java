/*
 * Adapts a Play services success listener to a Kotlin function: the task's result goes straight to
 * the function, and the function's return value is dropped.
 */
package listeners;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

/** Hands a task's result to a function; the code number only names the call site. */
public final class SuccessListenerAdapter implements OnSuccessListener<Object> {
    private final Function1<Object, Object> function;

    public SuccessListenerAdapter(int code, Function1<Object, Object> function) {
        this.function = function;
    }

    @Override
    public void onSuccess(Object result) {
        function.invoke(result);
    }
}
