/*
 * Launches a caller-built Intent unchanged through the Activity Result API and returns the result
 * Intent, which may be null, wrapped with its result code.
 */
package unnamed

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

class ActivityIntentContract : ActivityResultContract<Intent, ActivityResultWrapper<Intent>>() {

    override fun createIntent(context: Context, input: Intent): Intent {
        return input
    }

    override fun parseResult(resultCode: Int, intent: Intent?): ActivityResultWrapper<Intent> {
        return ActivityResultWrapper(intent, resultCode)
    }
}
