/*
 * Runs a server action chosen by `kind`. Kind 0 hands a new `ActionDispatcher` with code 3 to the
 * IM server helper's worker. Any other kind fires the "nextServer" network event, but only while
 * the long link is not connected.
 */
package unnamed;

public final class ServerSwitchTask implements Runnable
{
    public final int kind;
    public final IMServiceImpl server;
    
    public ServerSwitchTask(final IMServiceImpl server, final int kind) {
        this.kind = kind;
        this.server = server;
    }
    
    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                if (!this.server.isLongLinkConnected()) {
                    this.server.handleNetworkEvent("nextServer");
                }
                break;
            }
            case 0: {
                this.server.getImServerHelper().getWorker().submit(new ActionDispatcher(this.server, 3));
                break;
            }
        }
    }
}
