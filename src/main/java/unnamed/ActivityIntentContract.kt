package unnamed

import android.content.Context
import android.content.Intent

class ActivityIntentContract : v3<Intent, ActivityResultWrapper<Intent>>() {

    override fun a(context: Context, input: Intent): Intent {
        return input
    }

    /**
     * The result data may be null; it is paired with the result code as it arrives.
     */
    override fun c(intent: Intent?, resultCode: Int): ActivityResultWrapper<Intent> {
        return ActivityResultWrapper(intent, resultCode)
    }
}
