/*
 * Holds an executor, a ResponseCache, an ItemEventListener and a Scheduler in final fields,
 * exactly as they were passed to the constructor; none is checked, so nulls are stored as given.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorBundle {
    public final Executor ioExecutor;

    public final ResponseCache dataSource;

    public final ItemEventListener mapper;

    public final Scheduler scheduler;

    public ExecutorBundle(
            Executor ioExecutor,
            ResponseCache dataSource,
            ItemEventListener mapper,
            Scheduler scheduler
    ) {
        this.ioExecutor = ioExecutor;
        this.dataSource = dataSource;
        this.mapper = mapper;
        this.scheduler = scheduler;
    }
}
