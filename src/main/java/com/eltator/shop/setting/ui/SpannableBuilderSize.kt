package com.eltator.shop.setting.ui

import unnamed.SpannableBuilder

/** A blank of [px] pixels after the segment being built: the gap before the next one (the agreement's link). */
fun SpannableBuilder.setSize(px: Int): SpannableBuilder = appendSpace(px)
