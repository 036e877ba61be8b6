/*
 * Contract for sending a BackendRequest2 and for transforming a TransportEvent.
 */
package unnamed;

public interface BackendBridge {
    com.google.android.datatransport.runtime.backends.a send(BackendRequest2 backendRequest);

    TransportEvent decorate(TransportEvent event);
}
