package unnamed

import android.content.Intent
import androidx.fragment.app.Fragment
import com.eltator.admin.R
import com.eltator.baseui.BaseActivity
import com.eltator.common.databinding.CommonOneFragmentLayoutBinding
import com.eltator.product.ui.stock.detail.StockProductDetailFragment

/**
 * Opens the stock detail of the stock search item passed under
 * Constants.BundleKey.BUNDLE_KEY_STOCK_SEARCH_ITEM, the way the stock detail screen takes it
 * (EXTRA_DATA_SKU_REQ).
 */
class StockSearchDispatchActivity : BaseActivity<CommonOneFragmentLayoutBinding>() {
    override fun createInitialFragment(intent: Intent): Pair<Int, Fragment>? {
        @Suppress("DEPRECATION")
        val wrap = intent.extras?.getParcelable<ProductStockWrapParcelable>(Constants.BundleKey.BUNDLE_KEY_STOCK_SEARCH_ITEM)
        return R.id.root_container to StockProductDetailFragment().apply {
            arguments = (intent.extras ?: android.os.Bundle()).apply { putSerializable("EXTRA_DATA_SKU_REQ", wrap?.item) }
        }
    }
}
