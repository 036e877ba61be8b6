/*
 * Shows a full-height order filter panel that slides in from the right, with chip groups of filter
 * options and a payment-method row, and counts what the user picked. Filter groups and payment
 * channels come from fragment arguments in onCreate or from the public fields. onViewCreated
 * copies the payment channels into paymentMethodGroups, rebuilds the chip rows, and wires the
 * blank area, payment row, reset button and done button to external listener classes. Selection
 * state lives on the Group.Item objects and on the copied Methods, and the count helpers and
 * updatePaymentTitle read it from there. Group and Item are Parcelable so they can arrive in the
 * arguments Bundle, but their callbacks and bound chips are not written to the parcel.
 */
package com.eltator.order.ui.dialog

import androidx.core.view.WindowCompat
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.eltator.admin.R
import com.eltator.baseui.BaseDialogFragment
import com.eltator.common.view.SystemBar
import com.eltator.framework.common.ext.dpToPxFloat
import com.eltator.order.api.model.config.Methods
import com.eltator.order.api.model.config.OrderPaymentMethod
import com.eltator.order.api.model.list.PayMethod
import com.eltator.order.databinding.OrderDialogOrderFilterBinding
import com.eltator.order.databinding.OrderItemPaymentTitleBinding
import com.eltator.order.databinding.OrderViewOrderFilterChipBinding
import com.eltator.order.databinding.OrderViewOrderFilterChipgroupBinding
import com.eltator.order.ui.vm.OrderFillterVm
import kotlinx.coroutines.launch
import unnamed.CancelRequestView
import unnamed.MiscHelper
import unnamed.OrderFilterClickListener
import unnamed.PaymentTitleClickListener
import unnamed.ViewClickBinder

class OrderFilterDialog : BaseDialogFragment<OrderDialogOrderFilterBinding>(), CancelRequestView {

    /**
     * Cleared in onDestroyView, so the dialog stops holding the caller's lambda once its view is
     * gone.
     */
    var selectionCallback: ((Int) -> Unit)? = null

    /**
     * Filter sections to render; onCreate replaces this with the "ui" argument when that argument
     * is present.
     */
    var groups: ArrayList<Group<Group.Item>>? = null

    /**
     * Source payment channels from the "pays" argument; they are not edited here, because
     * onViewCreated builds its own copies.
     */
    var orderPaymentMethods: ArrayList<OrderPaymentMethod>? = null

    /**
     * Working copies of orderPaymentMethods, so toggling and reset change these and not the source
     * list; countSelectedMethods and resetSelections read only this list.
     */
    val paymentMethodGroups = arrayListOf<OrderPaymentMethod>()

    var payMethods: List<PayMethod> = listOf()

    /**
     * Scoped to the hosting activity, so its state is shared with other fragments of that
     * activity.
     */
    private val filterViewModel by activityViewModels<OrderFillterVm>()

