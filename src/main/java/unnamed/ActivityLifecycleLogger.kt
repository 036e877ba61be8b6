/*
 * Logs each activity lifecycle event under a tag built from the activity's class and identity
 * hash. When fragmentCallbacks is set, it also hooks fragment lifecycle logging into each
 * FragmentActivity as that activity is created. Each callback calls Logger2.tag before
 * Logger2.log, so the message follows its tag. An instance only hears events once registered as
 * Application.ActivityLifecycleCallbacks.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity

class ActivityLifecycleLogger : Application.ActivityLifecycleCallbacks {
    /**
     * Read only in onActivityCreated, so it must be set before an activity is created for that
     * activity's fragments to be logged; later changes never reach activities already created.
     */
    var fragmentCallbacks: FragmentLifecycleLogger? = null

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Copied to a local so the null check and the registration see one value; a mutable
        // property can't be smart-cast.
        val callbacks = fragmentCallbacks
        Logger2.tag(describeActivity(activity))
        // savedInstanceState is null on a fresh start, which prints Bundle[null]; on recreation it
        // prints the saved key count.
        Logger2.log("onActivityCreated, Bundle[${savedInstanceState?.size()}]")
        if (callbacks != null && activity is FragmentActivity) {
            // Passing true makes the callbacks recurse into child fragment managers, so nested
            // fragments are logged as well.
            activity.supportFragmentManager.registerFragmentLifecycleCallbacks(callbacks, true)
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        Logger2.tag(describeActivity(activity))
        Logger2.log("onActivityDestroyed")
    }

    override fun onActivityPaused(activity: Activity) {
        Logger2.tag(describeActivity(activity))
        Logger2.log("onActivityPaused")
    }

    override fun onActivityResumed(activity: Activity) {
        Logger2.tag(describeActivity(activity))
        Logger2.log("onActivityResumed")
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        Logger2.tag(describeActivity(activity))
        Logger2.log("onActivitySaveInstanceState, Bundle[${outState.size()}]")
    }

    override fun onActivityStarted(activity: Activity) {
        Logger2.tag(describeActivity(activity))
        Logger2.log("onActivityStarted")
    }

    override fun onActivityStopped(activity: Activity) {
        Logger2.tag(describeActivity(activity))
        Logger2.log("onActivityStopped")
    }

    companion object {
        @JvmStatic
        fun describeActivity(activity: Activity): String {
            // The hash is in lowercase hex with no padding, e.g. hash 255 gives ff; a negative
            // hash keeps its minus sign.
            return StringUtils2.join(activity.javaClass.simpleName, "@", activity.hashCode().toString(16))
        }
    }
}
