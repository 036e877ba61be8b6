/*
 * A Dialog that is its own LifecycleOwner, OnBackPressedDispatcherOwner and
 * SavedStateRegistryOwner. Every content setter first tags the window's decor view with this
 * dialog, so views inside can find these owners through the view tree. The registry is created
 * lazily. onCreate restores saved state and then dispatches ON_CREATE, onStart moves to RESUMED,
 * and onStop dispatches ON_DESTROY and drops the registry. Back presses go through the dispatcher,
 * which falls back to the Dialog's own handling.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryController
import androidx.savedstate.SavedStateRegistryOwner
import com.eltator.admin.R

open class LifecycleDialog(
    context: Context, themeResId: Int
) : Dialog(context, themeResId), LifecycleOwner, OnBackPressedDispatcherOwner,
    SavedStateRegistryOwner {
    /**
     * Null until first needed, and set back to null after each stop, so every show after a stop
     * starts a fresh registry.
     */
    var lifecycleRegistry: LifecycleRegistry? = null
    val savedStateController = SavedStateRegistryController.create(this)

    /**
     * Both lazies resolve to the same single dispatcher instance.
     */
    val backPressedCallback = lazy { backPressedDispatcherLazy.value }
    /**
     * The dispatcher calls super.onBackPressed only when no enabled callback handles the press.
     */
    val backPressedDispatcherLazy = lazy { OnBackPressedDispatcher { super.onBackPressed() } }

    /** The Dialog's own back handling (cancel when cancelable), as the dispatcher falls back to. */
    fun invokeSuperBackPressed() = super.onBackPressed()

    override fun addContentView(view: View, params: ViewGroup.LayoutParams?) {
        setViewTreeOwners()
        super.addContentView(view, params)
    }

    /**
     * With no window, nothing is tagged. The tags must be set before content is attached.
     */
    fun setViewTreeOwners() {
        this.window?.apply {
            decorView.setViewTreeLifecycleOwner(this@LifecycleDialog)
            decorView.setTag(R.id.view_tree_on_back_pressed_dispatcher_owner, this@LifecycleDialog)
            decorView.setTag(R.id.view_tree_saved_state_registry_owner, this@LifecycleDialog)
            decorView.setTag(R.id.view_tree_navigation_event_dispatcher_owner, this@LifecycleDialog)
        }
    }

    override val savedStateRegistry: SavedStateRegistry
        get() = savedStateController.savedStateRegistry

    override fun getOnBackPressedDispatcher(): OnBackPressedDispatcher =
        backPressedDispatcherLazy.value

    override val lifecycle: Lifecycle
        get() {
            if (lifecycleRegistry == null) {
                lifecycleRegistry = LifecycleRegistry(this)
            }
            return lifecycleRegistry!!
        }

    override fun onBackPressed() {
        backPressedCallback.value.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // activity 1.3.1's dispatcher takes no OnBackInvokedDispatcher; onBackPressed routes back.
        }
        // Saved state is restored before ON_CREATE is dispatched.
        savedStateController.performRestore(savedInstanceState)
        if (lifecycleRegistry == null) {
            lifecycleRegistry = LifecycleRegistry(this)
        }
        lifecycleRegistry!!.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
    }

    override fun onSaveInstanceState(): Bundle {
        val toReturn = super.onSaveInstanceState()
        // The registry's state is written into the same bundle the Dialog returns.
        savedStateController.performSave(toReturn)
        return toReturn
    }

    override fun onStart() {
        super.onStart()
        if (lifecycleRegistry == null) {
            lifecycleRegistry = LifecycleRegistry(this)
        }
        // A single ON_RESUME event moves the state straight to RESUMED, and LifecycleRegistry
        // passes any earlier states on to observers along the way.
        lifecycleRegistry!!.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
    }

    override fun onStop() {
        if (lifecycleRegistry == null) {
            lifecycleRegistry = LifecycleRegistry(this)
        }
        // Stopping ends this registry: observers receive the events down to DESTROYED, and the
        // registry is discarded.
        lifecycleRegistry!!.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        lifecycleRegistry = null
        super.onStop()
    }

    override fun setContentView(view: View) {
        setViewTreeOwners()
        super.setContentView(view)
    }

    override fun setContentView(layoutResID: Int) {
        setViewTreeOwners()
        super.setContentView(layoutResID)
    }

    override fun setContentView(view: View, params: ViewGroup.LayoutParams?) {
        setViewTreeOwners()
        super.setContentView(view, params)
    }
}
