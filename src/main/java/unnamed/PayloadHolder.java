/*
 * Holder bundling a PayloadHeader, a list of DroppedEventsBatch items, a ValueWrapper2 meta value
 * and a label, all stored as given; Builder exposes the same four values as public mutable fields,
 * with items as a raw ArrayList. UNKNOWN_STATUS is 0.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PayloadHolder {
    public static final int UNKNOWN_STATUS;

    static {
        UNKNOWN_STATUS = 0;
        Collections.unmodifiableList(new ArrayList<>());
    }

    public final PayloadHeader header;
    public final List<DroppedEventsBatch> items;
    public final ValueWrapper2 meta;
    public final String label;

    public static final class Builder {
        public ArrayList items;
        public PayloadHeader header;
        public String label;
        public ValueWrapper2 meta;
    }

    public PayloadHolder(final PayloadHeader header, final List<DroppedEventsBatch> items, final ValueWrapper2 meta, final String label) {
        this.header = header;
        this.items = items;
        this.meta = meta;
        this.label = label;
    }
}
