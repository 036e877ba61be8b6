package unnamed;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class CallbackDispatcher2 implements EventDispatcher {
    /**
     * The logger is keyed by DispatchRuntime's class name, not this class.
     */
    public static final Logger logger = Logger.getLogger(DispatchRuntime.class.getName());
    public final Executor executor;
    public final DispatchListener listener;
    public final ItemEventListener transport;
    public final ResponseCache decoder;
    public final zs3 scheduler;

    public CallbackDispatcher2(
            Executor executor, DispatchListener listener, ItemEventListener transport, ResponseCache decoder, zs3 scheduler) {

        this.executor = executor;
        this.listener = listener;
        this.transport = transport;
        this.decoder = decoder;
        this.scheduler = scheduler;
    }

    @Override
    public void dispatch(ReadRecord response, ad request, LogFormatter formatter) {
        // Each dispatch wraps its arguments in a fresh task and hands it to the executor. Callers
        // return without waiting, and ordering between dispatches depends on that executor.
        final MultiTaskRunnable task = new MultiTaskRunnable(this, response, formatter, request);
        executor.execute(task);
    }

}
