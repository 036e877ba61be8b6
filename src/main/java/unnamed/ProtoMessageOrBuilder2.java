/*
 * Interface with no members of its own; it only extends com.google.protobuf.t0.
 */
package unnamed;

public interface ProtoMessageOrBuilder2 extends com.google.protobuf.t0 {}
