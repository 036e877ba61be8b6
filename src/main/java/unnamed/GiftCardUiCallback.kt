package unnamed

import com.raltabex.giftcard.api.model.GiftCardSearchVo

/** Hears taps on gift card rows: a selection change in selection mode, or a plain row tap. */
interface GiftCardUiCallback {
    fun onItemSelected(delegate: GiftCardItemDelegate, item: SelectItem<GiftCardSearchVo>)

    fun onItemClick(delegate: GiftCardItemDelegate, item: SelectItem<GiftCardSearchVo>)
}
