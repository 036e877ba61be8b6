/*
 * Hosts OrderFulfillmentRequestFragment in R.id.fragment_container, passing the launching intent's
 * extras through as the fragment's arguments.
 */
package com.eltator.order.ui

import android.content.Intent
import androidx.fragment.app.Fragment
import com.eltator.admin.R
import com.eltator.common.databinding.CommonFragmentContainerBinding
import com.eltator.order.ui.vm.OrderFulfillmentRequestHostVM
import com.eltator.baseui.BaseMvvmActivity

/**
 * 发起代发货申请
 */
class OrderFulfillmentRequestActivity :
    BaseMvvmActivity<CommonFragmentContainerBinding, OrderFulfillmentRequestHostVM>() {

    override fun createInitialFragment(intent: Intent): Pair<Int, Fragment> {
        return R.id.fragment_container to OrderFulfillmentRequestFragment().apply {
            // The orderId and fulfillmentOrderSeq that the fragment reads come from these extras.
            arguments = intent.extras
        }
    }
}
