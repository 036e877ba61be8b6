/*
 * Serves as the view-model store, lifecycle owner and saved-state owner for a fragment, around a
 * ViewModelStore passed in by the caller. ensureRegistries creates the lifecycle registry and the
 * saved-state controller together and lazily. The lifecycle, saved-state and store getters each
 * call it first. handleLifecycleEvent does not call it, so one of those getters must run before it
 * while the registry is still null. Creation extras and the fallback factory both find the
 * Application by unwrapping the fragment's application context.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.MutableCreationExtras;

public final class FragmentViewModelOwner implements HasDefaultViewModelProviderFactory, SavedStateOwner, ViewModelStoreOwner {
    /**
     * The cached factory. It is replaced whenever the fragment's factory differs from its field Y;
     * otherwise it is built once on first request.
     */
    public ViewModelProvider.Factory defaultFactory;
    /**
     * This field and savedStateController stay null until ensureRegistries runs, and that method
     * always sets them together.
     */
    public LifecycleRegistry lifecycleRegistry = null;
    public SavedStateController savedStateController = null;
    public final Fragment fragment;
    public final ViewModelStore viewModelStore;

    public FragmentViewModelOwner(Fragment fragment, ViewModelStore viewModelStore) {
        this.fragment = fragment;
        this.viewModelStore = viewModelStore;
    }

    @Override // unnamed.SavedStateOwner
    public final androidx.savedstate.a getSavedStateRegistry() {
        ensureRegistries();
        return this.savedStateController.savedStateRegistry;
    }

    public final void handleLifecycleEvent(Lifecycle.Event event) {
        this.lifecycleRegistry.handleLifecycleEvent(event);
    }

    public final void ensureRegistries() {
        if (this.lifecycleRegistry == null) {
            this.lifecycleRegistry = new LifecycleRegistry(this);
            SavedStateController savedStateController = new SavedStateController(this);
            this.savedStateController = savedStateController;
            // attach runs once, right after creation, because the null check on lifecycleRegistry
            // guards the whole block and later calls skip it.
            savedStateController.attach();
        }
    }

    @Override
    public final CreationExtras getDefaultViewModelCreationExtras() {
        Fragment fragment = this.fragment;
        Context applicationContext = fragment.requireContext().getApplicationContext();
        Application application = null;
        // Unwraps base contexts until it finds an Application or reaches a context that is not a
        // ContextWrapper. In the second case application stays null and no APPLICATION_KEY extra
        // is added.
        while (true) {
            if (!(applicationContext instanceof ContextWrapper)) {
                break;
            } else if (applicationContext instanceof Application) {
                application = (Application) applicationContext;
                break;
            } else {
                applicationContext = ((ContextWrapper) applicationContext).getBaseContext();
            }
        }
        MutableCreationExtras mutableCreationExtras = new MutableCreationExtras();
        if (application != null) {
            mutableCreationExtras.set(ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY, application);
        }
        // The fragment itself is registered as the saved-state registry owner, while this object
        // is registered as the view-model store owner.
        mutableCreationExtras.set(SavedStateHandleSupport.SAVED_STATE_REGISTRY_OWNER_KEY, fragment);
        mutableCreationExtras.set(SavedStateHandleSupport.VIEW_MODEL_STORE_OWNER_KEY, this);
        // The fragment's field f_3 is added as default arguments only when it is non-null.
        Bundle arguments = fragment.f_3;
        if (arguments != null) {
            mutableCreationExtras.set(SavedStateHandleSupport.DEFAULT_ARGS_KEY, arguments);
        }
        return mutableCreationExtras;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        Fragment fragment = this.fragment;
        ViewModelProvider.Factory defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
        // A fragment factory different from Y is treated as an override. It is returned directly
        // and also overwrites any cached factory.
        if (!defaultViewModelProviderFactory.equals(fragment.Y)) {
            this.defaultFactory = defaultViewModelProviderFactory;
            return defaultViewModelProviderFactory;
        }
        // Otherwise a SavedStateViewModelFactory is built on the first call and reused afterwards.
        // The context walk may leave application null, and that null is passed through to the
        // factory.
        if (this.defaultFactory == null) {
            Context applicationContext = fragment.requireContext().getApplicationContext();
            Application application = null;
            while (true) {
                if (!(applicationContext instanceof ContextWrapper)) {
                    break;
                } else if (applicationContext instanceof Application) {
                    application = (Application) applicationContext;
                    break;
                } else {
                    applicationContext = ((ContextWrapper) applicationContext).getBaseContext();
                }
            }
            this.defaultFactory = new SavedStateViewModelFactory(application, fragment, fragment.f_3);
        }
        return this.defaultFactory;
    }

    @Override // androidx.lifecycle.LifecycleOwner
    public final Lifecycle getLifecycle() {
        ensureRegistries();
        return this.lifecycleRegistry;
    }

    @Override // androidx.lifecycle.ViewModelStoreOwner
    public final ViewModelStore getViewModelStore() {
        ensureRegistries();
        return this.viewModelStore;
    }
}
