package unnamed

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import java.util.UUID
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Starts [intent] for a result and suspends until the started screen returns it (its result code
 * and data). Uses the activity's result registry, so it needs no request code of its own.
 */
suspend fun FragmentActivity.startActivityForResult(intent: Intent): ActivityResult =
    suspendCancellableCoroutine { cont ->
        var launcher: ActivityResultLauncher<Intent>? = null
        launcher = activityResultRegistry.register(
            "startActivityForResult#" + UUID.randomUUID(),
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            launcher?.unregister()
            if (cont.isActive) cont.resume(ActivityResult(0, result.resultCode, result.data))
        }
        cont.invokeOnCancellation { launcher?.unregister() }
        launcher.launch(intent)
    }
