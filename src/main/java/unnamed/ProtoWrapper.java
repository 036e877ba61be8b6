/*
 * Builder for a lite protobuf message; only the constructor that takes a message instance is
 * usable, and it passes that message straight to the parent builder.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoWrapper extends GeneratedMessageBuilder implements MessageLiteOrBuilder {
    // Not meant to be called; construction always fails.
    public ProtoWrapper() {
        super((GeneratedMessageLite) null);
        throw null;
    }

    public ProtoWrapper(GeneratedMessageLite builder) {
        super(builder);
    }
}
