package com.eltator.product.ui

/**
 * What a [ChooseCountryPopView] shows: the preselected country code, the kind of list, whether a
 * clear entry is offered, and the callback that receives the user's [ChooseCountryPopAction].
 */
class ChooseCountryPopOption(
    val selectCountryCode: String,
    val selectCountryType: SelectCountryType,
    val showClear: Boolean,
    val callback: (ChooseCountryPopAction) -> Unit
) {
    /** The kinds of country list the pop can show. */
    enum class SelectCountryType { ListCountry }
}
