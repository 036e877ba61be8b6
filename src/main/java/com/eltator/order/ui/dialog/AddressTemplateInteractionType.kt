package com.eltator.order.ui.dialog

/**
 * How an address template field (EcAddrTmplInfoDTO.Prop.interactionType) is filled in: POPUP
 * fields are picked from a list (country, province, city, district), SELECTION fields are typed.
 * The same values drive the customer address form.
 */
object AddressTemplateInteractionType {
    const val POPUP = 1
    const val SELECTION = 2
}
