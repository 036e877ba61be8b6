/*
 * Adds an observable boolean value to the metadata field update view model.
 */
package com.eltator.customer.ui.vm

import androidx.lifecycle.MutableLiveData

class CustomerMetaFieldBoolVM : CustomerMetaFieldUpdateVM() {

    /**
     * UI
     */
    val boolValue: MutableLiveData<Boolean> = MutableLiveData()

}
