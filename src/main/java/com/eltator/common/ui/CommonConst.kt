package com.eltator.common.ui

/** Argument keys of the common dialogs (the keys their callers put into the arguments bundle). */
object CommonConst {
    /** [CheckedMenuPopupDialog]: the popup's title (String). */
    const val KEY_MENU_TITLE = "title"

    /** [CheckedMenuPopupDialog]: whether the cancel button shows (Boolean). */
    const val KEY_MENU_SHOW_CANCEL = "cancel"

    /** [CheckedMenuPopupDialog]: the menu shown as selected (CheckedMenu). */
    const val KEY_MENU_SELECTED_ITEM = "selected"

    /** [CheckedMenuPopupDialog]: the menus to list (ArrayList of CheckedMenu). */
    const val KEY_MENU_MENU_ITEMS = "menus"
}
