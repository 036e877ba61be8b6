/*
 * Marker interface that extends com.google.protobuf.t0 and declares nothing.
 */
package unnamed;

public interface ProtoMarker3 extends com.google.protobuf.t0 {
}
