package unnamed

import android.view.View

/**
 * A row button's click, chosen by kind: 22 hands the row's item (payload) to the onClick of the
 * [AiAddressItemBinder] (target) that bound it.
 */
class ItemClickAction(val kind: Int, val target: Any, val payload: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            22 -> (target as AiAddressItemBinder).onClick?.invoke(payload)
        }
    }
}
