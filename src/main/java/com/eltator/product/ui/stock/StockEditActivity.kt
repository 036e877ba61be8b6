/*
 * Launches ScanAddProductFragment as the first screen in root_container and gives it the launching
 * intent's extras as its arguments.
 */
package com.eltator.product.ui.stock

import android.content.Intent
import androidx.fragment.app.Fragment
import com.eltator.admin.R
import com.eltator.baseui.BaseActivity
import com.eltator.product.databinding.ProductActivityStockScanEditBinding

class StockEditActivity : BaseActivity<ProductActivityStockScanEditBinding>() {
    override fun createInitialFragment(intent: Intent): Pair<Int, Fragment> {
        return R.id.root_container to ScanAddProductFragment().apply {
            arguments = intent.extras
        }
    }
}
