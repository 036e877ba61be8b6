/*
 * Base for list items known only by a name: raw bytes and extras always come back null, toString
 * gives the name, and describeContents reports 0.
 */
package unnamed;

/**
 * A class representing a named item.
 */
public abstract class AbstractNamedItem implements ItemList.Item {

    public final String name;

    public AbstractNamedItem(final String name) {
        this.name = name;
    }

    @Override
    public final byte[] getRawBytes() {
        return null;
    }

    @Override
    public final Format2 getExtras() {
        return null;
    }

    @Override
    public String toString() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
