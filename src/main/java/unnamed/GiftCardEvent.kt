package unnamed

/** The gift card page's tracked events: the kind, the item acted on, and the parameter names. */
object GiftCardEvent {
    const val CLICK = "CLICK"

    object Item {
        const val GIFT_CARD_FULL_NOTE_ENTER = "GIFT_CARD_FULL_NOTE_ENTER"
    }

    object Params {
        const val GIFT_CARD_FULL_NOTE_COUNT = "GIFT_CARD_FULL_NOTE_COUNT"
    }
}
