package unnamed

import android.view.GestureDetector
import android.view.MotionEvent
import com.eltator.admin.live.stream.ui.component.model.StickEditState
import com.eltator.admin.live.stream.ui.view.StickLayoutView

/**
 * Gestures on the live overlay (StickLayoutView): a press picks the item under the finger, a
 * scroll drags the picked item while the layout's state allows moving, and a tap on the picked
 * item opens it for editing.
 */
class GestureListener(private val layout: StickLayoutView) : GestureDetector.SimpleOnGestureListener() {

    override fun onDown(e: MotionEvent): Boolean {
        val item = layout.findItemAt(e) ?: return false
        if (layout.getSelectItem() !== item) {
            layout.selectItem(item)
        }
        return true
    }

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        val item = layout.getSelectItem() ?: return false
        if (!item.movable || !item.enabled || !layout.getCurrentState().canMove()) return false
        if (layout.getCurrentState() != StickEditState.MOVE) {
            layout.changeState(StickEditState.MOVE)
        }
        item.drag(distanceX, distanceY)
        return true
    }

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        // the item the press picked (findItemAt hit-tests only a press)
        val item = layout.getSelectItem() ?: return false
        layout.selectItemForEdit(item)
        return true
    }
}
