/*
 * Shows a customer's metafield values from a view model shared with the host activity. initViews
 * builds a MultiTypeAdapter over the data source's own dataList and registers fourteen row
 * delegates for CustomerMetaFieldValue, with one linker picking a delegate per item. It then
 * routes filter and load-more status changes to callbacks and binds the "more" view to a click
 * dispatcher. refreshItem finds a value in that same list and pushes a MODIFY refresh for its
 * index into mutableFilter.
 */
package com.eltator.customer.ui

import android.os.Looper
import androidx.fragment.app.activityViewModels
import com.eltator.baseui.BaseFragment
import com.eltator.baseui.util.Op
import com.eltator.customer.databinding.CustomerMetafieldFragmentBinding
import com.eltator.customer.ui.adapter.vb.data.CustomerMetaFieldValue
import com.eltator.customer.ui.vm.CustomerMetaFieldVM
import unnamed.CapturingLambda
import unnamed.ClickDispatcher2
import unnamed.CustomerMetaFieldDelegate
import unnamed.CustomerMetaFieldTextAdapter
import unnamed.CustomerMetaFieldValueDelegate
import unnamed.CustomerMetafieldTextDelegate
import unnamed.CustomerMetafieldDelegate2
import unnamed.CustomerMetafieldDelegate3
import unnamed.LifecycleObserve
import unnamed.LinkerLambda
import unnamed.MetaFieldCellDelegate
import unnamed.MetaFieldEntryDelegate
import unnamed.MetaFieldDialogAction
import unnamed.MetaFieldItemBinder
import unnamed.MetaFieldRowDelegate
import unnamed.MetaFieldTextAdapter
import unnamed.MetaFieldTextBinder
import unnamed.MetafieldBinder
import unnamed.MoneyMetafieldAdapter
import unnamed.NotifyRvRefresh
import unnamed.ViewClickBinder
import unnamed.BaseItemDelegate
import unnamed.MultiTypeAdapter

/**
 * metafield
 */
class CustomerMetaFieldFragment : BaseFragment<CustomerMetafieldFragmentBinding>() {
    /**
     * Assigned in initViews. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: MultiTypeAdapter
    /**
     * Scoped to the host activity, so every fragment of that activity sees the same data source.
     */
    val viewModel: CustomerMetaFieldVM by activityViewModels()

    override fun initViews() {
        binding.run {
            val dataSource = viewModel.dataSource
            // The adapter wraps dataList itself rather than a copy, which is why refreshItem can
            // use indexes from that list as adapter positions.
            adapter = MultiTypeAdapter(dataSource.dataList).apply {
                val metaFieldClass = CustomerMetaFieldValue::class.java

                // Each delegate gets a MetaFieldDialogAction for this fragment with its own code.
                // The codes do not follow array order: the second delegate uses 14.
                val delegates = arrayOf(
                    MetaFieldEntryDelegate(MetaFieldDialogAction(this@CustomerMetaFieldFragment, 0)),
                    MetaFieldTextAdapter(MetaFieldDialogAction(this@CustomerMetaFieldFragment, 14)),
                    CustomerMetafieldDelegate3(
                        MetaFieldDialogAction(this@CustomerMetaFieldFragment, 1)
                    ),
                    CustomerMetafieldDelegate2(
                        MetaFieldDialogAction(this@CustomerMetaFieldFragment, 2)
                    ),
                    MetaFieldRowDelegate(MetaFieldDialogAction(this@CustomerMetaFieldFragment, 3)),
                    CustomerMetaFieldDelegate(MetaFieldDialogAction(this@CustomerMetaFieldFragment, 4)),
                    MetaFieldItemBinder(MetaFieldDialogAction(this@CustomerMetaFieldFragment, 5)),
                    CustomerMetaFieldValueDelegate(
                        MetaFieldDialogAction(this@CustomerMetaFieldFragment, 6)
                    ),
                    MetafieldBinder(MetaFieldDialogAction(this@CustomerMetaFieldFragment, 7)),
                    CustomerMetafieldTextDelegate(MetaFieldDialogAction(this@CustomerMetaFieldFragment, 8)),
                    MetaFieldTextBinder(MetaFieldDialogAction(this@CustomerMetaFieldFragment, 9)),
                    MetaFieldCellDelegate(MetaFieldDialogAction(this@CustomerMetaFieldFragment, 10)),
                    MoneyMetafieldAdapter(MetaFieldDialogAction(this@CustomerMetaFieldFragment, 11)),
                    CustomerMetaFieldTextAdapter(MetaFieldDialogAction(this@CustomerMetaFieldFragment, 12))
                )
                // Every delegate is registered for CustomerMetaFieldValue with one shared linker
                val linker = LinkerLambda(6)
                // All delegates share metaFieldClass and one linker, so they are registered in the
                // array's order, which is the index the linker returns.
                @Suppress("UNCHECKED_CAST")
                register(metaFieldClass)
                    .to(*delegates.map { it as BaseItemDelegate<CustomerMetaFieldValue<*>, *> }.toTypedArray())
                    .withLinker { position, item -> linker(position, item) }
            }
            // The adapter is attached only after every delegate is registered, so no row is bound
            // before a delegate exists for it.
            eventsRcy.adapter = adapter

            // Filter changes reach the MetaFieldDialogAction with code 13, which is a code no row
            // delegate uses. The observer follows the fragment's lifecycle.
            LifecycleObserve.observeInFragment(this@CustomerMetaFieldFragment, dataSource.filter,
                MetaFieldDialogAction(this@CustomerMetaFieldFragment, 13))
            // The load-more callback captures both the binding and the data source.
            LifecycleObserve.observeInFragment(this@CustomerMetaFieldFragment, dataSource.loadMoreStatus,
                CapturingLambda(25, this, dataSource))
            ViewClickBinder.bind(more, ClickDispatcher2(15, dataSource, this))
        }
    }

    /**
     * indexOf compares with equals, so the first equal item is the one refreshed. If nothing
     * matches, indexOf gives -1 and nothing is posted. For example, a value found at index 4
     * yields NotifyRvRefresh(MODIFY, 4).
     */
    fun refreshItem(data: CustomerMetaFieldValue<*>) {
        viewModel.dataSource.apply {
            dataList.indexOf(data).takeIf { it >= 0 }?.let {
                val refresh = NotifyRvRefresh(Op.MODIFY, it)
                // setValue is allowed only on the main thread and delivers at once. postValue
                // works from other threads but delivers later on the main thread, and if several
                // posts happen before delivery, only the last one arrives.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    mutableFilter.setValue(refresh)
                } else {
                    mutableFilter.postValue(refresh)
                }
            }
        }
    }
}
