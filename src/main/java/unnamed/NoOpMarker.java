/*
 * Empty implementation of ProtoMarker2 that adds no members of its own.
 */
package unnamed;

public final class NoOpMarker implements ProtoMarker2 {

}
