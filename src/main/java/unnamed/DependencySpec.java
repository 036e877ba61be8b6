package unnamed;

/**
 * One dependency of a component: the class it needs ({@link #anInterface}), how many it takes
 * ({@link #type}: 0 optional, 1 required, 2 a set) and how it is handed over ({@link #injection}:
 * 0 directly, 1 as a provider, 2 deferred).
 */
public final class DependencySpec {
    public final Class<?> anInterface;
    public final int type;
    public final int injection;

    public DependencySpec(int type, int injection, Class<?> anInterface) {
        this.type = type;
        this.injection = injection;
        this.anInterface = anInterface;
    }

    public boolean isRequired() {
        return type == 1;
    }

    public boolean isSet() {
        return type == 2;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof DependencySpec)) {
            return false;
        }
        DependencySpec other = (DependencySpec) o;
        return anInterface == other.anInterface && type == other.type && injection == other.injection;
    }

    @Override
    public int hashCode() {
        return ((anInterface.hashCode() * 31) + type) * 31 + injection;
    }
}
