package com.eltator.order.ui.dialog

/**
 * How an address template field (EcAddrTmplInfoDTO.Prop.interactionType) is filled in. POPUP
 * fields (country, province, city, district) are picked from a list; this form and the customer
 * address form both treat interactionType 1 that way.
 */
object AddressTemplateInteractionType {
    const val POPUP = 1
}
