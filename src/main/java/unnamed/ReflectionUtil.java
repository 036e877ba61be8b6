package unnamed;

import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.KClass;

public final class ReflectionUtil {
    public static final ReflectionFactory factory;
    public static final KClass[] EMPTY_ARRAY = new KClass[0];

    static {
        ReflectionFactory reflectionFactory = null;
        try {
            // The full reflection implementation is used when it is on the classpath. Any load
            // failure falls back to the default factory.
            reflectionFactory = (ReflectionFactory) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException e) {
            // falls back to the default factory below
        }
        factory = reflectionFactory == null ? new ReflectionFactory() : reflectionFactory;
    }

    public static ClassReference createClass(Class jClass) {
        // The factory is touched only for presence. A plain ClassReference is always returned.
        factory.getClass();
        return new ClassReference(jClass);
    }
}
