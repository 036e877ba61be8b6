/*
 * Callable that picks a delegate from its target by type code and returns whatever
 * TaskRunner.INSTANCE.execute produces for it. Type 0 reads an EventHolder, type 1 a ValueHolder9,
 * and any other value a MetricsRecorder.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class DispatchingCallable implements Callable {
    public final int type;
    public final Object target;

    @Override
    public final Object call() {
        final int type = this.type;
        final Object target = this.target;
        // The target must match the type code, or the cast throws ClassCastException.
        if (type != 0) {
            if (type != 1) {
                final MetricsRecorder metricsRecorder = (MetricsRecorder)target;
                return TaskRunner.INSTANCE.execute(metricsRecorder.delegate);
            }
            final ValueHolder9 valueHolder9 = (ValueHolder9)target;
            return TaskRunner.INSTANCE.execute(valueHolder9.value);
        }
        else {
            final EventHolder eventHolder = (EventHolder)target;
            return TaskRunner.INSTANCE.execute(eventHolder.eventDelegate);
        }
    }

    public DispatchingCallable(final Object target, final int type) {
        this.type = type;
        this.target = target;
    }
}
