/*
 * Adapts a ValueProvider to InstanceConstructor; InstanceCreatorFactory uses it for providers
 * registered under the exact requested type, and construct returns the provider's value cast to T.
 */
package unnamed;

import java.lang.reflect.Type;

public final class CachedInstanceCreator<T> implements  InstanceConstructor<T> {
    public final ValueProvider<?> provider;

    public CachedInstanceCreator(ValueProvider<?> provider, Type type) {
        this.provider = provider;
    }

    @Override
    public final T construct() {
        return (T) provider.getValue();
    }
}
