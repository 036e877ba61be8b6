/*
 * Implements TypeAdapter2 with three methods that each throw NullPointerException through throw
 * null, so none of them ever returns a value.
 */
package unnamed;

import com.google.protobuf.MessageLite;

public final class StubMetadataProvider implements TypeAdapter2 {
    @Override
    public final int getSyntax() {
        throw null;
    }

    @Override
    public final MessageLite getMessageInfo() {
        throw null;
    }

    @Override
    public final boolean isProto2() {
        throw null;
    }
}
