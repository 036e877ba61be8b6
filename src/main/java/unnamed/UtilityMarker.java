package unnamed;

/**
 * Marker interface for the static helper holders (such as {@link Preconditions}); it has no members.
 */
public interface UtilityMarker {
}
