/*
 * Holds the dialog's chip list and the showPanel flag, whose changes open or close the panel.
 */
package com.eltator.messagecenter2.inbox.select

import androidx.lifecycle.MutableLiveData
import com.eltator.common.base.BaseBizVM

class InboxSelectMsgVM:BaseBizVM() {
    val  items=ArrayList<Any>()
    val showPanel=MutableLiveData<Boolean>()
}
