/*
 * Holds the start and end time of a discount being edited, checks them, and syncs them with the
 * shared edit form. onEdit loads times from a form request, pushToForm merges them back, and
 * statusLiveData carries the check's result code.
 */
package com.eltator.discount.ui.vm

import androidx.lifecycle.MutableLiveData
import com.eltator.discount.http.model.DiscountEditReq
import unnamed.LocaleManager
import unnamed.ServerTimeFormatter

class DiscountTimeVM : AbsDiscountModuleVM() {

    var startTime: Long? = null
    var endTime: Long? = null

    /**
     * Both formats are built once, using the locale saved at construction time.
     */
    val dateFormat = ServerTimeFormatter.getDateFormatForLocale("yyyy-MM-dd", LocaleManager.getSavedLocale().locale)
    val timeFormat = ServerTimeFormatter.getDateFormatForLocale("h:mm a", LocaleManager.getSavedLocale().locale)

    /**
     * onEdit sets this to false when the request has an end time, and nothing in this class sets
     * it back to true.
     */
    var unlimited = true

    /**
     * -1 means valid, 1 means the end is not after the start, and 2 means the end has already
     * passed.
     */
    val statusLiveData = MutableLiveData(-1)

    override fun isValid(): Boolean = timeError() == -1

    fun updateStatus() {
        statusLiveData.value = timeError()
    }

    /**
     * A null time counts as 0. For example, start 1000 and end 1000 gives 1; no start with an end
     * of 500 passes the first test but gives 2, since 500 is long past.
     */
    private fun timeError(): Int {
        return if (unlimited) -1
        else if ((endTime ?: 0) <= (startTime ?: 0)) 1
        else if ((endTime ?: 0) <= System.currentTimeMillis()) 2
        else -1
    }

    fun pushToForm(fromForm: Boolean) {
        // Passing fromForm = true skips the comparison and always merges.
        val oldTime = if (fromForm) {
            null
        } else {
            editFormVm?.editReq?.value
        }
        // The merge is skipped when the form already holds the same start and end.
        if (oldTime == null || !(oldTime.startTime == startTime && oldTime.endTime == endTime)) {
            // An unlimited period is sent with end time -1
            val endT = if (unlimited) -1L else endTime
            editFormVm?.mergeRequest(DiscountEditReq(startTime = startTime, endTime = endT), true)
        }
    }

    override fun onEdit(req: DiscountEditReq) {
        // A null end time leaves unlimited as it was.
        if (req.endTime != null) {
            unlimited = false
        }
        startTime = req.startTime
        endTime = req.endTime
        updateStatus()
    }
}
