/*
 * Shows the payment channels and their methods in a full-height panel that slides in from the
 * right, and lets the user change which methods are selected. onCreate takes the original list
 * from the "pays" argument. onViewCreated copies it into methodList, the working copy the dialog
 * shows, reports and resets, while the original stays as the reference for reset. Done passes an
 * OrderDetailEditPaymentMethodAction wrapping methodList to the constructor callback. The title
 * shows how many methods are selected across all channels.
 */
package com.eltator.order.ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager

import androidx.core.view.WindowCompat
import androidx.core.view.updatePadding
import androidx.lifecycle.lifecycleScope

import com.eltator.admin.R
import com.eltator.baseui.BaseDialogFragment
import com.eltator.common.view.SystemBar
import com.eltator.order.api.model.config.Methods
import com.eltator.order.api.model.config.OrderPaymentMethod
import com.eltator.order.databinding.OrderDialogSelectPaymentBinding
import com.eltator.order.databinding.OrderItemPayNameBinding

import kotlinx.coroutines.launch

import unnamed.AppContextHolder
import unnamed.CancelRequestView
import unnamed.ListItemDecoration
import unnamed.MiscHelper
import unnamed.PaymentAdapterInitializer
import unnamed.click

class OrderSelectPaymentDialog(val callback: (Any?) -> Any? = {}) : BaseDialogFragment<OrderDialogSelectPaymentBinding>(),
    CancelRequestView {

    // The original list from the arguments; it is assigned only in onCreate and only read
    // afterwards.
    var paymentMethods: ArrayList<OrderPaymentMethod>? = null

    // A working copy built from fresh Methods objects, so changes made through it leave the items
    // in paymentMethods as they were.
    internal val methodList: ArrayList<OrderPaymentMethod> = arrayListOf()

    internal val adapter by lazy(PaymentAdapterInitializer(this))

    // A light status and navigation bar appearance gives dark system icons over the panel. The
    // system bar heights, read in a coroutine, become the background's top and bottom padding.
    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            MiscHelper.configureWindowCompat(window)
            val insetsController = WindowCompat.getInsetsController(window, window.decorView)

            insetsController?.isAppearanceLightStatusBars = true
            insetsController?.isAppearanceLightNavigationBars = true
            lifecycleScope.launch {
                SystemBar.getHeight(view)?.let {
                    binding.viewBackground.updatePadding(top = it.top, bottom = it.bottom)
                }
            }
        }
    }

    // Inflated with the application context when the dialog object is constructed, before any view
    // exists.
    internal val itemBinding: OrderItemPayNameBinding = OrderItemPayNameBinding.inflate(LayoutInflater.from(AppContextHolder.getContext()))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {


        // Copies each channel with a new method list; a channel whose methods are null keeps null
        // methods.
        paymentMethods?.forEach {paymentMethod ->
            methodList.add(
                OrderPaymentMethod(
                    paymentMethod.channelCode,
                    paymentMethod.channelName,
                    paymentMethod.methods?.flatMap { method ->
                        arrayListOf(
                            Methods(
                                method.methodCode,
                                method.methodName,
                                method.isSelected
                            )
                        )
                    }
                )
            )
        }

        // Moves selected methods ahead of unselected ones in each channel, since a descending
        // Boolean sort puts true first. The sort is stable, so the original order is kept within
        // each group. Lists that are not a MutableList are left unsorted.
        methodList.forEach {
            (it.methods as? MutableList<Methods>)?.sortWith(compareByDescending { method -> method.isSelected })
        }

        // 设置动画和其他窗口属性
        requireDialog().window?.apply {
            // 设置进入动画
            setWindowAnimations(R.style.DialogAnimationSlideFromRight)

            // 设置对话框宽度和高度
            val params =
                attributes
            // Full width and height with END gravity make the window fill the screen, anchored to
            // the right edge.
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.MATCH_PARENT
            params.gravity = Gravity.END

            attributes = params
        }

        binding.run {
            viewBlank.click {
                dismissAllowingStateLoss()
            }
            // The state code depends only on whether the original list is null or empty.
            ssl.setViewState(
                if(paymentMethods.isNullOrEmpty()){
                    2
                }else{
                    0
                }
            )
            // For example, with three methods selected the title is the payment-method label
            // followed by "(3)"; with none selected it has no suffix.
            tvTitle.text= getString(R.string.Common_PaymentMethod)+ if(getMethodIsSelected().run { this>0 }) { "(${getMethodIsSelected()})" } else { "" }
            // Without an item animator, the full rebind after a reset runs no change animations.
            recyclerView.itemAnimator = null
            recyclerView.adapter = adapter

            recyclerView.apply {
                addItemDecoration(ListItemDecoration(context))
            }

            // The dialog is dismissed first; the callback then receives methodList itself, not a
            // copy.
            tvDone.setOnClickListener {
                dismissAllowingStateLoss()
                callback(OrderDetailEditPaymentMethodAction(methodList))
            }

            // Restores each channel's methods from the entry with the same channelCode in
            // paymentMethods, again as new Methods objects. The restored lists keep the original
            // order, without the selected-first sort applied on open. A channel whose methods were
            // null in the original gets an empty list.
            tvReset.setOnClickListener {
                methodList.forEach {
                    val list = mutableListOf<Methods>()
                    paymentMethods?.forEach { payMethod ->
                        if (payMethod.channelCode == it.channelCode){
                            payMethod.methods?.let { methods ->
                                methods.forEach {method ->
                                    list.add(
                                        Methods(
                                            method.methodCode,
                                            method.methodName,
                                            method.isSelected
                                        )
                                    )
                                }
                            }
                            it.methods = list
                            return@forEach
                        }
                    }

                }
                // Every method list was replaced, so the whole adapter is refreshed and the count
                // in the title is recomputed.
                adapter.notifyDataSetChanged()
                binding.tvTitle.text= getString(R.string.Common_PaymentMethod)+ if(getMethodIsSelected().run { this>0 }) { "(${getMethodIsSelected()})" } else { "" }
            }
        }

    }


    // Counts the selected methods over all channels; a null method list counts as empty.
    private fun getMethodIsSelected(): Int {
        return methodList.flatMap {
            it.methods ?: listOf()
        }.count { it.isSelected }
    }

    // The argument is read before super.onCreate. A missing or differently typed "pays" value
    // leaves paymentMethods null, and onViewCreated then copies nothing.
    override fun onCreate(savedInstanceState: Bundle?) {
        arguments?.let {
            (it.get("pays") as? ArrayList<OrderPaymentMethod>)?.let { methodList ->
                paymentMethods = methodList

            }
        }
        super.onCreate(savedInstanceState)
    }

}
