package com.eltator.framework.common.utils.reflect;

import java.lang.reflect.Method;

/**
 * Reflection helpers.
 */
public final class ReflectWrapper {
    private ReflectWrapper() {
    }

    /**
     * The method name(parameterTypes) declared by cls or the nearest superclass, made accessible.
     * Throws NoSuchMethodException when no class in the chain declares it.
     */
    public static Method findMethod(Class<?> cls, String name, Class<?>[] parameterTypes) throws NoSuchMethodException {
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            try {
                Method method = c.getDeclaredMethod(name, parameterTypes);
                method.setAccessible(true);
                return method;
            } catch (NoSuchMethodException ignored) {
                // look in the superclass
            }
        }
        throw new NoSuchMethodException(cls.getName() + "." + name);
    }
}
