package com.eltator.analysis.model

/**
 * Section title with a see-all visibility flag and its TitleType.
 */
data class TitleInfo(val title: String, val seeAllVisible: Boolean, val type: TitleType)