    companion object {
        /**
         * Marks the payment methods that match the given pay methods as selected.
         * Custom channels are matched by method name, all others by method code.
         */
        @JvmStatic
        fun markSelectedMethods(payMethods: List<PayMethod>, paymentMethods: List<OrderPaymentMethod>?) {
            // Selections are only ever set here, never cleared, so marks left from earlier calls
            // stay.
            for (pay in payMethods) {
                // Only the first channel with the same code is used; a null list or no match
                // leaves channel null, and the entry then selects nothing.
                val channel = paymentMethods?.firstOrNull { it.channelCode == pay.channelCode }
                if (pay.channelCode == "CUSTOM") {
                    channel?.methods?.firstOrNull { it.methodName?.value == pay.methodName }?.isSelected = true
                    continue
                }
                channel?.methods?.firstOrNull { it.methodCode == pay.methodCode }?.isSelected = true
            }
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            MiscHelper.configureWindowCompat(this)
            // Dark status and navigation bar icons over the light sheet.
            val insetsController = WindowCompat.getInsetsController(this, decorView)
            insetsController?.isAppearanceLightStatusBars = true
            insetsController?.isAppearanceLightNavigationBars = true
            // The bar sizes are read in a coroutine tied to the fragment lifecycle. Once known,
            // whiteView gets the top inset as its top padding and the bottom inset as its bottom
            // padding, and its side padding is kept.
            lifecycleScope.launch {
                SystemBar.getHeight(this@OrderFilterDialog.view)?.let {
                    binding.whiteView.setPadding(
                        binding.whiteView.paddingLeft,
                        it.top,
                        binding.whiteView.paddingRight,
                        it.bottom
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each channel and method is rebuilt through its constructor, so the copies start with the
        // source's isSelected flags but change on their own from then on.
        orderPaymentMethods?.forEach {
            paymentMethodGroups.add(
                OrderPaymentMethod(
                    channelCode = it.channelCode,
                    channelName = it.channelName,
                    methods = it.methods?.map { method ->
                        Methods(
                            methodCode = method.methodCode,
                            methodName = method.methodName,
                            isSelected = method.isSelected
                        )
                    }
                )
            )
        }
        // Makes the window full width and full height, pinned to the end edge, with a
        // slide-from-right animation.
        requireDialog().window?.let {
            it.setWindowAnimations(R.style.DialogAnimationSlideFromRight)
            it.attributes = it.attributes.also { config ->
                config.width = ViewGroup.LayoutParams.MATCH_PARENT
                config.height = ViewGroup.LayoutParams.MATCH_PARENT
                config.gravity = Gravity.END
            }
        }
        binding.run {
            ViewClickBinder.bind(blankView, OrderFilterClickListener(this@OrderFilterDialog, 0))
            val rootView = orderDialogOrderFilterLl
            // Removes every child except index 0, so rows from an earlier build don't pile up.
            // With 4 children it removes indexes 3, 2 and 1 in that order; going backwards keeps
            // the remaining indexes from shifting.
            for (i in rootView.childCount - 1 downTo 1){
                rootView.removeViewAt(i)
            }
            groups?.forEach { group ->
                val vb = OrderViewOrderFilterChipgroupBinding.inflate(
                    LayoutInflater.from(rootView.context),
                    rootView, false
                )
                vb.orderFilterStateTitle.text = group.title
                vb.orderFilterStateFlow.removeFlowItems()
                vb.orderFilterStateFlow.flow.apply {
                    // Adding 0.5 before truncating rounds the 12dp gap to the nearest pixel; for
                    // example, 31.5px becomes 32.
                    setHorizontalGap((12.dpToPxFloat() + 0.5f).toInt())
                    setVerticalGap((12.dpToPxFloat() + 0.5f).toInt())
                }
                fun newItem(item: Group.Item) = OrderViewOrderFilterChipBinding.inflate(
                    LayoutInflater.from(vb.orderFilterStateFlow.context),
                    vb.orderFilterStateFlow,
                    false
                ).root
                group.items.map { item ->
                    newItem(item).apply {
                        text = item.name
                        isSelected = item.isSelected
                        // Sticky items are shown disabled so they cannot be toggled; their state
                        // comes only from the data.
                        isEnabled = item.isSticky.not()
                        setOnClickListener { chip ->
                            // A tap toggles the item and its chip together.
                            item.isSelected = !item.isSelected
                            chip.isSelected = item.isSelected
                        }
                        // The chip is kept on the item so that Item.reset can clear the chip's
                        // look as well.
                        item.bindView = this
                    }
                }.sortedBy { it.isSelected.not() }.forEach {
                    vb.orderFilterStateFlow.addFlowItem(it)
                }
                rootView.addView(vb.root)
            }
            // Builds the payment row, whose badge and the panel title are set from the current
            // counts. The row uses one listener class with mode 0 and the reset button uses it
            // with mode 1; both get this row's binding.
            OrderItemPaymentTitleBinding.inflate(
                LayoutInflater.from(rootView.context),
                rootView,
                false
            ).let {
                it.orderFilterPayment.text = getString(R.string.Common_PaymentMethod)
                updatePaymentTitle(it)
                it.root.setOnClickListener(PaymentTitleClickListener(this@OrderFilterDialog, it, 0))
                rootView.addView(it.root)
                orderFilterBtnReset.setOnClickListener(PaymentTitleClickListener(this@OrderFilterDialog, it, 1))
            }

            // The done button and the blank area above share one listener class, with modes 1 and
            // 0.
            orderFilterBtnDone.setOnClickListener(OrderFilterClickListener(this@OrderFilterDialog, 1))
        }
    }

    /**
     * Counts selected non-sticky items across all groups by subtracting the selected sticky ones.
     * For example, a group with three selected items, one of them sticky, adds 2. Returns 0 when
     * groups is null.
     */
    fun countSelectedGroupItems(): Int {
        var count = 0
        groups?.forEach { group ->
            count += group . items . count { it . isSelected }
            count -= group . items . count { it . isSticky && it . isSelected }
        }
        return count
    }

    /**
     * Sums the selected methods over the working copies; a channel whose methods list is null adds
     * 0.
     */
    fun countSelectedMethods(): Int {
        var count = 0
        paymentMethodGroups.forEach { method ->
            count += method.methods?.count { it.isSelected } ?: 0
        }
        return count
    }

    /**
     * 清空选择？
     */
    fun resetSelections() {
        // Sets filterVisible to true, then clears only the payment-method copies; chip groups are
        // left as they are.
        filterViewModel.filterVisible.value = true
        paymentMethodGroups.forEach { OrderPaymentMethod ->
            OrderPaymentMethod.methods?.filter { it.isSelected }?.forEach {
                it.isSelected = false
            }
        }
    }

    /**
     * The badge shows the selected-method count and is hidden at zero. The title gets the sum of
     * both counts in parentheses: for example, 2 chips and 1 method add "(3)" after the
     * filter-condition text, and nothing is added at 0.
     */
    fun updatePaymentTitle(binding: OrderItemPaymentTitleBinding) {
        binding.orderFilterPaymentCount.run {
            text = countSelectedMethods().toString()
            visibility = if (countSelectedMethods() > 0) View.VISIBLE else View.GONE
        }
        val count = countSelectedGroupItems() + countSelectedMethods()
        this.binding.tvFilter.text = getString(R.string.Common_FilterCondition) + if (count > 0) "($count)" else ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        arguments?.let {
            // These values are read before super.onCreate. A missing key, or a value of another
            // type, keeps whatever the field already held, so callers may set the fields directly
            // instead.
            groups = it.get("ui") as? ArrayList<Group<Group.Item>> ?: groups
            orderPaymentMethods = it.get("pays") as? ArrayList<OrderPaymentMethod> ?: orderPaymentMethods

        }
        super.onCreate(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        selectionCallback = null
    }


    /**
     * Writes the title, then the item count, then each item, and CREATOR reads them back in the
     * same order. onDone is not written, so a group rebuilt from a parcel has no callback until
     * onDone is called again.
     */
    open class Group<T: Group.Item>(
        val title: CharSequence,
        val items: List<T>
    ): Parcelable {
        private var onDone: ((List<T>?) -> Unit)? = null

        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            TextUtils.writeToParcel(title, parcel, flags)
            parcel.writeInt(items.size)
            items.forEach { parcel.writeParcelable(it, flags) }
        }

        /**
         * Returns this so the callback can be chained onto construction.
         */
        fun onDone(function: (List<T>?) -> Unit): Group<T> {
            onDone = function
            return this
        }

        fun done() {
            val cb = onDone ?: return
            // Sticky items are always reported along with selected ones. For example, items A
            // (sticky), B (selected) and C give [A, B]; an empty result is passed on as null.
            val value = items.filter { it.isSticky || it.isSelected }
            cb(value.ifEmpty { null })
        }

        /**
         * Sticky items keep their selection; all other items are cleared together with their
         * chips.
         */
        fun reset() {
            for (i in items) {
                if (i.isSticky) continue
                i.reset()
            }
        }

        open class Item(
            val name: CharSequence,
            val isSticky: Boolean,
            var isSelected: Boolean
        ): Parcelable {
            /**
             * Set by the dialog when it builds the chip; not parceled, so it is null after
             * unparceling.
             */
            internal var bindView: View? = null

            override fun describeContents(): Int = 0
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                TextUtils.writeToParcel(name, parcel, flags)
                // Booleans are stored as 1 or 0 and read back as "not 0". The order is name,
                // isSticky, isSelected, and createFromParcel must follow it.
                parcel.writeInt(if (isSticky) 1 else 0)
                parcel.writeInt(if (isSelected) 1 else 0)
            }

            fun reset() {
                isSelected = false
                bindView?.run {
                    // Inside run, isSelected refers to the View, so this clears the chip's
                    // selected state.
                    isSelected = false
                }
            }

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<Item> {
                    override fun createFromParcel(parcel: Parcel): Item {
                        return Item(
                            name = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                            isSticky = parcel.readInt() != 0,
                            isSelected = parcel.readInt() != 0
                        )
                    }

                    override fun newArray(size: Int) = arrayOfNulls<Item>(size)
                }
            }
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Group<*>> {
                override fun createFromParcel(parcel: Parcel): Group<*> {
                    return Group<Group.Item>(
                        TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                        parcel.readInt().let { count ->
                            ArrayList<Group.Item?>(count).apply {
                                repeat(count) {
                                    // Each item is read with Group's class loader into a nullable
                                    // list, which is then cast to a list of non-null items.
                                    add(parcel.readParcelable(Group::class.java.classLoader))
                                }
                            }
                        } as List<Group.Item>
                    )
                }

                override fun newArray(size: Int) = arrayOfNulls<Group<*>>(size)
            }
        }
    }

}
