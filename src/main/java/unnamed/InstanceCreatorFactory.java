/*
 * Chooses how to create instances of a requested type, in a fixed order. It first tries a provider
 * registered for the exact type, then one registered for the raw class. Next it tries the class's
 * no-argument constructor through reflection, then a built-in creator for collection and map
 * types, and finally a ClientSettingsBuilder fallback. Registered providers come from the map
 * given to the constructor, and the first match wins.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.EnumSet;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ConcurrentNavigableMap;

public final class InstanceCreatorFactory {
    public final AccessibleHelper accessor = AccessibleHelper.INSTANCE;
    public final Map<Type, ValueProvider<?>> instanceCreators;

    public InstanceCreatorFactory(Map<Type, ValueProvider<?>> map) {
        this.instanceCreators = map;
    }

    public final <T> InstanceConstructor<T> create(TypeToken<T> typeToken) {
        final Type type = typeToken.getType();
        Class<? super T> rawType = typeToken.getRawType();

        // The exact type, such as List<String>, is looked up before the raw class List, so a
        // registration for one generic form takes precedence over a class-wide one.
        final ValueProvider<?> rawTypeCreator = instanceCreators.get(type);
        if (rawTypeCreator != null) {
            return new CachedInstanceCreator(rawTypeCreator, type);
        }
        final ValueProvider<?> typeCreator = instanceCreators.get(rawType);
        if (typeCreator != null) {
            return new TypeCachedInstanceCreator(typeCreator, type);
        }


        ReflectedAccess reflectedInstanceCreator = null;
        try {
            // getDeclaredConstructor() finds only a no-argument constructor, private ones
            // included. Interfaces such as List have none, so NoSuchMethodException sends them on
            // to the collection checks below.
            final AccessibleObject constructor = rawType.getDeclaredConstructor();
            if (!constructor.isAccessible()) {
                accessor.makeAccessible(constructor);
            }
            reflectedInstanceCreator = new ReflectedAccess(constructor, 14);
        } catch (NoSuchMethodException ignored) {
        }
        if (reflectedInstanceCreator != null)
            return reflectedInstanceCreator;

        InstanceConstructor<T> specialClassInstanceCreator = getSpecialClassInstanceCreator(type, rawType);
        if (specialClassInstanceCreator != null)
            return specialClassInstanceCreator;


        return new ClientSettingsBuilder(rawType, type);
    }

    private <T> InstanceConstructor<T> getSpecialClassInstanceCreator(final Type type, Class<? super T> rawType) {
        // SortedSet is tested before Set because every SortedSet is also a Set; any other
        // Collection, such as List, gets ListUtils2(11).
        if (Collection.class.isAssignableFrom(rawType)) {
            if (SortedSet.class.isAssignableFrom(rawType)) {
                return new CommonHelper();
            } else if (EnumSet.class.isAssignableFrom(rawType)) {
                return new ReflectedAccess(type, 15);
            } else if (Set.class.isAssignableFrom(rawType)) {
                return new ParcelWriter(11);
            } else if (Queue.class.isAssignableFrom(rawType)) {
                return new ActivityUtils();
            } else {
                return new ListUtils2(11);
            }
        } else if (Map.class.isAssignableFrom(rawType)) {
            // ConcurrentNavigableMap is tested first because it extends both ConcurrentMap and
            // SortedMap, which would otherwise match earlier.
            if (ConcurrentNavigableMap.class.isAssignableFrom(rawType)) {
                return new BaseHeaderItem();
            } else if (ConcurrentMap.class.isAssignableFrom(rawType)) {
                return new CoroutineLauncher();
            } else if (SortedMap.class.isAssignableFrom(rawType)) {
                return new ActivityUtil();
            } else if (type instanceof ParameterizedType
                    && !String.class.isAssignableFrom(TypeToken.get(((ParameterizedType) type).getActualTypeArguments()[0]).getRawType())) {
                return new ViewFinder(10);
            } else {
                return new Log2(10);
            }
        }
        // Null tells create that the type is neither a collection nor a map, so it uses its last
        // fallback.
        return null;
    }

    @Override
    public final String toString() {
        return instanceCreators.toString();
    }
}
