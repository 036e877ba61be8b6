/*
 * Declares a class extending BaseViewModel with no members of its own.
 */
package com.eltator.admin.live.stream.ui.component.mvvm

import com.eltator.baseui.BaseViewModel

class WatchVideoComponent : BaseViewModel() {
}
