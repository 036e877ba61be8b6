/*
 * Picks, once per process, an invoker suited to the runtime. It supplies the executor used for
 * callbacks and calls an interface's default method body on a proxy. Calls go through a
 * MethodHandles.Lookup: one built with full access on the declaring class when the private
 * constructor could be reached, otherwise the caller's own lookup.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.concurrent.Executor;

/**
 * Supplies a callback executor and invokes interface default methods for the current runtime.
 */
public class DefaultMethodInvoker {

  /**
   * A "Dalvik" VM name marks Android, where private lookup is tried only from API 24 on. Other
   * JVMs always try it.
   */
  public static final DefaultMethodInvoker INSTANCE =
      "Dalvik".equals(System.getProperty("java.vm.name"))
          ? new ApiAwareInvoker(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
          : new DefaultMethodInvoker(true);

  /**
   * Null when private lookup was not requested or the constructor could not be found.
   */
  public final Constructor<MethodHandles.Lookup> lookupConstructor;

  public final boolean hasPrivateLookup;

  public DefaultMethodInvoker(boolean hasPrivateLookup) {
    Constructor<MethodHandles.Lookup> lookupConstructor = null;
    this.hasPrivateLookup = hasPrivateLookup;

    if (hasPrivateLookup) {
      try {
        // The (Class, int) constructor is not public. Making it accessible lets a lookup be
        // created as if from inside declaringClass.
        lookupConstructor = MethodHandles.Lookup.class.getDeclaredConstructor(Class.class, int.class);
        lookupConstructor.setAccessible(true);
      } catch (NoClassDefFoundError | NoSuchMethodException ignored) {
        /* do nothing */
      }
    }

    this.lookupConstructor = lookupConstructor;
  }

  public Executor callbackExecutor() {
    // The base runtime supplies no callback executor.
    return null;
  }

  public Object invokeDefaultMethod(
      Class<?> declaringClass, Object proxy, Method method, Object... args) throws Throwable {

    MethodHandles.Lookup implLookup;
    if (lookupConstructor != null) {
      // -1 requests every access mode
      implLookup = lookupConstructor.newInstance(declaringClass, -1);
    } else {
      implLookup = MethodHandles.lookup();
    }

    // unreflectSpecial invokes the interface's own default body for declaringClass rather than
    // dispatching virtually back through the proxy, which would re-enter the proxy handler.
    MethodHandle unreflectedMethod = implLookup.unreflectSpecial(method, declaringClass);
    // Binding the proxy as receiver leaves args to fill the remaining parameters in order.
    MethodHandle boundMethod = unreflectedMethod.bindTo(proxy);
    return boundMethod.invokeWithArguments(args);
  }

  public static final class ApiAwareInvoker extends DefaultMethodInvoker {

    public ApiAwareInvoker(boolean hasPrivateLookup) {
      super(hasPrivateLookup);
    }

    @Override
    public final Executor callbackExecutor() {
      return new MainThreadExecutor();
    }

    @Override
    public final Object invokeDefaultMethod(
        Class<?> declaringClass, Object proxy, Method method, Object... args) throws Throwable {
      // API 26 (O) is the first level that takes the full-access lookup path here.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        return super.invokeDefaultMethod(declaringClass, proxy, method, args);
      }

      // Default methods are only supported from API 26 on.
      ErrorUtils.throwUnsupported(
          "Calling default methods on API 24 and 25 is not supported");

      return null;
    }

    /**
     * Runs the given commands on the main thread.
     */
    public static final class MainThreadExecutor implements Executor {
      /**
       * Bound to the main looper, so every posted command runs on the main thread in posting
       * order.
       */
      public final Handler handler = new Handler(Looper.getMainLooper());

      @Override
      public final void execute(Runnable command) {
        handler.post(command);
      }
    }
  }
}
