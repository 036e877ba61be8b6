/*
 * Pairs a MutableList of SelectLiveItem with PageInfo; the list can change in place.
 */
package com.eltator.messagecenter2.select.bean

data class SelectLiveData(
    val list: MutableList<SelectLiveItem>,
    val pageInfo: PageInfo
)
