/*
 * Wraps an instance-id lookup in a Callable so it can run on an executor. call returns whatever
 * getOrCreateInstanceId yields.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class SourceCallable implements Callable {
    public final int selector;
    public final MlInstanceIdProvider source;

    public SourceCallable(MlInstanceIdProvider mlInstanceIdProvider, int selector) {
        this.selector = selector;
        this.source = mlInstanceIdProvider;
    }

    @Override
    public final Object call() {
        // Every selector value, including unknown ones, runs the same lookup.
        switch (this.selector) {
            case 0:
            case 1:
                return this.source.getOrCreateInstanceId();
            default:
                return this.source.getOrCreateInstanceId();
        }
    }
}
