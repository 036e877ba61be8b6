package unnamed

import androidx.lifecycle.MutableLiveData
import com.eltator.product.api.model.Sku
import com.eltator.product.ui.stock.detail.EditSkuHttpHelper

class StockDetailViewModel {
    lateinit var sku: Sku
    lateinit var originSku: Sku
    lateinit var hasChanged : MutableLiveData<Boolean>
    lateinit var skuLiveData: MutableLiveData<Sku>

    fun compareAndNotify() {
        val hasBaseChanged = EditSkuHttpHelper.isItemCodeChanged(sku, originSku)
        val hasStockChanged = EditSkuHttpHelper.isStockSettingChanged(sku, originSku)
        AppLogger.instance.info("compareDataHasChange hasBaseChanged=$hasBaseChanged hasStockChanged=$hasStockChanged")
        hasChanged.value = hasBaseChanged || hasStockChanged
    }

    fun publishSku() {
        skuLiveData.value = sku
    }
}
