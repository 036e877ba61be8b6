package unnamed;

public final class ReflectionUtil {
    public static final DefaultReflectionFactory factory;
    public static final KClassRef[] EMPTY_ARRAY = new KClassRef[0];

    static {
        DefaultReflectionFactory reflectionFactory = null;
        try {
            // The full reflection implementation is used when it is on the classpath. Any load
            // failure falls back to the default factory.
            reflectionFactory = (DefaultReflectionFactory) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException e) {
            // falls back to the default factory below
        }
        factory = reflectionFactory == null ? new DefaultReflectionFactory() : reflectionFactory;
    }

    public static KClassType createClass(Class jClass) {
        // The factory is touched only for presence. A plain KClassType is always returned.
        factory.getClass();
        return new KClassType(jClass);
    }
}
