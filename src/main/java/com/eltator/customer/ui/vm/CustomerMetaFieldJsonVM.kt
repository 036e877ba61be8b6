/*
 * Adds an observable JSON text value to the meta field update view model.
 */
package com.eltator.customer.ui.vm

import androidx.lifecycle.MutableLiveData

class CustomerMetaFieldJsonVM : CustomerMetaFieldUpdateVM() {
    val jsonValue = MutableLiveData<String>()
}
