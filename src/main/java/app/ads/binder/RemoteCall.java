// Stand-in for an internal type of the Google Mobile Ads SDK (not served here): a call that is made remotely when possible, locally otherwise.
package app.ads.binder;

/**
 * Three factories for one result; only createRemote gets a ClientApi, so the other two build from
 * their own state.
 */
public abstract class RemoteCall {
    public abstract Object createFallback();

    public abstract Object createLocal();

    public abstract Object createRemote(ClientApi clientApi);
}
