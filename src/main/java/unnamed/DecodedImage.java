package unnamed;

import java.util.Arrays;

/** Decoded metadata: the list of its entries, in order. */
public final class DecodedImage {
    /** One piece of decoded metadata (a stream title, an event message, a picture...). */
    public interface Entry {
    }

    public final Entry[] entries;

    public DecodedImage(Entry... entries) {
        this.entries = entries;
    }

    /** This metadata with [more] appended; itself when there is nothing to add. */
    public DecodedImage mergeEntries(Entry... more) {
        if (more.length == 0) {
            return this;
        }
        Entry[] merged = Arrays.copyOf(entries, entries.length + more.length);
        System.arraycopy(more, 0, merged, entries.length, more.length);
        return new DecodedImage(merged);
    }

    @Override
    public String toString() {
        return "entries=" + Arrays.toString(entries);
    }
}
