package unnamed

import android.view.MotionEvent
import com.eltator.admin.live.api.http.model.AppLiveEffectMarqueeReq
import com.eltator.admin.live.api.http.model.AppLiveEffectProductCardReq

/**
 * The live screen's overlay editor (marquees, product cards, the notice), as the host screens
 * reach it among their child fragments: editing state, touches, and the effects it holds.
 */
interface LiveEffectProvider {
    fun hasUnsavedChanges(): Boolean
    fun updateItem(request: AppLiveEffectMarqueeReq)
    fun addItem(type: String, request: AppLiveEffectMarqueeReq)
    fun canAddNotice(): Boolean

    /** true opens content editing; false the plain edit state (the items' controls shown). */
    fun setEditState(openEdit: Boolean)
    fun handleTouch(event: MotionEvent): Boolean
    fun cancelEdit()
    fun clearAll()
    fun commitEdit()
    fun getMarqueeData(): List<AppLiveEffectMarqueeReq>
    fun getProductCards(): List<AppLiveEffectProductCardReq>
}

/** The overlay editor under the name the create screen and the live core look it up with. */
typealias ChannelItemFragment = LiveEffectProvider

/** The notice stick item under the name the editor and the live detail use. */
typealias ProductCardItem = com.eltator.admin.live.stream.ui.view.NoteItem
