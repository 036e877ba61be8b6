/*
 * Opens gift card product creation by overriding createInitialFragment to pair the
 * fragment_container id with a new GiftcardProductCreateFragment; the intent passed in is not
 * read.
 */
package com.eltator.product.ui

import android.content.Intent

import androidx.fragment.app.Fragment

import com.eltator.admin.R
import com.eltator.common.databinding.CommonFragmentContainerBinding
import com.eltator.product.viewmodel.ProductEditPageVm

import kotlin.Pair

import unnamed.ActivityBase

/**
 * <pre>
 *     desc  : 礼品卡-创建礼品卡商品
 * </pre>
 */
class GiftcardProductCreateActivity :
    ActivityBase<CommonFragmentContainerBinding, ProductEditPageVm>() {

    override fun createInitialFragment(intent: Intent): Pair<Int, Fragment> {
        return Pair(R.id.fragment_container, GiftcardProductCreateFragment())
    }

}
