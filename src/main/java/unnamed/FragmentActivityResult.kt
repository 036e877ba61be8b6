package unnamed

import android.content.Intent
import androidx.fragment.app.Fragment

/** Starts [intent] from this fragment and suspends until its result comes back. */
suspend fun Fragment.activityResult(intent: Intent): ActivityResult =
    CommonHelper.startFragmentForResult(this, intent)
