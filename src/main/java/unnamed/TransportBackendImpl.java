/*
 * Sends encoded log events through Google datatransport. The constructor initializes
 * RuntimeRegistry and gets a factory for TransportDestination.INSTANCE, from which it prepares
 * transports built lazily. onResult encodes each EncoderApi result and sends it on the primary
 * transport when the descriptor's code is 0, and on the fallback transport otherwise.
 */
package unnamed;

import android.content.Context;

import com.google.android.datatransport.Priority;

public final class TransportBackendImpl implements ResultCallback {

    public LazyValue primaryTransport;
    public final LazyValue fallbackTransport;
    public final Descriptor transportConfig;

    public TransportBackendImpl(Context context, Descriptor config) {
        transportConfig = config;
        TransportDestination i = TransportDestination.INSTANCE;
        RuntimeRegistry.initialize(context);
        EventTransportFactory a = RuntimeRegistry.getInstance().newFactory(i);
        // The primary transport exists only if the destination supports json encoding; otherwise
        // it stays null and results with code 0 are dropped.
        if (TransportDestination.SUPPORTED_ENCODINGS.contains(new Encoding("json"))) {
            primaryTransport = new LazyValue<>(new TransportSupplier(a, 2));
        }
        fallbackTransport = new LazyValue<>(new TransportSupplier(a, 3));
    }

    public static PriorityEvent encodeEvent(Descriptor config, EncoderApi encoder) {
        int code = config.getCode();
        Priority priority;
        // Encoder mode 0 sends at VERY_LOW priority and any other mode at DEFAULT; the cast throws
        // if the encoder is not a LogEncoder.
        if (((LogEncoder) encoder).mode != 0) {
            priority = Priority.DEFAULT;
        } else {
            priority = Priority.VERY_LOW;
        }
        byte[] bytes = ((LogEncoder) encoder).encodeToBytes(code);
        return new PriorityEvent<>(bytes, priority);
    }

    @Override
    public void onResult(EncoderApi res) {
        Descriptor descriptor = transportConfig;
        if (descriptor.getCode() == 0) {
            LazyValue lazyTransport = primaryTransport;
            if (lazyTransport != null) {
                EventTransport transport = (EventTransport) lazyTransport.get();
                PriorityEvent bytesTransportEvent = encodeEvent(descriptor, res);
                transport.send(bytesTransportEvent);
            }
        } else {
            EventTransport transport = (EventTransport) fallbackTransport.get();
            PriorityEvent bytesTransportEvent = encodeEvent(descriptor, res);
            transport.send(bytesTransportEvent);
        }
    }

}
