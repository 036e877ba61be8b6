/*
 * Finds initializer classes named in a metadata Bundle and creates them, dependencies first,
 * putting each created result in a map keyed by class so that a class already in the map is not
 * created again. getInstance hands out one shared instance. discoverComponents fills the
 * discovered set from the Bundle and then drives initializeComponent, which recurses through each
 * initializer's dependency list. A per-pass set of classes still being built lets the recursion
 * spot cycles. Class-loading and creation failures surface as StartupException.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.startup.StartupException;

import com.eltator.admin.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class AppInitializer {
    public static volatile AppInitializer sInstance;
    public static final Object LOCK = new Object();
    public final Context appContext;
    public final HashSet discoveredComponents;
    public final HashMap initializedComponents;

    public AppInitializer(Context context) {
        appContext = context.getApplicationContext();
        discoveredComponents = new HashSet();
        initializedComponents = new HashMap();
    }

    /**
     * Only the context from the first call is used; later calls return the existing instance and
     * ignore their argument.
     */
    public static AppInitializer getInstance(Context context) {
        if (sInstance == null) {
            synchronized (LOCK) { //  Lock for thread safety.
                if (sInstance == null) {
                    sInstance = new AppInitializer(context);
                }
            }
        }
        return sInstance;
    }

    @SuppressWarnings("unchecked")
    public final void discoverComponents(Bundle metadata) {
        String startup = appContext.getString(R.string.androidx_startup);
        if (metadata != null) {
            try {
                Set keys = metadata.keySet();
                // One in-progress set is shared by the whole pass. Each successful
                // initializeComponent removes its class again, so the set is empty between
                // top-level calls.
                HashSet components = new HashSet();
                for (Iterator iterator = keys.iterator(); iterator.hasNext(); ) {
                    String key = (String) iterator.next();
                    String value = metadata.getString(key, null);
                    if (startup.equals(value)) {
                        // The key itself is loaded as a fully qualified class name, and a class
                        // that is not found aborts the pass through the catch below. Keys whose
                        // class is not a StartupInitializer2 subtype are skipped without error.
                        Class clazz = Class.forName(key);
                        if (StartupInitializer2.class.isAssignableFrom(clazz)) {
                            Class component = (Class) clazz;
                            discoveredComponents.add(component);
                        }
                    }
                }
                Iterator componentIterator = discoveredComponents.iterator();
                while (componentIterator.hasNext()) {
                    Class component = (Class) componentIterator.next();
                    initializeComponent(component, components);
                }
            } catch (ClassNotFoundException exception) {
                throw new StartupException(exception);
            }
        }
    }

    /**
     * Initializes a {@link StartupInitializer2} and all of its dependencies recursively.
     *
     * @param component {@link StartupInitializer2} to be initialized.
     * @param initializing {@link HashSet} of {@link StartupInitializer2}
     * those are currently initializing.
     */
    @SuppressWarnings("unchecked")
    public final Object initializeComponent(
            Class component,
            HashSet initializing
    ) {
        try {
            if (Tracing.isEnabled()) {
                Tracing.beginSection(component.getSimpleName());
            }
            // True when a class still in progress reappears in its own dependency chain. Example:
            // A depends on B and B depends on A; A is added, B is added, B asks for A, and A is
            // found here. The exception is thrown inside the callers' try blocks, so each
            // enclosing call wraps it in StartupException.
            if (initializing.contains(component)) {
                String message = String.format("Cannot initialize %s. Cycle detected.",
                        component.getName());
                throw new IllegalStateException(message);
            }
            Object result;
            // This uses containsKey rather than a null test, so an initializer whose create
            // returned null still counts as done and is not created again.
            if (!initializedComponents.containsKey(component)) {
                initializing.add(component);
                try {
                    StartupInitializer2 instance = (StartupInitializer2) component
                            .getDeclaredConstructor().newInstance();

                    List dependencies = instance.dependencies();
                    if (!dependencies.isEmpty()) {
                        Iterator iterator = dependencies.iterator();
                        while (iterator.hasNext()) {
                            Class dependency = (Class) iterator.next();
                            if (!initializedComponents.containsKey(dependency)) {
                                initializeComponent(dependency, initializing);
                            }
                        }
                    }
                    result = instance.create(appContext);
                    // The class leaves the in-progress set only after create succeeds, and its
                    // result is cached so that later requests take the else branch.
                    initializing.remove(component);
                    initializedComponents.put(component, result);
                } catch (Throwable throwable) {
                    throw new StartupException(throwable);
                }
            } else {
                result = initializedComponents.get(component);
            }
            return result;
        } finally {
            Trace.endSection();
        }

    }
}
