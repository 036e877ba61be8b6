package com.eltator.framework.web.core.bean

/**
 * One title-bar button the page asks for through setRightButton (read from its "rightItem"
 * JSON array by Gson); [id] is sent back to the page when the button is tapped.
 */
class RightBtnInfo {
    var title: String = ""
    var id: Int = -1
    var hidden: Boolean = false
    var enabled: Boolean = true
}
