/*
 * Adapts a ValueProvider to InstanceConstructor; InstanceCreatorFactory uses it for providers
 * registered under the raw class, and construct returns instanceCreator's value cast to T.
 */
package unnamed;

import java.lang.reflect.Type;

public final class TypeCachedInstanceCreator<T> implements  InstanceConstructor<T> {
    public final ValueProvider<?> instanceCreator;

    public TypeCachedInstanceCreator(ValueProvider<?> instanceCreator, Type type) {
        this.instanceCreator = instanceCreator;
    }

    @Override
    public final T construct() {
        return (T) instanceCreator.getValue();
    }
}
