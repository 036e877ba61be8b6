/*
 * Holds a mutable list of help items and an optional see-all URL.
 */
package com.eltator.home.model

import java.util.ArrayList

class HelpCenterModel constructor(
    var items: ArrayList<HelpItem>,
    var seeAllUrl: String?
)
