/*
 * Forwards a stored int and long to the owner's Channel.Dispatcher2 when run, either as a
 * dropped-frames report or as a frame-processing-offset report.
 */
package unnamed;

// Runnable that passes an int and a long to one of the owner's dispatcher callbacks
public final class DelayedCallTask implements Runnable {

    public final TaskDispatcher.Owner owner;
    public final int intValue;
    public final long longValue;
    public final int kind;

    /**
     * The argument order (int, long) picks kind 0, the dropped-frames call.
     */
    public DelayedCallTask(TaskDispatcher.Owner owner, int i, long j) {
        this.owner = owner;
        this.intValue = i;
        this.longValue = j;
        this.kind = 0;
    }

    /**
     * The argument order (long, int) picks kind 1, the offset call; both constructors store the
     * two values the same way.
     */
    public DelayedCallTask(TaskDispatcher.Owner owner, long j, int i) {
        this.owner = owner;
        this.longValue = j;
        this.intValue = i;
        this.kind = 1;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        int i = this.intValue;
        long j = this.longValue;
        TaskDispatcher.Owner owner = this.owner;
        // Both calls pass the int first and the long second, whichever constructor was used.
        switch (kind) {
            case 0:
                Channel.Dispatcher2 channelDispatcher = owner.dispatcher;
                int sdkInt = ByteUtil.SDK_INT;
                channelDispatcher.onDroppedFrames(i, j);
                return;
            default:
                Channel.Dispatcher2 dispatcher = owner.dispatcher;
                int sdkLevel = ByteUtil.SDK_INT;
                dispatcher.onFrameProcessingOffset(i, j);
                return;
        }
    }
}
