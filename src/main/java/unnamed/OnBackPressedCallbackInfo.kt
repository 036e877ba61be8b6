package unnamed

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.LifecycleOwner

/**
 * @param owner  用于标识该回调属于哪个LifecycleOwner
 */
data class OnBackPressedCallbackInfo(
    val callback: OnBackPressedCallback,
    val owner: LifecycleOwner?,
)
