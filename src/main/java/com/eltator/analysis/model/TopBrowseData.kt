/*
 * Holds an optional TopBrowseUrlVO list and a compare-mode flag that defaults to false.
 */
package com.eltator.analysis.model

class TopBrowseData(
    var origin: List<TopBrowseUrlVO>? = null,
    var compareMode: Boolean = false
)
