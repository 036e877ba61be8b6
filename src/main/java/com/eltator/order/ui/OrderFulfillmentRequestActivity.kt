package com.eltator.order.ui

import android.content.Intent
import androidx.fragment.app.Fragment
import com.eltator.admin.R
import com.eltator.common.databinding.CommonFragmentContainerBinding
import com.eltator.order.ui.vm.OrderFulfillmentRequestHostVM
import unnamed.ActivityHolder

/**
 * 发起代发货申请
 */
class OrderFulfillmentRequestActivity :
    ActivityHolder<CommonFragmentContainerBinding, OrderFulfillmentRequestHostVM>() {

    /**
     * Passes the whole intent extras to the fragment, which is how orderId and fulfillmentOrderSeq
     * reach loadFulfillmentOrder.
     */
    override fun createFragment(intent: Intent): Pair<Int, Fragment> {
        return R.id.fragment_container to OrderFulfillmentRequestFragment().apply {
            arguments = intent.extras
        }
    }
}
