package com.eltator.admin.live.create.vm

import androidx.lifecycle.MutableLiveData
import com.eltator.admin.live.api.http.model.ListLiveRecordReq
import com.eltator.admin.live.api.http.model.LiveEffectReq
import com.eltator.admin.live.api.http.model.LiveEffectVO
import com.eltator.admin.live.api.http.model.LiveRecordVO
import com.eltator.admin.live.create.ui.TimeSelectDTO
import com.eltator.admin.live.create.ui.view.time.model.DateBean
import com.eltator.common.base.BaseBizVM
import com.eltator.framework.http.HttpManager
import unnamed.LiveCreateApi
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * Live records screen, scoped to its activity: the date presets (last week, last month, a custom
 * range), the chosen one ([dateInfo]), the effect totals and the records of that range.
 */
class LiveRecordVM : BaseBizVM() {

    /** Last week, last month, and the custom range (third entry), in that order. */
    val dateList: MutableList<DateBean> = arrayListOf(
        presetOf(DateBean.DateType.LAST_WEEK, 7),
        presetOf(DateBean.DateType.LAST_MONTH, 30),
        DateBean().apply { dateType = DateBean.DateType.USER_CHOOSE },
    )

    /** The chosen range; last week until the user picks another. */
    var dateInfo: DateBean = dateList[0]

    /** The time select dialog sets the chosen range under this name. */
    var selectedDate: DateBean
        get() = dateInfo
        set(value) {
            dateInfo = value
        }

    val effectData = MutableLiveData<LiveEffectVO>()
    val dateRangeText = MutableLiveData<String>()
    val liveRecordData = MutableLiveData<ArrayList<LiveRecordVO>>()
    val loading = MutableLiveData<Boolean>()

    /** Effect totals of the chosen range. */
    fun getLiveEffectData() {
        dateRangeText.value = formatRange(dateInfo.startTime, dateInfo.endTime)
        loading.value = true
        launchBiz {
            val req = LiveEffectReq(
                TimeZone.getDefault().id,
                "",
                arrayListOf(),
                dateInfo.startTime.takeIf { it > 0 },
                dateInfo.endTime.takeIf { it > 0 },
            )
            val res = HttpManager.createApiService<LiveCreateApi>().getLiveEffect(req)
            res.data?.let { effectData.value = it }
        }.invokeOnCompletion { loading.postValue(false) }
    }

    /** Reloads the totals and the records; a new range from the time select screen is taken first. */
    @JvmOverloads
    fun refreshAllData(timeSelect: TimeSelectDTO? = null) {
        if (timeSelect != null) {
            val custom = dateList.first { it.dateType == DateBean.DateType.USER_CHOOSE }
            custom.startTime = timeSelect.startTime
            custom.endTime = timeSelect.endTime
            dateInfo = dateList.firstOrNull { it.dateType == timeSelect.dateType } ?: custom
        }
        getLiveEffectData()
        launchBiz {
            val res = HttpManager.createApiService<LiveCreateApi>().getLiveRecordList(
                ListLiveRecordReq(1, 4, arrayListOf(0, 1, 2, 4))
            )
            liveRecordData.value = res.data?.list ?: arrayListOf()
        }
    }

    private fun formatRange(start: Long, end: Long): String {
        if (start <= 0 && end <= 0) return dateInfo.displayText
        val format = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault())
        return format.format(start) + " - " + format.format(end)
    }

    private companion object {
        /** A range that ends today and starts [days] days before. */
        fun presetOf(type: DateBean.DateType, days: Int): DateBean = DateBean().apply {
            dateType = type
            val calendar = Calendar.getInstance()
            endTime = calendar.timeInMillis
            calendar.add(Calendar.DAY_OF_YEAR, -days)
            startTime = calendar.timeInMillis
        }
    }
}
