package unnamed

import android.app.Activity
import com.facebook.appevents.internal.ActivityLifecycleTracker
import java.lang.ref.WeakReference

/** The activity on screen, as the Facebook SDK's lifecycle tracker last saw it. */
object ActivityTracker {
    val currentActivityRef: WeakReference<Activity>?
        get() = ActivityLifecycleTracker.getCurrentActivity()?.let { WeakReference(it) }
}
