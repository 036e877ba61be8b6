/*
 * Implements the transport Scheduler by wrapping each schedule request in a MultiTaskRunnable and
 * handing it to the executor. The runnable receives the dispatcher itself, so it can reach the
 * registry, work scheduler, event store and guard that the constructor stores.
 */
package unnamed;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.scheduling.Scheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class CallbackDispatcher2 implements Scheduler {
    /**
     * The logger is keyed by TransportRuntime's class name, not this class.
     */
    public static final Logger logger = Logger.getLogger(TransportRuntime.class.getName());
    /**
     * Runs every task built by schedule; the dispatcher adds no queueing of its own.
     */
    public final Executor executor;
    public final BackendRegistry listener;
    public final WorkScheduler transport;
    public final EventStore decoder;
    public final SynchronizationGuard scheduler;

    public CallbackDispatcher2(
            Executor executor, BackendRegistry listener, WorkScheduler transport, EventStore decoder, SynchronizationGuard scheduler) {

        this.executor = executor;
        this.listener = listener;
        this.transport = transport;
        this.decoder = decoder;
        this.scheduler = scheduler;
    }

    @Override
    public void schedule(TransportContext response, EventInternal request, TransportScheduleCallback formatter) {
        // The event and callback are only captured here; schedule returns once the task is handed
        // over, and the callback is not invoked in this method.
        final MultiTaskRunnable task = new MultiTaskRunnable(this, response, formatter, request);
        executor.execute(task);
    }

}
