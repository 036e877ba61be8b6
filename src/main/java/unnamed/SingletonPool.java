/*
 * Caches one instance per class in a shared static map. getInstance checks the map under its lock,
 * and on a miss checks again and creates the instance inside that same lock, so concurrent callers
 * get one instance. A null factory falls back to RouterIntentUtils.routerLogger.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;

public final class SingletonPool {
    public static final HashMap instances = new HashMap();

    public static <I, T extends I> T getInstance(Class<I> cls, InstanceFactory instanceFactory) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        if (instanceFactory == null) {
            instanceFactory = RouterIntentUtils.routerLogger;
        }
        HashMap hashMap = instances;
        Object obj;
        synchronized (hashMap) {
            obj = hashMap.get(cls);
        }
        if (obj == null) {
            synchronized (hashMap) {
                obj = hashMap.get(cls);
                if (obj == null) {
                    Log2.log("[SingletonPool] >>> create instance: %s", cls);
                    obj = instanceFactory.create(cls);
                    // A null result is not cached, so the next call tries the factory again.
                    if (obj != null) {
                        hashMap.put(cls, obj);
                    }
                }
            }
        }
        Log2.log("[SingletonPool]   get instance of class = %s, result = %s", cls, obj);
        return (T) obj;
    }
}
