/*
 * Describes a component for a container: the builder gathers dependencies in insertion order, with
 * duplicates dropped by the set's equality, and the factory is assigned straight to its public
 * field. build copies the dependency set and wraps it as unmodifiable, so later add calls do not
 * change a spec already built.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A component: the class it provides, the dependencies it needs and the factory
 * ({@link ValueMapper2}) that makes its instance from them.
 */
public final class ComponentSpec<T> {
    public final Class<T> providedInterface;
    public final Set<DependencySpec> dependencies;
    public final ValueMapper2<T> factory;

    private ComponentSpec(Class<T> providedInterface, Set<DependencySpec> dependencies, ValueMapper2<T> factory) {
        this.providedInterface = providedInterface;
        this.dependencies = Collections.unmodifiableSet(dependencies);
        this.factory = factory;
    }

    public static <T> Builder<T> builder(Class<T> providedInterface) {
        return new Builder<>(providedInterface);
    }

    public static final class Builder<T> {
        private final Class<T> providedInterface;
        private final Set<DependencySpec> dependencies = new LinkedHashSet<>();
        public ValueMapper2 factory;

        Builder(Class<T> providedInterface) {
            this.providedInterface = providedInterface;
        }

        public Builder<T> add(DependencySpec dependency) {
            dependencies.add(dependency);
            return this;
        }

        @SuppressWarnings("unchecked")
        public ComponentSpec<T> build() {
            // Unchecked cast of the raw factory field; a null factory passes through as null.
            return new ComponentSpec<>(providedInterface, new LinkedHashSet<>(dependencies), (ValueMapper2<T>) factory);
        }
    }
}
