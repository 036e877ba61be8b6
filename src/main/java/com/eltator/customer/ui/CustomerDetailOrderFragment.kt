/*
 * Shows a customer's orders in a list with a button for creating a draft order. It shares two
 * activity-scoped view models with the other customer screens: the manage-order VM supplies the
 * list and its update events, and the detail VM supplies the customer id that the create flow
 * reads after a draft returns. initViews sets up the list first, then the button's visibility and
 * click handlers.
 */
package com.eltator.customer.ui

import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.eltator.admin.R
import com.eltator.baseui.BaseFragment
import com.eltator.baseui.divider.ConstantDrawableProvider
import com.eltator.baseui.divider.ConstantSizeProvider
import com.eltator.baseui.divider.FlexibleDividerDecoration
import com.eltator.baseui.divider.SizedDividerDecoration
import com.eltator.customer.databinding.CustomerDetailOrderBinding
import com.eltator.customer.ui.vm.CustomerDetailVM
import com.eltator.customer.ui.vm.CustomerManageOrderVM
import com.eltator.framework.common.ext.dpToPxFloat
import kotlinx.coroutines.launch
import unnamed.DividerMarginProvider
import unnamed.ActionClickListener5
import unnamed.AdminPermission
import unnamed.CommonHelper
import unnamed.CustomerManageOrderVBData
import unnamed.CustomerOrderItemBinder
import unnamed.CustomerUiCallback
import unnamed.DividerVisibilityProvider
import unnamed.ServiceLocator
import unnamed.ShopSessionService
import unnamed.ViewClickBinder
import unnamed.MultiTypeAdapter
import unnamed.observeInFragment
import unnamed.singleClick

class CustomerDetailOrderFragment : BaseFragment<CustomerDetailOrderBinding>() {

    val adapter = MultiTypeAdapter()

    val customerDetailVMLazy by activityViewModels<CustomerDetailVM>()
    private val manageOrderVMLazy by activityViewModels<CustomerManageOrderVM>()

    /**
     * Read-only accessor over the lazy delegate; the first access creates the VM in the activity's
     * store.
     */
    val manageOrderVM get() = manageOrderVMLazy

    override fun initViews() {
        val binding = binding
        val vm = manageOrderVM
        // The adapter starts from the VM's current recent orders, and later changes reach it
        // through the orderUpdates observer below.
        val items = vm.recentOrders
        adapter.setItems(items)

        observeInFragment(this, customerDetailVMLazy.customerId, CustomerUiCallback(this, 2))
        // Each update says which rows of the order list to redraw.
        observeInFragment(vm.orderUpdates) { it.notifyAdapter(adapter) }
        binding.customerOrderList.apply {
            // A binder for CustomerManageOrderVBData rows is registered before the adapter is
            // attached, so rows of that type can be bound from the first layout pass.
            this@CustomerDetailOrderFragment.adapter.register(CustomerManageOrderVBData::class.java, CustomerOrderItemBinder())
            this.adapter = this@CustomerDetailOrderFragment.adapter
            layoutManager = LinearLayoutManager(context)
            val visibilityProvider = DividerVisibilityProvider(15)
            context.resources
            val marginProvider = DividerMarginProvider()
            41.dpToPxFloat()
            val drawableProvider = ConstantDrawableProvider(context.getDrawable(R.drawable.customer_bg_order))
            // Divider height is 41 dp rounded to the nearest pixel: at density 1.5 that is 61.5 +
            // 0.5 = 62.0, giving 62 px.
            val sizeProvider = ConstantSizeProvider((41.dpToPxFloat() + 0.5f).toInt())
            val horizontalDividerDecoration = SizedDividerDecoration()
            horizontalDividerDecoration.dividerType = FlexibleDividerDecoration.DividerType.DRAWABLE
            horizontalDividerDecoration.drawableProvider = drawableProvider
            horizontalDividerDecoration.sizeProvider = sizeProvider
            horizontalDividerDecoration.visibilityProvider = visibilityProvider
            horizontalDividerDecoration.marginProvider = marginProvider
            addItemDecoration(horizontalDividerDecoration)
        }

        // Creating an order is only offered when the draft-order permission is granted
        try {
            // The button stays visible unless the lookup or the permission check throws; when
            // getService returns null, the check is skipped and the button stays visible.
            val sessionService = ServiceLocator.getService(ShopSessionService::class.java)
            sessionService?.want(AdminPermission.ordersDraft)
            binding.createOrder.isVisible = true
        } catch (b: Throwable) {
            binding.createOrder.isVisible = false
        }
        binding.createOrder.singleClick {
            // The draft flow suspends while the order screen is open, so it runs in the fragment's
            // lifecycleScope and is cancelled when the fragment is destroyed.
            lifecycleScope.launch {
                openOrderDraftDetail(it)
            }
        }
        binding.tvLookMore.setOnClickListener(ActionClickListener5(this, 7))
    }
}
