package unnamed;

import com.google.protobuf.MessageLite;

/** What the message schema code knows of one message type: its syntax, default instance and kind. */
public interface TypeAdapter2 {
    /** 1 for proto3 messages with the old layout, 2 for proto2, 3 for proto3 (see ProtoMessageInfo). */
    int getSyntax();

    /** The message type's default instance. */
    MessageLite getMessageInfo();

    boolean isProto2();
}
