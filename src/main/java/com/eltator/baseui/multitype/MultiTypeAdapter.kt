package com.eltator.baseui.multitype

/** The app's multi-type adapter, under this package's import. */
typealias MultiTypeAdapter = unnamed.MultiTypeAdapter
