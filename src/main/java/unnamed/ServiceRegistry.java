/*
 * Collects service providers from a set of ProviderBinding wrappers into a HashMap keyed by class
 * when the registry is constructed. An empty set leaves the map empty.
 */
package unnamed;

import java.util.HashMap;
import java.util.Set;

public final class ServiceRegistry {

    public final HashMap providers;

    public static final class ProviderBinding {
        public final ServiceProvider provider;

        public ProviderBinding(ServiceProvider serviceProvider) {
            this.provider = serviceProvider;
        }
    }

    public ServiceRegistry(Set<ProviderBinding> set) {
        HashMap hashMap = new HashMap();
        this.providers = hashMap;
        for (ProviderBinding providerBinding : set) {
            hashMap.put(DefaultBehavior2.class, providerBinding.provider);
        }
    }
}
