package com.eltator.common.ui.list.select

/** The multi-select loader under the name the product dialog checks for. */
typealias MultiSelectStrategy = MultiSelectListLoader<*, *>

/** The single-select loader under the name the product dialog checks for. */
typealias SingleSelectStrategy = SingleSelectListLoader<*, *>
