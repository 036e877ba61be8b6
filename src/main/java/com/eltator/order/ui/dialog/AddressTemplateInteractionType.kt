package com.eltator.order.ui.dialog

/**
 * How an address template field (EcAddrTmplInfoDTO.Prop.interactionType) is filled in. POPUP
 * fields (country, province, city, district) are picked from a list; this form and the customer
 * address form both treat interactionType 1 that way.
 */
object AddressTemplateInteractionType {
    const val POPUP = 1

    /** A plain text row, as interactionType 2 is in the customer and common address forms. */
    const val SIMPLE = 2

    // The two kinds below are named by DraftAddressDetailFragment only; their values are this
    // build's, distinct from the two kinds the other address forms know.
    /** A row whose value is chosen in place. */
    const val SELECTION = 3

    /** A multi-line text row (its input view is R.id.input_tv). */
    const val AREA = 4
}
