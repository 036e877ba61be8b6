/*
 * Builds one StoreEntry for each name in the given set and keys it by that name in stores. All
 * entries share one SystemManager and one RegistryState.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public final class StoreRegistry implements StoreSource {
    public final HashMap stores;
    public final RegistryState registry;

    public StoreRegistry(Context appContext, Object scopeForLocalType, Set<String> any) {
        RegistryState state = new RegistryState();
        this.stores = new HashMap<>();
        this.registry = state;
        SystemManager manager;
        // scopeForLocalType is reused as the manager only when it already is a SystemManager.
        // Anything else, null included, leads to a new one built from appContext and
        // MainHandler.get().
        if ((scopeForLocalType instanceof SystemManager)) {
            manager = ((SystemManager) scopeForLocalType);
        } else {
            manager = SystemManager.create(appContext, MainHandler.get());
        }
        // getClass() throws NullPointerException for a null appContext before any entry is built.
        appContext.getClass();
        // An empty set leaves stores empty. A Set cannot repeat a name, so each name gets exactly
        // one entry.
        Iterator it = any.iterator();
        while (it.hasNext()) {
            String log = (String) it.next();
            this.stores.put(log, new StoreEntry(appContext, log, manager, this.registry));
        }
    }
}
