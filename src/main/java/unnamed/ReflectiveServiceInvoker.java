/*
 * Creates instances by reflectively invoking a stored Method on a fixed receiver, with the
 * requested Class as the only argument. checkInstantiable is called on the type first, and
 * reflection exceptions propagate to the caller.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveServiceInvoker extends AbstractImageCodec {
    public final Method method;
    public final Object receiver;

    public ReflectiveServiceInvoker(Method method, Object receiver) {
        super(0);
        this.method = method;
        this.receiver = receiver;
    }

    @Override
    public final <T> T instantiate(Class<T> type) throws IllegalAccessException, InvocationTargetException {
        checkInstantiable(type);
        Object[] args = new Object[]{type};
        return (T)this.method.invoke(this.receiver, args);
    }
}
