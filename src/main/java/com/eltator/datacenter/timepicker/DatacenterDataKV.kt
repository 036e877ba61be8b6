/*
 * Stores each page's time-picker choices (period, compare mode, custom range) in a separate MMKV
 * store for each shop. Keys are the page key plus a suffix such as "_period" or "_customStart".
 * Enum values are saved as their ordinal and read back by indexing values(), so reordering
 * PeriodType or CompareSetting constants changes what stored numbers mean. All loads and saves go
 * through getShopPrefs.
 */
package com.eltator.datacenter.timepicker

import com.eltator.datacenter.api.model.CompareSetting
import com.eltator.datacenter.api.model.PeriodType
import com.tencent.mmkv.MMKV
import unnamed.Config
import unnamed.DataKvStore
import unnamed.DefaultValueProvider
import unnamed.ServiceLocator
import unnamed.ShopSessionService
import java.io.Serializable
import java.util.Date

object DatacenterDataKV {
    @JvmStatic
    val lazyHolder: Lazy<DataKvStore> = lazy { DefaultValueProvider(19).invoke() as DataKvStore }

    /** The data-centre settings store (the same lazy), as the Java callers name it. */
    @JvmStatic
    val storeDelegate: Lazy<DataKvStore> get() = lazyHolder

    /** The period last chosen on the data-centre page. */
    @JvmStatic
    val periodType: PeriodType get() = loadPeriodType("key_analysis")
    @JvmField
    val defaultPeriod: PeriodType = PeriodType.LAST_30_DAYS

    /**
     * Cache of stores keyed by shop id, filled by getShopPrefs, so each shop's store is opened
     * once.
     */
    private val prefsByShop = hashMapOf<String, DataKvStore>()

    /**
     * 按页面分别记录的对比设置
     */
    fun loadCompare(currentKey: String): CompareSetting {
        val defaultValue = CompareSetting.NONE
        return CompareSetting.values()[getShopPrefs().mmkv.getInt("${currentKey}_compare", defaultValue.ordinal)]
    }

    /**
     * -1 marks a missing time. Unless both times are stored, both come back null: a stored start
     * with no end gives CustomPeriod(null, null).
     */
    fun loadCustomPeriod(currentKey: String): CustomPeriod {
        val customStartTime = getShopPrefs().mmkv.getLong("${currentKey}_customStart", -1)
        val customEndTime = getShopPrefs().mmkv.getLong("${currentKey}_customEnd", -1)
        return if (customStartTime != -1L && customEndTime != -1L) {
            CustomPeriod(Date(customStartTime), Date(customEndTime))
        } else {
            CustomPeriod(null, null)
        }
    }


    fun loadPeriodType(currentKey: String): PeriodType {
        // If nothing is stored, defaultPeriod's ordinal is read, so the page falls back to
        // LAST_30_DAYS.
        return PeriodType.values()[getShopPrefs().mmkv.getInt("${currentKey}_period", defaultPeriod.ordinal)]
    }

    // 每个店铺使用单独的MMKV实例
    fun getShopPrefs(): DataKvStore {
        val shopId = ServiceLocator.getService(ShopSessionService::class.java)?.shopId ?: ""
        // A cached store returns here, before the flag check below.
        prefsByShop[shopId]?.let { return it }
        val mmkvID = "DatacenterDataKV_${shopId}"
        // Throws IllegalStateException when the flag is off, but only when a shop's store is first
        // created.
        check(Config.instance.featureFlag.value)
        return DataKvStore(MMKV.mmkvWithID(mmkvID, MMKV.SINGLE_PROCESS_MODE)).also {
            prefsByShop[shopId] = it
        }
    }


    fun savePeriodType(currentKey: String, type: PeriodType) {
        // The value comes first and the key second, so page key "home" writes its ordinal under
        // "home_period".
        getShopPrefs().putInt(type.ordinal, "${currentKey}_period")
    }


    /**
     * Serializable, so TimePickerHelper can pass it through a Parcel.
     */
    data class CustomPeriod(var start: Date?, var end: Date?) :
        Serializable
}
