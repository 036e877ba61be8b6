/*
 * A BaseBizVM subclass that adds no fields or methods of its own.
 */
package com.eltator.customer.ui.vm

import androidx.lifecycle.MutableLiveData
import com.eltator.common.base.BaseBizVM

class CustomerManageInformationVM : BaseBizVM() {

    init {
        MutableLiveData<Any>()
    }

}
