/*
 * Serializable selection options, each with a default, such as max -1.
 */
package com.eltator.common.ui.list.select

import java.io.Serializable

open class SelectConfig: Serializable {

    var max: Int = -1

    var showSelectAll = false

    var showSearch = true

    var searchHint: String? = null

    var hideCancel = false

    var heightPercent = 0.88F
}
