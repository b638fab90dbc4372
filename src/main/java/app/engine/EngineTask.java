/*
 * Immutable bundle for one engine job: the four executors it may be dispatched on (disk, source,
 * unlimited and animation), the listener told when it completes or is cancelled, the callback told
 * when its resource is released, and a pool. All seven are final and set only by the constructor.
 */
package app.engine;

import app.executor.TaskExecutor;
import app.pools.ObjectPool;

/**
 * One engine job with the executors it may run on and who to tell.
 */
public final class EngineTask {
    public final TaskExecutor diskExecutor;
    public final TaskExecutor sourceExecutor;
    public final TaskExecutor unlimitedExecutor;
    public final TaskExecutor animationExecutor;
    public final TaskListener listener;
    public final ResourceCallback resourceCallback;
    public final ObjectPool pool;

    public EngineTask(TaskExecutor diskExecutor, TaskExecutor sourceExecutor, TaskExecutor unlimitedExecutor, TaskExecutor animationExecutor, TaskListener listener, ResourceCallback resourceCallback, ObjectPool pool) {
        this.diskExecutor = diskExecutor;
        this.sourceExecutor = sourceExecutor;
        this.unlimitedExecutor = unlimitedExecutor;
        this.animationExecutor = animationExecutor;
        this.listener = listener;
        this.resourceCallback = resourceCallback;
        this.pool = pool;
    }
}
