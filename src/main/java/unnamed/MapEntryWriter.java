/*
 * Abstract writer for one map entry through a ValueWriter.
 */
package unnamed;

import java.util.Map;

public abstract class MapEntryWriter {
    public abstract void write(ValueWriter valueWriter, Map.Entry entry);
}
