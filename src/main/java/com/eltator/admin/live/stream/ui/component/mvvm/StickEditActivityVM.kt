/*
 * Holds five separate LiveData fields for one stick item (title, order, content, link and
 * description), with no logic linking them.
 */
package com.eltator.admin.live.stream.ui.component.mvvm

import androidx.lifecycle.MutableLiveData
import com.eltator.baseui.BaseViewModel

class StickEditActivityVM : BaseViewModel() {

        val stickTitle = MutableLiveData<String>()
        val stickOrder = MutableLiveData<Int>()
        val stickContent = MutableLiveData<String>()
        val stickLink = MutableLiveData<String>()
        val stickDescription = MutableLiveData<String>()
}
