/*
 * Builder that only forwards its l argument to GeneratedMessageBuilder and carries ProtoMarker.
 */
package unnamed;

public final class MessageBuilder extends GeneratedMessageBuilder implements ProtoMarker
{
    public MessageBuilder(final com.google.android.gms.internal.mlkit_vision_barcode_bundled.l l) {
        super(l);
    }
}
