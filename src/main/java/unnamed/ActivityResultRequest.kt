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

    /** Called with the result, or with null and the error when the screen could not be started. */
    var callback: ((ActivityResult?, Throwable?) -> Unit)? = null

    /** Receives the result from the headless fragment. */
    val responseListener: (ActivityResult) -> Unit = { result -> callback?.invoke(result, null) }

    private val resultDispatcher = ResultDispatcher()

    constructor(fragment: Fragment) {
        activityRef = WeakReference(fragment.activity)
    }

    constructor(activity: FragmentActivity) {
        activityRef = WeakReference(activity)
    }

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
            callback?.invoke(null, e ?: IllegalStateException("no result"))
        }
    }
}
