/*
 * Opens the barcode editing screen for a scanned barcode and suspends until it closes, returning
 * the product the user picked; the screen hosts EditBrcodeFragment in root_container.
 */
package com.eltator.product.ui.stock

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.eltator.admin.R
import com.eltator.baseui.BaseActivity
import com.eltator.product.api.model.StockSearchResponse
import com.eltator.product.databinding.ProductEditBrcodeActivityBinding
import java.io.Serializable
import unnamed.CommonHelper

internal class EditBrcodeActivity: BaseActivity<ProductEditBrcodeActivityBinding>() {
    companion object {
        const val BRCODE_PRODUCT_INFO = "BRCODE_PRODUCT_INFO"
        /**
         * Returns null when the result code is not RESULT_OK, when there is no data intent or
         * BRCODE_PRODUCT_INFO extra, or when that extra is not a StockSearchResponse.
         */
        suspend fun selectProduct(activity: FragmentActivity, barCode: String): StockSearchResponse? {
            val intent = Intent(activity, EditBrcodeActivity::class.java).apply {
                putExtra(EditBrcodeFragment.EDIT_BR_CODE_VALUE, barCode)
            }
            return CommonHelper.startActivityForResult(activity, intent).takeIf {
                it.resultCode == RESULT_OK
            }?.data?.getSerializableExtra(BRCODE_PRODUCT_INFO)?.takeIf {
               it is StockSearchResponse
            } as StockSearchResponse?
        }
    }

    override fun createInitialFragment(
        intent: Intent
    ): Pair<Int, Fragment> {
        // Passing the intent extras through is how EDIT_BR_CODE_VALUE reaches the fragment's
        // onCreate.
        return R.id.root_container to EditBrcodeFragment().apply {
            arguments = intent.extras
        }
    }
}
