/*
 * Base view model for one section of a discount form. It records the discount type once, obtains
 * the edit-form view model shared through the host activity, and replays that form's current
 * request into onEdit. Subclasses override onEdit to load their fields and isValid to check them.
 * They push changes back with applyRequest, which merges into the shared form.
 */
package com.eltator.discount.ui.vm

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.eltator.common.base.BaseBizVM
import com.eltator.discount.http.model.DiscountEditReq
import com.eltator.discount.ui.edit.vm.EditDiscountFormVm
import com.eltator.discount.ui.model.DiscountType
import unnamed.ActivityUtils
import unnamed.DiscountEditCallback
import unnamed.Logger2

abstract class AbsDiscountModuleVM : BaseBizVM(), DiscountEditCallback {

    var initiated = false
    val editFormVmLv = MutableLiveData<EditDiscountFormVm>()
    var editFormVm: EditDiscountFormVm? = null
    var discountType: DiscountType? = null

    /**
     * Sets initiated before initType, so the flag is already true even if initType throws on a
     * repeated call.
     */
    open fun startWithType(type: DiscountType, activity: FragmentActivity) {
        initiated = true
        initType(type, activity)
    }

    open fun initType(type: DiscountType, activity: FragmentActivity) {
        // A second call throws, so each instance keeps a single type; onEdit runs only when the
        // shared form already holds a request value.
        if (discountType != null) {
            throw Exception("only initType once")
        }
        discountType = type
        getEditDiscountFormVn(activity)?.editReq?.value?.let {
            onEdit(it)
        }
    }

    /**
     * 首次使用时从宿主 Activity 获取共享的表单 VM
     */
    private fun getEditDiscountFormVn(activity: FragmentActivity): EditDiscountFormVm? {
        // The lookup runs only while editFormVm is null; any failure is logged and leaves it null,
        // so callers must tolerate a missing form.
        if (editFormVm == null) {
            try {
                ActivityUtils.getValidActivity(activity)?.let { act ->
                    if (editFormVm == null) {
                        editFormVm = ViewModelProvider(act as FragmentActivity)[EditDiscountFormVm::class.java]
                    }
                }
            } catch (e: Throwable) {
                Logger2.logError(e, "getEditDiscountFormVn")
            }
        }
        return editFormVm
    }

    override fun onEdit(req: DiscountEditReq) {}

    /**
     * Ready only when the shared form exists and reports edit mode; a missing form counts as not
     * ready.
     */
    fun isFormReady(): Boolean = editFormVm?.isEditMode == true

    fun applyRequest(req: DiscountEditReq) {
        // Does nothing if the shared form view model was never obtained.
        editFormVm?.mergeRequest(req, true)
    }

    abstract fun isValid(): Boolean

}
