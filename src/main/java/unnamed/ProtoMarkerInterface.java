/*
 * Adds no members of its own beyond those of the interface it extends.
 */
package unnamed;

public interface ProtoMarkerInterface extends com.google.protobuf.t0 {
}
