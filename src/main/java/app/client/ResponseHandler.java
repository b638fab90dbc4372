/*
 * Immutable bundle for one client: Android context, connection details, separate auth and app
 * check credential sources, the queue, the remote context and the config. All fields are final and
 * set only by the constructor, so changing the connection or the credentials means building a new
 * ResponseHandler.
 */
package app.client;

import android.content.Context;

import app.async.TaskRunner;
import app.credentials.CredentialsSource;
import app.remote.RemoteContext;

/** Client bound to one database connection; its calls run on queue. */
public final class ResponseHandler {
    public final Context context;
    public final Object connectionInfo;
    public final CredentialsSource authCredentials;
    public final CredentialsSource appCheckCredentials;
    public final TaskRunner queue;
    public final RemoteContext remoteContext;
    public final ClientConfig config;

    public ResponseHandler(Context context, Object connectionInfo, CredentialsSource authCredentials,
            CredentialsSource appCheckCredentials, TaskRunner queue, RemoteContext remoteContext, ClientConfig config) {
        this.context = context;
        this.connectionInfo = connectionInfo;
        this.authCredentials = authCredentials;
        this.appCheckCredentials = appCheckCredentials;
        this.queue = queue;
        this.remoteContext = remoteContext;
        this.config = config;
    }
}
