/*
 * Pairs each category highlight choice with its field name as a string.
 */
package com.eltator.search.api.model

enum class HighlightCategory(val field: String) {

    TITLE("title"),

    DESCRIPTION("description")

}
