package unnamed

import androidx.lifecycle.MutableLiveData
import com.eltator.product.api.model.Sku
import com.eltator.product.ui.stock.detail.EditSkuHttpHelper

class StockDetailViewModel {
    lateinit var sku: Sku
    lateinit var originSku: Sku
    var hasChanged : MutableLiveData<Boolean> = MutableLiveData()
    var skuLiveData: MutableLiveData<Sku> = MutableLiveData()

    /** The SKU being edited, each time it is published (the detail screen shows it). */
    val editLiveData: MutableLiveData<Sku> get() = skuLiveData

    /** Whether the SKU differs from its saved copy (the detail screen enables "Update" on it). */
    val errorLiveData: MutableLiveData<Boolean> get() = hasChanged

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
