/*
 * Pairs a client handle, checked for null on construction, with an integer session id.
 */
package unnamed;

public final class ConnectionKey {

    public final ClientHandle client;
    public final int sessionId;

    public ConnectionKey(ClientHandle client, int sessionId) {
        Checks.checkNotNull(client);
        this.client = client;
        this.sessionId = sessionId;
    }
}
