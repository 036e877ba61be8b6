package com.eltator.messagecenter2.vb.message

/** The video row helper (thumbnail size, parse result) under the name its extensions use. */
typealias VideoHolder = unnamed.VideoItemBinder
