package com.eltator.shop.setting.ui

import unnamed.SpannableBuilder

/** Sets the text size of the segment being built (SpannableBuilder's [SpannableBuilder.textSize]). */
fun SpannableBuilder.setSize(px: Int): SpannableBuilder {
    textSize = px
    return this
}
