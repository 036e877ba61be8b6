/*
 * Marker interface that adds no members to the protobuf type.
 */
package unnamed;

public interface MessageMarker extends com.google.protobuf.t0 {
}
