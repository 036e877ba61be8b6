/*
 * Wraps one display string as a SelectableListItem subclass.
 */
package com.eltator.shop.setting.models

import unnamed.SelectableListItem

class SpinnerData(val text: String): SelectableListItem() {

}
