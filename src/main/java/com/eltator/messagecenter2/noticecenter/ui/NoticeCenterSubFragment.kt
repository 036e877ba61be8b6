/*
 * Shows one paged list of notices whose kind comes from the "extra_mess_type" argument, which
 * picks both the item binder and the view model's noticeType. The fragment replaces the base empty
 * and error states with its own image, text and click handling. Product config is observed for the
 * fragment's whole life from onCreate, while unread-reset events and UI state are observed per
 * view from initViews.
 */
package com.eltator.messagecenter2.noticecenter.ui

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.isVisible

import com.eltator.admin.R
import com.eltator.baseui.pagingfragment.BaseListPagingMultiTypeFragment
import com.eltator.configurationcenter.bean.ProductConfig
import com.eltator.framework.configurationcenter.ConfigurationCenter
import com.eltator.messagecenter2.noticecenter.model.NoticeBaseItem
import com.eltator.messagecenter2.noticecenter.model.NoticeType
import com.eltator.messagecenter2.noticecenter.vm.NoticeCenterSubViewModel

import unnamed.EventBus
import unnamed.Logger2
import unnamed.MultiActionCallback
import unnamed.NoticeCenterSubClickListener
import unnamed.NoticeItemBinder
import unnamed.ObserverDispatcher
import unnamed.PagingMultiTypeAdapter
import unnamed.SpacingItemDecoration
import unnamed.bindClick

class NoticeCenterSubFragment :
    BaseListPagingMultiTypeFragment<NoticeBaseItem, NoticeCenterSubViewModel>() {

    override fun createPagingAdapter(): PagingMultiTypeAdapter<NoticeBaseItem> {
        return PagingMultiTypeAdapter<NoticeBaseItem>(NoticeCenterSubItemCallback()).apply {
            // Product lists get a binder that holds the view model, and order lists get one with
            // null. Any other or missing type registers no binder.
            when (arguments?.getString("extra_mess_type")) {
                "message_type_product" -> {
                    register(NoticeBaseItem::class.java, NoticeItemBinder(viewModel))
                }
                "message_type_order" -> {
                    register(NoticeBaseItem::class.java, NoticeItemBinder(null))
                }
            }
        }
    }

    override fun getItemDecoration(): SpacingItemDecoration {
        return SpacingItemDecoration()
    }

    /**
     * Casts the base list view model, so it fails if the base holds a different type.
     */
    private val viewModel: NoticeCenterSubViewModel
        get() = baseListViewModel as NoticeCenterSubViewModel

    override fun showEmptyState() {
        val stateLayout = binding.stateLayout
        val text = getString(R.string.Common_AnyNewNotifications)
        val clickListener = NoticeCenterSubClickListener(this, 1)
        // The state is switched first so that currentStateView returns the empty view being
        // customised.
        stateLayout.viewState = 2
        val emptyView = stateLayout.currentStateView
        if (emptyView == null) {
            Logger2.d("view is null")
            return
        }
        val imageView = emptyView.findViewById<ImageView>(R.id.iv_image)
        // A missing id is only logged, and the rest of the setup still runs.
        if (imageView != null) {
            imageView.setImageResource(R.drawable.mc2_messagecenter_ic_no_notice)
        } else {
            Logger2.d("id iv_image not found")
        }
        emptyView.setOnClickListener(clickListener)
        val textView = emptyView.findViewById<TextView>(R.id.tv_msg)
        if (textView != null) {
            textView.text = text
        } else {
            Logger2.d("id tv_msg not found")
        }
    }

    override fun showErrorState() {
        val stateLayout = binding.stateLayout
        // The error layout is set for state 1 before switching to it. The retry button, if found,
        // is shown and bound.
        stateLayout.setStateLayout(R.layout.common_layout_net_error, 1)
        stateLayout.viewState = 1
        binding.stateLayout.findViewById<View>(R.id.btn_retry)?.let {
            it.isVisible = true
            it.bindClick(
                NoticeCenterSubClickListener(
                    this,
                    0
                )
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Only "message_type_order" selects ORDER; any other value, or no type, selects
            // PRODUCT. Without arguments, noticeType stays unchanged.
            viewModel.noticeType =
                when (it.getString("extra_mess_type")) {
                    "message_type_order" -> NoticeType.ORDER.type
                    else -> NoticeType.PRODUCT.type
                }
        }
        // Tied to the fragment rather than its view, so this observer outlives view recreation.
        ConfigurationCenter.getConfigHolder(ProductConfig::class.java).liveData
            .observe(this, NoticeCenterSubObserver(MultiActionCallback(viewModel, 9)))
    }

    override fun initViews() {
        super.initViews()
        // Stops touches from being split across several list items at once.
        binding.listRecyclerView.isMotionEventSplittingEnabled = false
        // Both observers use viewLifecycleOwner, so they are removed when the view is destroyed
        // and added again by the next initViews.
        EventBus.of(NoticeCenterActivity.UnreadResetEvent::class.java)
            .observe(viewLifecycleOwner, ObserverDispatcher(this, 20))
        viewModel.uiStateLiveData.observe(viewLifecycleOwner, NoticeCenterSubObserver(MultiActionCallback(this, 8)))
    }
}
