package unnamed

import com.eltator.admin.live.create.ui.LiveCreateSelectFragment
import com.eltator.admin.live.create.ui.LiveSettingActivity
import com.eltator.baseui.util.AppLifecycle

/**
 * A deferred action chosen by [kind], run as a callback or a Runnable:
 * 1: nothing (the cleaner's own reference needs no clean-up);
 * 20: the gift-card screen's save, the same as [SwitchAction] kind 20 on ([target], [payload]);
 * 26: leaves the live-create select screen ([target]): its activity and the live setting screen
 * on top are finished;
 * 27: runs the action [target] (a confirm dialog's step wrapping another action).
 */
class IndexedAction(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val payload: Any?,
) : () -> Unit, Runnable {

    constructor(kind: Int) : this(kind, null, null)

    constructor(target: Any?, kind: Int) : this(kind, target, null)

    override fun run() = invoke()

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            1 -> Unit
            20 -> SwitchAction(20, target, payload).invoke()
            26 -> {
                val fragment = target as LiveCreateSelectFragment
                fragment.requireActivity().finish()
                (AppLifecycle.topActivity as LiveSettingActivity?)?.finish()
            }
            27 -> (target as () -> Unit).invoke()
        }
    }
}
