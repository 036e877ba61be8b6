package unnamed

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentActivity

/** The activity behind this context (unwrapping ContextWrappers), or null. */
fun Context.findActivity(): Activity? = ActivityUtils.findActivity(this)

/** The FragmentActivity behind this context, or null. */
fun Context.findFragmentActivity(): FragmentActivity? = ActivityUtils.findFragmentActivity(this)

/** Whether this activity was opened for a two-factor verification page (see LoginEventHandler). */
val Activity.isTfaVerifiable: Boolean
    get() = intent?.getBooleanExtra("extra_is_tfa_verify", false) == true

/** Whether this activity is neither finishing nor destroyed. */
fun Activity.isAlive(): Boolean = !isFinishing && !isDestroyed
