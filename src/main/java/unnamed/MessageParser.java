/*
 * Parser contract for protobuf messages. Each parseFrom and readFrom overload takes one input form
 * (byte array, ByteString, ByteBuffer, InputStream or CodedInputStream), either on its own or with
 * an ExtensionRegistryLite, and returns r0. parsePartialFrom instead reads a CodedInputStream into
 * the MessageType parameter.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.r0;

import java.io.InputStream;
import java.nio.ByteBuffer;

public interface MessageParser<MessageType> {
    r0 parseFrom(byte[] bArr) throws InvalidProtocolBufferException;

    r0 parseFrom(ByteString byteString, ExtensionRegistryLite registry) throws InvalidProtocolBufferException;

    r0 parseFrom(InputStream inputStream, ExtensionRegistryLite registry) throws InvalidProtocolBufferException;

    /**
     * Unlike the other overloads, this ByteString form declares no checked
     * InvalidProtocolBufferException.
     */
    r0 parseFrom(ByteString byteString);

    r0 parseFrom(CodedInputStream input) throws InvalidProtocolBufferException;

    r0 parseFrom(InputStream inputStream) throws InvalidProtocolBufferException;

    r0 readFrom(InputStream inputStream) throws InvalidProtocolBufferException;

    r0 parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite registry) throws InvalidProtocolBufferException;

    r0 parseFrom(byte[] bArr, ExtensionRegistryLite registry) throws InvalidProtocolBufferException;

    r0 readFrom(InputStream inputStream, ExtensionRegistryLite registry) throws InvalidProtocolBufferException;

    r0 parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException;

    r0 parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException;

    MessageType parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException;
}
