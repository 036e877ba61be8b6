package com.eltator.product.ui

/** The result a [ChooseCountryPopView] hands to its option's callback. */
sealed class ChooseCountryPopAction {
    /** A country was picked; [countryCode] is its code. */
    class ConfirmAction(val countryCode: String) : ChooseCountryPopAction()

    /** The current value was cleared. */
    object ClearValueAction : ChooseCountryPopAction()
}
