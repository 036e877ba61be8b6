package com.eltator.framework.common.ext

/** The same dp helpers, under this package's import. */
typealias DisplayUtils = unnamed.DisplayUtils
