package com.eltator.admin.live.create.vm

import androidx.lifecycle.MutableLiveData
import com.eltator.admin.R
import com.eltator.admin.live.api.http.model.LiveOrderSetting
import com.eltator.admin.live.create.LiveCreateSettingManager
import com.eltator.admin.live.create.vb.model.LiveSettingKeyModel
import com.eltator.admin.live.create.vb.model.LiveSettingOrderGroupModel
import com.eltator.admin.live.create.vb.model.LiveSettingOrderModel
import com.eltator.admin.live.create.vb.model.LiveSettingPdModel
import com.eltator.admin.live.create.vb.model.TYPE
import com.eltator.admin.live.product.model.request.QueryProductKeyList
import com.eltator.common.base.BaseBizVM
import com.eltator.framework.http.HttpManager
import unnamed.LiveEffectApi
import unnamed.LiveStatus
import unnamed.Logger2
import unnamed.ProductApi2
import unnamed.AppContextHolder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The settings of a live: its title, the products picked for it and the order rules (keyword
 * pattern, stock lock with its expiry, merging orders). Modes: 0 a new live (saved choices of
 * the platform are restored), 1 view only, 2 editing a live that exists (liveId).
 */
class LiveSettingVM : BaseBizVM() {

    var mCurrentLiveMode: Int = 0

    /** The setting mode under the name the rows read it with. */
    val liveMode: Int
        get() = mCurrentLiveMode

    val title = MutableLiveData<String>()
    val selectedProductCount = MutableLiveData<Int>(0)
    val keywordPattern = MutableLiveData<Int>()
    val lockStock = MutableLiveData<Boolean>(false)
    val mergeOrder = MutableLiveData<Boolean>(true)
    val expireTime = MutableLiveData<Long>(0L)

    /** 1 while the title is missing (the title row shows its error). */
    val draftCount = MutableLiveData<Int>(0)

    /** 1 while no product is picked (the product row shows its error). */
    val lockCount = MutableLiveData<Int>(0)

    /** The rows of the settings list. */
    val productList = MutableLiveData<List<Any>>()

    /** The save check sets the title error under this name. */
    val titleError: MutableLiveData<Int>
        get() = draftCount

    /** The save check sets the product error under this name. */
    val selectionError: MutableLiveData<Int>
        get() = lockCount

    /** The save check reads the product count under this name. */
    val selectionCount: MutableLiveData<Int>
        get() = selectedProductCount

    /**
     * Loads the settings of the live (mode 2) or the saved ones of the platform (mode 0), then
     * builds the rows: title, products (modes 0 and 2), order rules.
     */
    fun queryLiveConfig(platform: Int, settingMode: Int, liveId: String, liveTitle: String?) {
        mCurrentLiveMode = settingMode
        var keyTitle = liveTitle
        launchBiz(block = {
            if (settingMode == 0) {
                val prefs = LiveStatus.getStore(platform)?.prefs
                if (prefs != null) {
                    expireTime.value = prefs.getLong("LIVE_ROOM_SAVE_PD_TIME", 0L)
                    lockStock.value = prefs.getBoolean("LIVE_ROOM_SAVE_PD", false)
                    mergeOrder.value = prefs.getBoolean("LIVE_ROOM_MERGE_ORDER", true)
                }
            } else if (liveId.isNotEmpty()) {
                val detail = HttpManager.createApiService<LiveEffectApi>().getLiveDetail(liveId).data
                if (detail != null) {
                    if (keyTitle == null) keyTitle = detail.name
                    detail.orderSetting?.let { setting ->
                        lockStock.value = setting.lockStock ?: false
                        mergeOrder.value = setting.mergeOrder ?: true
                        expireTime.value = setting.salesStockLockExpireTime ?: 0L
                    }
                    keywordPattern.value = detail.patternModel?.productKeywordPattern
                }
                tryToRefreshProductCount(settingMode, liveId)
            }
        }).invokeOnCompletion { error ->
            buildRows(keyTitle)
            Logger2.tag("LiveSettingVM")
                .i(error, "queryLiveConfig OnCompletion. title=$keyTitle,platform=$platform,mCurrentLiveMode=$mCurrentLiveMode")
        }
    }

    private fun buildRows(liveTitle: String?) {
        val rows = ArrayList<Any>()
        val keyTitle = liveTitle
            ?: ("LIVE " + SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault()).format(Date(System.currentTimeMillis())))
        rows.add(LiveSettingKeyModel(keyTitle))
        if (mCurrentLiveMode == 0 || mCurrentLiveMode == 2) {
            rows.add(LiveSettingPdModel(getSelectButtonText()))
        }
        val orderRows = ArrayList<LiveSettingOrderModel>()
        orderRows.add(
            LiveSettingOrderModel(
                TYPE.LIVE_SETTING_KEY,
                if (keywordPattern.value == 2) AppContextHolder.getAppContext().getString(R.string.appLive_createPage_keyword1)
                else AppContextHolder.getAppContext().getString(R.string.appLive_createPage_keyword2)
            )
        )
        orderRows.add(LiveSettingOrderModel(TYPE.LIVE_SETTING_SAVE_PD, AppContextHolder.getAppContext().getString(R.string.appLive_createPage_reservePd1)))
        orderRows.add(LiveSettingOrderModel(TYPE.LIVE_SETTING_MERGE_ORDER, AppContextHolder.getAppContext().getString(R.string.appLive_createPage_combine1)))
        rows.add(LiveSettingOrderGroupModel(orderRows))
        productList.value = rows
    }

    /** In mode 2 the product count of the live is read again from the server. */
    fun tryToRefreshProductCount(settingMode: Int, liveId: String) {
        if (settingMode != 2 || liveId.isEmpty()) return
        launchBiz(block = {
            val query = QueryProductKeyList().apply {
                pageNum = 1
                pageSize = 1
                salesId = liveId
            }
            val page = HttpManager.createApiService<ProductApi2>().listSalesProducts(liveId, query).data
            if (page != null) {
                selectedProductCount.value = page.pageInfo.total
            }
        })
    }

    /** "Add products", or how many are picked. */
    fun getSelectButtonText(): String {
        val count = selectedProductCount.value ?: 0
        return if (count > 0) {
            AppContextHolder.getAppContext().getString(R.string.live_setting_products_selected).format(count)
        } else {
            AppContextHolder.getAppContext().getString(R.string.live_setting_add_products)
        }
    }

    /** Saves the title and order rules of the live [liveId], then calls [onSaved]. */
    fun updateSetting(platform: Int, liveId: String, onSaved: () -> Unit) {
        LiveCreateSettingManager.orderSetting = LiveOrderSetting(
            lockStock = lockStock.value,
            mergeOrder = mergeOrder.value,
            orderItemNumEditable = null,
            salesStockLockExpireTime = expireTime.value?.takeIf { it > 0 },
        )
        launchBiz(showLoading = true, block = {
            LiveCreateSettingManager.updateLiveConfig(liveId, title.value ?: "", platform)
            onSaved()
        })
    }
}
