/*
 * GroupEntry carrying one mutable LoaderEntry reference, null until assigned.
 */
package unnamed;

public final class DelegateHolder implements GroupEntry {
    public LoaderEntry delegate;
}
