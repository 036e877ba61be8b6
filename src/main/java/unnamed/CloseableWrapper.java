/*
 * Closes by closing the ResponseCache held in this object's WrapperBase reference; subclasses
 * cannot override it.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;

public abstract class CloseableWrapper implements Closeable {
    @Override
    public final void close() throws IOException {
        ((ResponseCache) ((WrapperBase) this).reference.get()).close();
    }
}
