/*
 * Holds a list of plugin objects, and the list constructor copies its argument. findByType returns
 * the first item whose runtime class equals the given class exactly, skipping subclasses, or null
 * when none matches.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class PluginList {
    public final ArrayList items;

    public PluginList() {
        this.items = new ArrayList();
    }

    public PluginList(ArrayList arrayList) {
        this.items = new ArrayList(arrayList);
    }

    public ProtoMarker2 findByType(Class cls) {
        Iterator it = this.items.iterator();
        while (it.hasNext()) {
            ProtoMarker2 pluginRegistry = (ProtoMarker2) it.next();
            if (pluginRegistry.getClass() == cls) {
                return pluginRegistry;
            }
        }
        return null;
    }
}
