/*
 * Stores one okio Source in an object implementing Callbacks.Listener.
 */
package unnamed;


import okio.Source;
public final class SourceHolder implements Callbacks.Listener {

    public final Source source;

    public SourceHolder(Source source) {
        this.source = source;
    }

}
