package unnamed;

/**
 * Type 0 dispatches the target, and any other type releases it. Both go through the owner's
 * dispatcher.
 */
public final class RunnableTask2 implements Runnable {
    public final TaskDispatcher.Owner owner;
    public final Target2 target;
    public final int type;

    public RunnableTask2(TaskDispatcher.Owner owner, Target2 target, int type) {
        this.type = type;
        this.owner = owner;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int type = this.type;
        TaskDispatcher.Owner owner = this.owner;
        Target2 target = this.target;
        switch (type) {
            case 0:
                // empty block: only acquires and releases the target's lock
                synchronized (target) {
                }
                // Dispatch starts only after any thread holding the target's lock has left it.
                Channel.Dispatcher2 dispatcher = owner.dispatcher;
                int runtimeValue = RuntimeInfo.value;
                dispatcher.dispatch(target);
                return;
            default:
                Channel.Dispatcher2 releaseDispatcher = owner.dispatcher;
                int releaseRuntimeValue = RuntimeInfo.value;
                releaseDispatcher.release(target);
                return;
        }
    }
}
