/*
 * Holds one page's time-picker choices as LiveData so the UI can observe them while they are
 * edited. init loads the stored values for a page key from DatacenterDataKV. The edit methods only
 * change the LiveData, save writes the values back to the shop's store, and cancel reloads them
 * and drops the edits. The helper can be parcelled: it writes the key and the three values in a
 * fixed order, and the parcel constructor reads them back in that same order.
 */
package com.eltator.datacenter.timepicker

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.eltator.datacenter.api.model.CompareSetting
import com.eltator.datacenter.api.model.PeriodType
import unnamed.AppEventBus
import java.io.Serializable

/**
 * 管理时间选择器数据.
 *
 * 流程: init -> edit -> save
 *
 * 关联：DatacenterDataKV
 */
class TimePickerHelper() : Parcelable, Serializable {
    //当前页面对应的key
    var currentKey: String = ""

    var currentCompare: MutableLiveData<CompareSetting?> =
        MutableLiveData(CompareSetting.NONE)

    var currentPeriodType: MutableLiveData<PeriodType?> =
        MutableLiveData(DatacenterDataKV.defaultPeriod)

    var currentCustomPeriod: MutableLiveData<DatacenterDataKV.CustomPeriod?> =
        MutableLiveData(DatacenterDataKV.CustomPeriod(null, null))


    /**
     * Must read in the order writeToParcel writes. as? turns a missing or mismatched value into
     * null.
     */
    constructor(parcel: Parcel) : this() {
        currentKey = parcel.readString() ?: ""
        currentCompare.value = parcel.readSerializable() as? CompareSetting
        currentPeriodType.value = parcel.readSerializable() as? PeriodType
        currentCustomPeriod.value = parcel.readSerializable() as? DatacenterDataKV.CustomPeriod
    }

    /**
     * 初始化
     * @param currentKey 当前页面对应的key
     */
    fun init(currentKey: String) {
        this.currentKey = currentKey
        //结果为空的情况下，会使用默认值
        this.currentPeriodType.value = DatacenterDataKV.loadPeriodType(currentKey)
        this.currentCompare.value = DatacenterDataKV.loadCompare(currentKey)
        this.currentCustomPeriod.value = DatacenterDataKV.loadCustomPeriod(currentKey)
    }

    /**
     * Needs a non-null compare setting and, for CUSTOM, both dates set, since the !! calls throw
     * otherwise.
     */
    fun save() {
        if (TextUtils.isEmpty(this.currentKey)) {
            //页面未初始化, 不保存
        } else {
            val compare = currentCompare.value!!
            DatacenterDataKV.getShopPrefs().putInt(
                compare.ordinal, "${currentKey}_compare"
            )
            // Custom dates are written only for CUSTOM. Choosing another period leaves earlier
            // dates stored, and loadCustomPeriod still returns them.
            if (currentPeriodType.value == PeriodType.CUSTOM) {
                val start = currentCustomPeriod.value!!.start!!
                val end = currentCustomPeriod.value!!.end!!
                DatacenterDataKV.getShopPrefs()
                    .putLong(start.time, "${this.currentKey}_customStart")
                DatacenterDataKV.getShopPrefs()
                    .putLong(end.time, "${this.currentKey}_customEnd")
                DatacenterDataKV.savePeriodType(this.currentKey, PeriodType.CUSTOM)
            } else {
                DatacenterDataKV.savePeriodType(this.currentKey, currentPeriodType.value!!)
            }
        }
        // Posted even when the key is empty and nothing was saved.
        AppEventBus.get(SaveEvent::class.java).post(SaveEvent())
    }

    /** Edit: stages the period [info] picked in the list (kept by save). */
    fun setTimePickType(info: unnamed.PeriodInfo) {
        currentPeriodType.value = info.periodType
    }

    /** Edit: stages a period with its custom range (CUSTOM and the dates picked in its dialog). */
    fun reportChangePeriod(change: Pair<PeriodType, DatacenterDataKV.CustomPeriod>) {
        // The range is set before the type, so an observer of the type that reads the range
        // already sees the new one.
        currentCustomPeriod.value = change.second
        currentPeriodType.value = change.first
    }

    /** Discards the staged choices: the stored ones of this page are loaded again (nothing without init). */
    fun cancel() {
        if (TextUtils.isEmpty(this.currentKey)) return
        // Overwrites all three values with what is stored; an unsaved edit is lost.
        init(this.currentKey)
    }

    class SaveEvent

    /**
     * The order here must match the parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(currentKey)
        parcel.writeSerializable(currentCompare.value)
        parcel.writeSerializable(currentPeriodType.value)
        parcel.writeSerializable(currentCustomPeriod.value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TimePickerHelper> {
            override fun createFromParcel(parcel: Parcel): TimePickerHelper {
                return TimePickerHelper(parcel)
            }

            override fun newArray(size: Int): Array<TimePickerHelper?> {
                return arrayOfNulls(size)
            }
        }
    }
}
