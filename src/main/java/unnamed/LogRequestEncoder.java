/*
 * Singleton encoder that writes a LogRequest's payload into the encoder context as one field named
 * logRequest.
 */
package unnamed;

import java.io.IOException;

public final class LogRequestEncoder implements Encoder {
    public static final LogRequestEncoder INSTANCE = new LogRequestEncoder();
    public static final FieldDescriptor2 DESCRIPTOR = FieldDescriptor2.create("logRequest");

    @Override
    public final void encode(Object object, Object context) throws IOException {
        // Arguments of other types fail these casts with ClassCastException.
        LogRequest request = (LogRequest) object;
        ((ObjectEncoderContext) context).add(DESCRIPTOR, request.getPayload());
    }
}
