/*
 * Hosts OrderFragment as the first screen, with a back button, opening on the order state from the
 * launching intent or on ALL.
 */
package com.eltator.order.ui

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.eltator.admin.R
import com.eltator.baseui.BaseActivity
import com.eltator.order.api.state.IOrderState
import com.eltator.order.api.state.OrderStateAll
import com.eltator.order.databinding.OrderActivityOrderBinding

class OrderActivity : BaseActivity<OrderActivityOrderBinding>() {

    private var orderState: IOrderState = OrderStateAll.ALL

    override fun createInitialFragment(intent: Intent): Pair<Int, Fragment> = R.id.order_activity_order_fl to
            OrderFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("orderState", this@OrderActivity.orderState)
                    putBoolean("showBackBtn", true)
                }
            }

    override fun onCreate(savedInstanceState: Bundle?) {
        intent.extras?.let {
            // Read before super.onCreate, so the field already holds the caller's state before the
            // base class runs. A missing or mistyped extra keeps ALL.
            orderState = it["orderState"] as? IOrderState ?: orderState
        }
        super.onCreate(savedInstanceState)
    }

}
