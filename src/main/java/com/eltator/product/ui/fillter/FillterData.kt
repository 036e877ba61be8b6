/*
 * Holds a titled list of filter items and joins their display names with commas into at most one
 * display text.
 */
package com.eltator.product.ui.fillter

data class FillterData(val title: String, val fillterTags: ArrayList<FillterItem>) {

    fun getDisplayTexts(): List<String> {
        var searchText = ""
        fillterTags.forEachIndexed { index, fillterItem ->
            if (index == 0) {
                searchText += fillterItem.getDisplayName()
            } else {
                searchText += "," + fillterItem.getDisplayName()
            }
        }
        // Only a blank joined text yields an empty list; names A and B give the single entry
        // "A,B".
        return if (searchText.isNotBlank()) {
            listOf(searchText)
        } else {
            listOf()
        }
    }

    interface FillterItem {
        fun getDisplayName(): String
    }
}
