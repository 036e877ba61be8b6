/*
 * Interface that extends com.google.protobuf.t0 and declares no members of its own.
 */
package unnamed;

public interface MessageOrBuilder extends com.google.protobuf.t0 {
}
