package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.eltator.baseui.util.AppLifecycle
import java.math.BigDecimal
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.SupervisorJob

/**
 * Activity and fragment helpers shared by the screens, and the running Application (set first
 * thing in MyApplication.onCreate).
 */
object ActivityUtils {

    @JvmStatic
    lateinit var application: Application

    /** The Activity a context belongs to (unwrapping ContextWrappers), or null. */
    @JvmStatic
    fun findActivity(context: Context?): Activity? {
        var ctx = context
        while (ctx != null) {
            if (ctx is Activity) return ctx
            ctx = if (ctx is ContextWrapper) ctx.baseContext else null
        }
        return null
    }

    @JvmStatic
    fun getActivity(context: Context?): Activity? = findActivity(context)

    /** The FragmentActivity a context belongs to, or null. */
    @JvmStatic
    fun findFragmentActivity(context: Context?): FragmentActivity? = findActivity(context) as? FragmentActivity

    @JvmStatic
    fun getFragmentActivity(context: Context?): FragmentActivity? = findFragmentActivity(context)

    @JvmStatic
    fun asFragmentActivity(activity: Activity?): FragmentActivity? = activity as? FragmentActivity

    /** The activity if it is still usable (not finishing or destroyed), else null. */
    @JvmStatic
    fun getValidActivity(activity: Activity?): Activity? =
        activity?.takeIf { !it.isFinishing && !it.isDestroyed }

    /** The lifecycle owner (the activity) a context belongs to, or null. */
    @JvmStatic
    fun findLifecycle(context: Context?): LifecycleOwner? = findActivity(context) as? LifecycleOwner

    /** The activity on top of the app's activity stack, or null. */
    @JvmStatic
    fun getTopActivity(): Activity? = AppLifecycle.topActivity

    /** A job for a coroutine scope whose children fail independently. */
    @JvmStatic
    fun createJob(): CompletableJob = SupervisorJob()

    /**
     * Shows next over current (in current's container), on the back stack, so back returns to
     * current as it was left: current's view is kept, not rebuilt.
     */
    @JvmStatic
    fun pushFragment(current: Fragment, next: Fragment) {
        val containerId = (current.view?.parent as? ViewGroup)?.id ?: current.id
        current.parentFragmentManager.beginTransaction()
            .add(containerId, next)
            .addToBackStack(next.javaClass.name)
            .commitAllowingStateLoss()
    }

    @JvmStatic
    fun startFragment(current: Fragment, next: Fragment) = pushFragment(current, next)

    /**
     * Goes back from fragment: pops its fragment back stack when it has entries, else closes the
     * activity.
     */
    @JvmStatic
    fun popFragment(fragment: Fragment) {
        val manager = fragment.parentFragmentManager
        if (manager.backStackEntryCount > 0) {
            manager.popBackStack()
        } else {
            fragment.activity?.finish()
        }
    }

    @JvmStatic
    fun navigateBack(fragment: Fragment) = popFragment(fragment)

    @JvmStatic
    fun close(fragment: Fragment) = popFragment(fragment)

    @JvmStatic
    fun closePage(fragment: Fragment) = popFragment(fragment)

    /** Hides the soft keyboard shown for the fragment's window. */
    @JvmStatic
    fun hideKeyboard(fragment: Fragment) {
        val activity = fragment.activity ?: return
        val view: View = activity.currentFocus ?: fragment.view ?: return
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Runs onBack instead of the default back action while fragment is alive (the callback goes
     * away with the fragment).
     */
    @JvmStatic
    fun handleBackPressed(onBack: () -> Any?, fragment: Fragment) {
        fragment.requireActivity().onBackPressedDispatcher.addCallback(fragment, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBack()
            }
        })
    }

    @JvmStatic
    fun registerBackPressed(onBack: () -> Any?, fragment: Fragment) = handleBackPressed(onBack, fragment)

    @JvmStatic
    fun addBackPressedCallback(onBack: () -> Any?, fragment: Fragment) = handleBackPressed(onBack, fragment)

    @JvmStatic
    fun attach(onBack: () -> Any?, fragment: Fragment) = handleBackPressed(onBack, fragment)

    /**
     * The rate part of a tax line title, with its leading space: " (taxesRate)" when the display
     * rate is given, else the rate factor as a percentage (" (5%)" for "0.05"), else "".
     */
    @JvmStatic
    fun formatTaxRate(taxesRate: String?, rate: String?): String {
        val display = if (!taxesRate.isNullOrBlank()) {
            taxesRate
        } else {
            rate?.toBigDecimalOrNull()?.multiply(BigDecimal(100))?.stripTrailingZeros()?.toPlainString()?.plus("%")
        }
        return if (display.isNullOrEmpty()) "" else " ($display)"
    }
}
