/*
 * Executor backed by a single-thread scheduled executor whose thread comes from a
 * NamedThreadFactory built with the given name and 0.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class SingleThreadScheduler extends BaseExecutor {
    public final ScheduledExecutorService executor;

    public SingleThreadScheduler(SchedulerFactory.Key key, String threadName) {
        executor = Executors.newSingleThreadScheduledExecutor(new NamedThreadFactory(threadName, 0));
    }
}
