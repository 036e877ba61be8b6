package unnamed

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.eltator.framework.common.activityresult.ActivityResultFragment
import java.lang.ref.WeakReference

/**
 * Starts a screen for a result: a headless ActivityResultFragment is added to the activity, starts
 * the intent, and hands the result (or the launch error) to [callback] once.
 */
class ActivityResultRequest {

    private val activityRef: WeakReference<FragmentActivity?>

    /** The fragment the request was made from, if any (null for an activity's request). */
    internal val fragmentRef: WeakReference<Fragment?>

    /** Called with the result, or with null and the error when the screen could not be started. */
    var callback: ((ActivityResult?, Throwable?) -> Unit)? = null

    /**
     * Receives the response: the [ActivityResult] from the headless fragment, or the launch error.
     * By default it is handed on to [callback]; callers may set their own listener instead.
     */
    @JvmField
    var onResultListener: (Any?) -> Unit = { response ->
        if (response is Throwable) callback?.invoke(null, response) else callback?.invoke(response as ActivityResult?, null)
    }

    /** The same listener as [onResultListener], under the name other callers use. */
    var responseListener: (Any?) -> Unit
        get() = onResultListener
        set(value) {
            onResultListener = value
        }

    private val resultDispatcher = ResultDispatcher()

    /** With a null fragment both references stay empty, so launching reports an error. */
    constructor(fragment: Fragment?) {
        activityRef = WeakReference(fragment?.activity)
        fragmentRef = WeakReference(fragment)
    }

    constructor(activity: FragmentActivity?) {
        activityRef = WeakReference(activity)
        fragmentRef = WeakReference(null)
    }

    /** The same as [launch], under the name other callers use. */
    fun launchIntent(intent: Intent) = launch(intent)

    fun launch(intent: Intent) {
        val activity = activityRef.get()
        if (activity == null || activity.isFinishing) {
            resultDispatcher.dispatchError(ActivityNotFoundException("activity is null or finished"))
            return
        }
        val resultFragment = ActivityResultFragment()
        resultFragment.intent = intent
        resultFragment.resultCallback = resultDispatcher
        Handler(Looper.getMainLooper()).post {
            activity.supportFragmentManager.beginTransaction()
                .add(resultFragment, ActivityResultFragment::class.java.toString())
                .commitAllowingStateLoss()
        }
    }

    inner class ResultDispatcher {
        val owner: ActivityResultRequest get() = this@ActivityResultRequest

        fun dispatchError(e: Exception?) {
            onResultListener(e ?: IllegalStateException("no result"))
        }
    }
}
