/*
 * Scheduler task whose variant selects the work. Variant 0 runs a TaskHost's action; any other
 * value reschedules each stored transport context. Both paths return null.
 */
package unnamed;

public final class TaskRunnable2 implements Scheduler.Task {
    public final int variant;
    public final Object target;

    public TaskRunnable2(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override // unnamed.Scheduler.Task
    public final Object execute() {
        switch (this.variant) {
            case 0:
                ((TaskHost) this.target).action.run();
                return null;
            default:
                ExecutorBundle bundle = (ExecutorBundle) this.target;
                // Each context loaded from the store goes to the mapper with the value 1. An empty
                // store schedules nothing.
                for (TransportContext transportContext : bundle.contextStore.loadContexts()) {
                    bundle.mapper.schedule(transportContext, 1);
                }
                return null;
        }
    }
}
