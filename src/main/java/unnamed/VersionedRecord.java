package unnamed;

/**
 * A record with a version; SortComparator kind 8 orders records by version and leaves ties to the
 * record's own {@link Comparable#compareTo} order.
 */
public abstract class VersionedRecord implements Comparable<VersionedRecord> {
    public long version;
}
