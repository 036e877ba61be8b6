package com.eltator.customer.ui

import android.os.Looper
import androidx.fragment.app.activityViewModels
import com.eltator.baseui.BaseFragment
import com.eltator.baseui.util.Op
import com.eltator.customer.databinding.CustomerMetafieldFragmentBinding
import com.eltator.customer.ui.adapter.vb.data.CustomerMetaFieldValue
import com.eltator.customer.ui.vm.CustomerMetaFieldVM
import unnamed.CapturingLambda
import unnamed.ClickCaptureLambda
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
import unnamed.MetaFieldFragmentLambda
import unnamed.MetaFieldItemBinder
import unnamed.MetaFieldRowDelegate
import unnamed.MetaFieldTextAdapter
import unnamed.MetaFieldTextBinder
import unnamed.MetafieldBinder
import unnamed.MoneyMetafieldAdapter
import unnamed.NotifyRvRefresh
import unnamed.ViewClickBinder
import unnamed.gb2
import unnamed.k14
import unnamed.w82

/**
 * metafield
 */
class CustomerMetaFieldFragment : BaseFragment<CustomerMetafieldFragmentBinding>() {
    private lateinit var adapter: gb2
    /**
     * Scoped to the host activity, so this fragment shares one CustomerMetaFieldVM instance with
     * the activity and its other fragments.
     */
    private val viewModel: CustomerMetaFieldVM by activityViewModels()

    override fun initViews() {
        binding.run {
            val dataSource = viewModel.dataSource
            // The adapter is built over dataSource.dataList itself; refreshItem looks positions up
            // in that same list.
            adapter = gb2(dataSource.dataList).apply {
                val metaFieldClass = CustomerMetaFieldValue::class.java
                i(metaFieldClass)

                val delegates = arrayOf(
                    MetaFieldEntryDelegate(MetaFieldFragmentLambda(this@CustomerMetaFieldFragment, 0)),
                    MetaFieldTextAdapter(MetaFieldFragmentLambda(this@CustomerMetaFieldFragment, 14)),
                    CustomerMetafieldDelegate3(
                        MetaFieldFragmentLambda(this@CustomerMetaFieldFragment, 1)
                    ),
                    CustomerMetafieldDelegate2(
                        MetaFieldFragmentLambda(this@CustomerMetaFieldFragment, 2)
                    ),
                    MetaFieldRowDelegate(MetaFieldFragmentLambda(this@CustomerMetaFieldFragment, 3)),
                    CustomerMetaFieldDelegate(MetaFieldFragmentLambda(this@CustomerMetaFieldFragment, 4)),
                    MetaFieldItemBinder(MetaFieldFragmentLambda(this@CustomerMetaFieldFragment, 5)),
                    CustomerMetaFieldValueDelegate(
                        MetaFieldFragmentLambda(this@CustomerMetaFieldFragment, 6)
                    ),
                    MetafieldBinder(MetaFieldFragmentLambda(this@CustomerMetaFieldFragment, 7)),
                    CustomerMetafieldTextDelegate(MetaFieldFragmentLambda(this@CustomerMetaFieldFragment, 8)),
                    MetaFieldTextBinder(MetaFieldFragmentLambda(this@CustomerMetaFieldFragment, 9)),
                    MetaFieldCellDelegate(MetaFieldFragmentLambda(this@CustomerMetaFieldFragment, 10)),
                    MoneyMetafieldAdapter(MetaFieldFragmentLambda(this@CustomerMetaFieldFragment, 11)),
                    CustomerMetaFieldTextAdapter(MetaFieldFragmentLambda(this@CustomerMetaFieldFragment, 12))
                )
                // Every delegate is registered for CustomerMetaFieldValue with one shared linker
                val linker = w82(LinkerLambda(6))
                // All delegates share metaFieldClass and one linker, so they are registered in the
                // array's order.
                for (delegate in delegates) {
                    b.d(k14(metaFieldClass, delegate, linker))
                    delegate.a_4 = this
                }
            }
            eventsRcy.adapter = adapter

            LifecycleObserve.observeInFragment(this@CustomerMetaFieldFragment, dataSource.filter,
                MetaFieldFragmentLambda(this@CustomerMetaFieldFragment, 13))
            LifecycleObserve.observeInFragment(this@CustomerMetaFieldFragment, dataSource.loadMoreStatus,
                CapturingLambda(25, this, dataSource))
            ViewClickBinder.bind(more, ClickCaptureLambda(15, dataSource, this))
        }
    }

    /**
     * Asks for one row to be redrawn. The position comes from indexOf, which uses equals and
     * returns the first match; data not in the list gives -1 and nothing happens.
     */
    fun refreshItem(data: CustomerMetaFieldValue<*>) {
        viewModel.dataSource.apply {
            dataList.indexOf(data).takeIf { it >= 0 }?.let {
                val refresh = NotifyRvRefresh(Op.MODIFY, it)
                // LiveData accepts setValue only on the main thread, so other threads use
                // postValue, which delivers later and keeps only the latest value posted before
                // dispatch.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    mutableFilter.setValue(refresh)
                } else {
                    mutableFilter.postValue(refresh)
                }
            }
        }
    }
}
