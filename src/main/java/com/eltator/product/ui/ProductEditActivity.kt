/*
 * Opens the product edit screen in fragment_container, copying the launching intent's extras into
 * the ProductEditFragment's arguments. The sequence is always stored under spu_seq, even when
 * null. The data-from and copy-product extras are stored only when present, under their intent
 * keys.
 */
package com.eltator.product.ui

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.eltator.admin.R
import com.eltator.common.databinding.CommonFragmentContainerBinding
import com.eltator.product.viewmodel.ProductEditPageVm
import unnamed.ActivityHolder2

class ProductEditActivity
    : ActivityHolder2<CommonFragmentContainerBinding, ProductEditPageVm>()
{
    override fun createInitialFragment(intent: Intent): Pair<Int, Fragment> {
        val spuSeq = intent.getStringExtra("EXTRA_SPU_SEQ")
        val dataFrom = intent.getStringExtra("EXTRA_DATA_FROM")
        val copyProduct = intent.getStringExtra("EXTRA_DATA_COPY_PRODUCT")
        return R.id.fragment_container to ProductEditFragment().apply {
            val args = Bundle()
            args.putString("spu_seq", spuSeq)
            dataFrom?.let { args.putString("EXTRA_DATA_FROM", it) }
            copyProduct?.let { args.putString("EXTRA_DATA_COPY_PRODUCT", it) }
            arguments = args
        }
    }
}
