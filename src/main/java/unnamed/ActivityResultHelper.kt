/*
 * Starts an intent for a result by adding a headless ActivityResultFragment to the host activity,
 * holding the activity and fragment only through weak references. The ResultDispatcher is handed
 * to that fragment as its resultCallback and also reports launch failures. Failures reach
 * responseListener, which is lateinit and must be assigned before launchIntent can fail.
 */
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
 * StartActivityForResult的帮助类
 */
class ActivityResultHelper {

    private val activityRef: WeakReference<FragmentActivity?>
    internal val fragmentRef: WeakReference<Fragment?>
    lateinit var responseListener: (Exception?) -> Unit
    /**
     * 用于往fragment添加初始的回调
     */
    private val resultDispatcher = ResultDispatcher()

    /**
     * A null fragment, or one not attached to an activity, leaves activityRef empty, so
     * launchIntent reports an error.
     */
    constructor(fragment: Fragment?) {
        var activityStrong: FragmentActivity? = null
        var fragmentStrong: Fragment? = null
        if (fragment != null) {
            activityStrong = fragment.activity
            fragmentStrong = fragment
        }
        activityRef = WeakReference(activityStrong)
        fragmentRef = WeakReference(fragmentStrong)
    }

    constructor(activity: FragmentActivity?) {
        activityRef = WeakReference(activity)
        fragmentRef = WeakReference(null)
    }

    fun launchIntent(intent: Intent) {
        val activity = activityRef.get()
        val resultDispatcher = resultDispatcher
        // A finishing activity is treated like a missing one, and no fragment is added.
        if (activity == null || activity.isFinishing) {
            resultDispatcher.dispatchError(ActivityNotFoundException("activity is null or finished"))
            return
        }
        // 首先创建fragment
        val resultFragment = ActivityResultFragment()
        // 初始化对应的参数
        resultFragment.intent = intent
        resultFragment.resultCallback = resultDispatcher
        // Posting runs the transaction on the main thread. commitAllowingStateLoss avoids the
        // exception a commit throws after state is saved.
        Handler(Looper.getMainLooper()).post {
            activity.supportFragmentManager.beginTransaction()
                .add(resultFragment, ActivityResultFragment::class.java.toString())
                .commitAllowingStateLoss()
        }
    }

    /**
     * Inner, so it reads the helper's current responseListener at dispatch time.
     */
    inner class ResultDispatcher {
        fun dispatchError(e: Exception?) {
            responseListener(e)
        }
    }
}
