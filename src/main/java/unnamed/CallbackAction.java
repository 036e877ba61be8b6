/*
 * Listener run when a ForwardingImageProxy closes, with kind selecting the behaviour. Kind 0
 * returns without doing anything; any other kind treats target as a SynchronizedImageReader and
 * releases one open frame from it.
 */
package unnamed;

public final class CallbackAction implements ForwardingImageProxy.OnCloseListener {
    public final int kind;
    public final Object target;

    public CallbackAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClosed(ForwardingImageProxy frame) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                // not in the start set: LatestFrameHolder.FrameRef (left out of the build); only it constructs kind 0
                // LatestFrameHolder latestFrameHolder2 = ((LatestFrameHolder.FrameRef) obj).frame.get();
                // if (latestFrameHolder2 != null) {
                //     latestFrameHolder2.executor.execute(new ActionRunnable(latestFrameHolder2, 4));
                // }
                return;
            default:
                SynchronizedImageReader synchronizedImageReader = (SynchronizedImageReader) obj;
                // Decrement and test share the reader's lock, so they form one step against other
                // code holding that lock.
                synchronized (synchronizedImageReader.lock) {
                    synchronizedImageReader.openCount--;
                    // Closes only when the reader is marked closed and no frames remain: closed
                    // with openCount 1 drops to 0 and closes, while an unclosed reader stays open
                    // at 0.
                    if (synchronizedImageReader.closed && synchronizedImageReader.openCount == 0) {
                        synchronizedImageReader.close();
                    }
                }
                return;
        }
    }
}
