/*
 * Lets the user edit the products of one order. The orderId is taken from the intent extras before
 * super.onCreate. onBindingReady starts loading the order detail and attaches a lazily built
 * MultiTypeAdapter whose rows are chosen by data class. The view model drives the screen:
 * listState pushes displayItems and decides how the adapter is notified, billLoaded enables saving
 * and makes leaving ask for confirmation, and saveSucceeded closes the activity.
 */
package com.eltator.order.ui

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.eltator.admin.R
import com.eltator.common.ui.ConfirmDialog
import com.eltator.order.api.model.detail.OrderProductEditData
import com.eltator.order.databinding.OrderActivityProductEditBinding
import com.eltator.order.ui.vm.OrderProductEditVM
import com.eltator.baseui.BaseMvvmActivity
import unnamed.MultiTypeAdapter
import unnamed.OrderProductEditDelegate
import unnamed.observeWithOwner
import com.eltator.order.api.model.detail.EditProductDiscountShowInfo
import com.eltator.order.ui.adapter.vb.OrderProductEditStatusVB
import com.eltator.order.ui.adapter.vb.data.OrderDetailBottomData
import com.eltator.order.ui.adapter.vb.data.OrderProductEditAdd
import unnamed.EditProductBillBinder
import unnamed.OrderDetailBottomBinder
import unnamed.OrderProductEditDialogAction
import unnamed.OrderProductEditLambda
import unnamed.ProductEditAddViewBinder
import unnamed.ProductSelectLauncher

class OrderProductEditActivity :
        BaseMvvmActivity<OrderActivityProductEditBinding, OrderProductEditVM>() {
    /**
     * Stays empty if the extra is missing or is not a String.
     */
    private var orderId = ""

    //填充产品列表adapter
    val adapter by lazy {
        MultiTypeAdapter().apply {
            register(OrderProductEditData::class.java, OrderProductEditDelegate().apply {
                //单品个数控件并发控制
                concurrentController = {
                    this@OrderProductEditActivity.viewModel.concurrentHelper
                }
                //币种
                defaultCurrencyProvider = {
                    this@OrderProductEditActivity.viewModel.transCurrency
                }
                //是否在编辑中，用于动画效果优化
                disableStyleOverride = {
                    false
                }
                // an item's delete and discount links
                increaseClickListener = OrderProductEditDialogAction(this@OrderProductEditActivity, 0)
                decreaseClickListener = OrderProductEditDialogAction(this@OrderProductEditActivity, 1)
            })
            // the other rows the view model lists: the state header, the add row, the bill and the bottom
            register(OrderProductEditStatusVB.ProductState::class.java, OrderProductEditStatusVB())
            register(OrderProductEditAdd::class.java, ProductEditAddViewBinder().apply {
                selectProductListener = ProductSelectLauncher(this@OrderProductEditActivity, 0)
                addProductListener = ProductSelectLauncher(this@OrderProductEditActivity, 1)
            })
            register(EditProductDiscountShowInfo::class.java, EditProductBillBinder().apply {
                stateProvider = OrderProductEditLambda(this@OrderProductEditActivity, 0)
            })
            register(OrderDetailBottomData::class.java, OrderDetailBottomBinder())
        }
    }

    companion object {
        @JvmField
        val defaultValue = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        intent.extras?.let {
            orderId = it["orderId"] as? String ?: orderId
        }
        super.onCreate(savedInstanceState)
    }

    override fun onBindingReady() {
        //加载订单数据
        viewModel.fetchOrderDetail(orderId)
        binding.apply {
            editUIList.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = this@OrderProductEditActivity.adapter
            }
        }
        observeWithOwner(this, viewModel.listState) {
            // The items are replaced before notifyAdapter runs, so the notification describes data
            // the adapter already holds.
            adapter.setItems(viewModel.displayItems)
            it.notifyAdapter(adapter)
        }
        observeWithOwner(this, viewModel.billLoaded) {
            binding.save.isEnabled = it
            // A disabled save button is drawn at half opacity; this matches the starting state set
            // below.
            binding.save.alpha = if (it) 1f else 0.5f
        }
        observeWithOwner(this, viewModel.saveSucceeded) {
            finish()
        }
        binding.run {
            save.setOnClickListener {
                viewModel.saveEdit()
            }
            // Saving starts disabled and is only enabled once billLoaded emits true.
            save.isEnabled = false
            save.alpha = 0.5f
            ivLeft.setOnClickListener {
                // Once the bill is loaded, leaving goes through a confirmation dialog; before
                // that, the screen simply closes.
                if (viewModel.billLoaded.value == true) {
                    showCancelEditDialog()
                } else {
                    finish()
                }
            }
        }
    }

    fun showCancelEditDialog() {
        val title: String? = getString(R.string.appLive_cancelEdit)
        val content = getString(R.string.appLive_cancelEdit1)
        val dialog = ConfirmDialog()
        dialog.arguments = Bundle().apply {
            if (title != null) {
                putString("title", title)
            }
            putString("content", content)
        }
        // Only confirming closes the screen; dismissing the dialog keeps the edit open.
        dialog.onConfirm = { finish() }
        dialog.show(supportFragmentManager, "toEditChange")
    }

    /**
     * Repeats the ivLeft rule, so the system back button and the toolbar arrow behave the same and
     * must be changed together.
     */
    override fun onBackPressed() {
        if (viewModel.billLoaded.value == true) {
            showCancelEditDialog()
        } else {
            finish()
        }
    }
}
