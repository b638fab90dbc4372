/*
 * Same seven parts as EngineTask, but untyped and settable one field at a time.
 */
package app.jobs;

/**
 * What an engine job factory builds each job from.
 */
public final class TaskParts {
    public Object diskExecutor;
    public Object sourceExecutor;
    public Object unlimitedExecutor;
    public Object animationExecutor;
    public Object taskListener;
    public Object resourceCallback;
    public Object pool;
}
