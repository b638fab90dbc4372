/*
 * getToken answers asynchronously through a Task; the counter starts at 0.
 */
package app.auth;

import com.google.android.gms.tasks.Task;

/** Source of auth tokens; tokenCounter changes with every token change. */
public abstract class AuthTokenProvider {
    public int tokenCounter;

    public abstract Task getToken();
}
