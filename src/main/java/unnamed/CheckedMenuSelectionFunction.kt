package unnamed

import android.widget.ProgressBar
import com.eltator.common.ui.CheckedMenuPopupDialog
import kotlin.jvm.internal.Ref

// kind 0 tells whether a menu is the checked one; any other kind applies progress values to the bars
class CheckedMenuSelectionFunction(
    val kind: Int,
    val ref: Ref.ObjectRef<*>
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                val menu = value as CheckedMenuPopupDialog.CheckedMenu
                // When nothing is checked, element is null, so the result is false unless menu.id
                // is null too.
                val element = ref.element as CheckedMenuPopupDialog.CheckedMenu?
                element?.id == menu.id
            }
            else -> {
                val progresses = value as IntArray
                var index = 0
                // Each value goes to the bar at the same index. More values than bars throws
                // IndexOutOfBoundsException.
                for (progress in progresses) {
                    ((ref.element as ArrayList<*>)[index] as ProgressBar).progress = progress
                    index++
                }
                // This branch only updates the bars, so it returns Unit.
                Unit
            }
        }
    }
}
