/*
 * Declares no members; it only extends the protobuf interface it names.
 */
package unnamed;

public interface ProtoMessageOrBuilder extends com.google.protobuf.t0 {}
