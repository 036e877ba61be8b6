package com.eltator.customer.ui.vm

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.eltator.baseui.timeline.TimelineData
import com.eltator.baseui.util.Op
import com.eltator.customer.api.model.ActionLogExtInfo
import com.eltator.common.base.BaseBizVM
import com.eltator.customer.api.model.request.QueryProfileRequest
import com.eltator.customer.http.model.AddRemarkRequest
import com.eltator.framework.http.HttpManager
import unnamed.CustomerApi
import unnamed.NotifyRvRefresh
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Objects

class CustomerRemarkVM : BaseBizVM() {

    val remarkSaved = MutableLiveData<Boolean>()

    var customerId: String? = null

    private val dateFormatter by lazy {
        SimpleDateFormat("yyyy/MM/dd", Locale.getDefault())
    }

    val timelineState = MutableLiveData<NotifyRvRefresh>()

    /** The remark list's visibility after each change of [timelineState]: shown while there are remarks. */
    val timelineVisibility: LiveData<Int> = timelineState.map { if (remarkList.isEmpty()) View.GONE else View.VISIBLE }

    val remarkList = arrayListOf<TimelineData>()

    val timelineList = arrayListOf<TimelineData>()

    /** The short list the remark card shows (the same list as [remarkList]). */
    val displayRemarks: ArrayList<TimelineData>
        get() = remarkList

    /** Every remark (the same list as [timelineList]). */
    val allRemarks: ArrayList<TimelineData>
        get() = timelineList

    /** Posted when the remark lists change (the same LiveData as [timelineState]). */
    val refreshEvent: MutableLiveData<NotifyRvRefresh>
        get() = timelineState

    /** The "yyyy/MM/dd" format of remark dates. */
    val dateFormat: SimpleDateFormat
        get() = dateFormatter

    /** The customer's remark log; null when the response carries no data. */
    suspend fun fetchRemark(customerId: String): List<ActionLogExtInfo>? =
        com.eltator.customer.ui.vm.fetchRemark(customerId)

    /**
     * With a customer, the remark is saved remotely; otherwise it replaces the local timeline.
     */
    fun addRemark(remark: String) {
        if (customerId != null) {
            safeLaunch(autoShowLoading = true) {
                val api: CustomerApi = HttpManager.getRetrofit().create(CustomerApi::class.java)
                val request = AddRemarkRequest(
                    QueryProfileRequest(uid = customerId),
                    remark = remark
                )
                api.saveRemark(request)
                // Posted only after saveRemark returns without throwing; postValue may be called
                // from any thread.
                remarkSaved.postValue(true)
            }
        } else {
            // Without a customer yet, the remark is only kept locally
            val timestamp = System.currentTimeMillis()
            // Clearing both lists keeps only the newest local remark, and both lists share that
            // one item.
            timelineList.clear()
            remarkList.clear()
            // The time is formatted with the "yyyy/MM/dd" pattern in the default locale.
            val timelineItem = TimelineData(title = remark, content = Objects.requireNonNull(dateFormatter.format(Date(timestamp))))
            timelineList.add(timelineItem)
            remarkList.add(timelineItem)
            timelineState.postValue(NotifyRvRefresh(Op.ALL))
        }
    }

}
