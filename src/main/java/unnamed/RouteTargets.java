/*
 * Maps a target registered for a route to a RouteRegistry that ends routing there. The target's
 * type picks the result: a RouteRegistry is used as is, a String or Activity class becomes an
 * ActivityTarget, and a ClassNameRef or Fragment class becomes a FragmentTarget. Both targets take
 * every request. An activity target builds an explicit intent, while a fragment target
 * instantiates the class and stores it on the request.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * Turns a registered route target into the handler that opens it: a class-name string is an
 * activity, a ClassNameRef a fragment, a handler stays itself; the route's interceptors run first.
 */
public final class RouteTargets {
    private RouteTargets() {
    }

    /**
     * The interceptors are appended in order to the handler's chain. A RouteRegistry target is the
     * instance passed in, so passing it to create twice adds its interceptors twice.
     */
    public static RouteRegistry create(Object target, ResultListener... interceptors) {
        RouteRegistry handler;
        if (target instanceof RouteRegistry) {
            handler = (RouteRegistry) target;
        } else if (target instanceof String) {
            handler = new ActivityTarget((String) target);
        } else if (target instanceof ClassNameRef) {
            handler = new FragmentTarget(((ClassNameRef) target).getClassName());
        } else if (target instanceof Class && Fragment.class.isAssignableFrom((Class<?>) target)) {
            handler = new FragmentTarget(((Class<?>) target).getName());
        } else if (target instanceof Class && Activity.class.isAssignableFrom((Class<?>) target)) {
            handler = new ActivityTarget(((Class<?>) target).getName());
        } else {
            // An unknown target type yields null, and the interceptors are not attached anywhere.
            return null;
        }
        if (interceptors != null) {
            for (ResultListener interceptor : interceptors) {
                handler.addInterceptor(interceptor);
            }
        }
        return handler;
    }

    /** Starts the activity named by className with the request's extras, flags and request code. */
    public static final class ActivityTarget extends RouteRegistry {
        public final String className;

        public ActivityTarget(String className) {
            this.className = className;
        }

        @Override
        public boolean shouldHandle(RouterRequest request) {
            // Always true, so the target never passes a request on through onNext; it is the end
            // of the chain.
            return true;
        }

        @Override
        public void handleInternal(RouterRequest request, UriCallback callback) {
            Context context = request.context;
            Intent intent = new Intent();
            intent.setClassName(context, className);
            intent.setData(request.uri);
            // The code that RouterIntentUtils.applyRouteExtras returns becomes the route's result.
            callback.onComplete(RouterIntentUtils.applyRouteExtras(request, intent));
        }

        @Override
        public String toString() {
            return "ActivityTarget(" + className + ")";
        }
    }

    /**
     * Builds the fragment named by className with the request's extras as arguments and stores it
     * on the request under RouteBuilder.FRAGMENT.
     */
    public static final class FragmentTarget extends RouteRegistry {
        public final String className;

        public FragmentTarget(String className) {
            this.className = className;
        }

        @Override
        public boolean shouldHandle(RouterRequest request) {
            return true;
        }

        @Override
        public void handleInternal(RouterRequest request, UriCallback callback) {
            Fragment fragment;
            try {
                // Needs a no-argument constructor. A class that is not a Fragment fails the cast
                // with ClassCastException, which the catch below also takes.
                fragment = (Fragment) Class.forName(className).getDeclaredConstructor().newInstance();
            } catch (Exception | LinkageError e) {
                com.sankuai.waimai.router.core.Debugger.fatal(e);
                // Any failure to load, construct or cast the class ends the route with 404, which
                // RootRouter reports to the listener as an error.
                callback.onComplete(404);
                return;
            }
            Bundle extras = request.getExtra(Bundle.class, RouteBuilder.INTENT_EXTRA, null);
            // The copy keeps the fragment's arguments apart from the request's bundle, so later
            // puts on the builder do not change them. With no extras, the fragment still gets an
            // empty, non-null Bundle.
            fragment.setArguments(extras == null ? new Bundle() : new Bundle(extras));
            // openFragment reads the fragment back from this field once start returns.
            request.putField(RouteBuilder.FRAGMENT, fragment);
            callback.onComplete(200);
        }

        @Override
        public String toString() {
            return "FragmentTarget(" + className + ")";
        }
    }
}
