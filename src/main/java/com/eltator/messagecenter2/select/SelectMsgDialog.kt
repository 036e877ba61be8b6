/*
 * Shows a full-screen, slide-in filter dialog whose list of filter groups and tags comes from
 * ConversationFilterManager.instance via buildFilterItems. While the view exists, the dialog
 * installs itself as the manager's SelectMsgListener, so the manager drives list refreshes,
 * scrolling and the title's selection count. Clicks on the outside area, the header and the done
 * button go to SelectMsgClickListener with indices 0, 1 and 2, and reset goes straight to the
 * manager. The SelectVM view model is shared with the group-header and tag binders. onDestroyView
 * detaches the listener, so callbacks only reach a live view.
 */
package com.eltator.messagecenter2.select

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.eltator.admin.R
import com.eltator.baseui.BaseDialogFragment
import com.eltator.common.view.SystemBar
import com.eltator.messagecenter2.databinding.Mc2MessagecenterSelectMsgLayout2Binding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.ContentItem
import unnamed.ContentItemDelegate
import unnamed.CancelRequestView
import unnamed.DimensionUtils
import unnamed.ExpandableGroup
import unnamed.FooterItem
import unnamed.ItemBinderAdapter
import unnamed.MiscHelper
import unnamed.SectionHeaderBinder
import unnamed.SelectHeadDelegate
import unnamed.SelectLiveItemDelegate
import unnamed.SelectMoreDelegate
import unnamed.SelectTagItem
import unnamed.SpacingItemDecoration2
import unnamed.StaffItemData
import unnamed.StateHolder
import unnamed.TabEntry
import unnamed.TitleItemBinder2
import unnamed.ViewState
import unnamed.SelectMsgClickListener
import androidx.core.view.WindowInsetsControllerCompat
import unnamed.MultiTypeAdapter

/**
 * Full-screen filter dialog. The selection count shown in the title comes from the items built
 * here and from ConversationFilterManager callbacks. The callback's default gives the
 * no-argument constructor that re-creating the dialog needs.
 */
class SelectMsgDialog(val onSelectCallback: (Int) -> Unit = {}) :
    BaseDialogFragment<Mc2MessagecenterSelectMsgLayout2Binding>(), CancelRequestView {
    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            // The system bar colours and layout are applied to the dialog's own window, because a
            // dialog does not take these settings from the activity.
            MiscHelper.configureWindowCompat(it)
            // Dark status and navigation bar icons over the dialog's light background.
            WindowInsetsControllerCompat(it, it.decorView).also { controller ->
                controller.isAppearanceLightStatusBars = true
                controller.isAppearanceLightNavigationBars = true
            }
            // SystemBar.getHeight is awaited in a coroutine. When it yields a rect, its top and
            // bottom become the root's top and bottom padding, so content clears the status and
            // navigation bars. On null, the padding stays unchanged.
            lifecycleScope.launch {
                SystemBar.getHeight(view)?.let { rect ->
                    val rv = binding.rootView
                    rv.setPadding(rv.paddingLeft, rect.top, rv.paddingRight, rect.bottom)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Setting MATCH_PARENT on both sides of the window attributes makes the dialog fill the
        // screen, and the slide-from-right animation is set on the same window.
        requireDialog().window?.apply {
            setWindowAnimations(R.style.DialogAnimationSlideFromRight)
            attributes = attributes.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.MATCH_PARENT
            }
        }
        binding.run {
            outSide.setOnClickListener(SelectMsgClickListener(this@SelectMsgDialog, 0))
            headLayout.setOnClickListener(SelectMsgClickListener(this@SelectMsgDialog, 1))
            // Without an item animator, the frequent notifyItemChanged calls redraw in place
            // instead of cross-fading.
            recyclerView.itemAnimator = null
            recyclerView.addItemDecoration(
                SpacingItemDecoration2(
                    requireContext(),
                    SpacingConfig()
                )
            )
            // In a row-direction flexbox, tags lay out left to right and wrap onto new lines as
            // chips. The manager is also kept in the layoutManager field.
            layoutManager = FlexboxLayoutManager(requireContext()).apply {
                flexDirection = FlexDirection.ROW
            }
            recyclerView.layoutManager = layoutManager
            tvDone.setOnClickListener(SelectMsgClickListener(this@SelectMsgDialog, 2))
            tvReset.setOnClickListener {
                ConversationFilterManager.instance.resetFilters()
            }
            ConversationFilterManager.instance.apply {
                // Each callback posts to Dispatchers.Main on the view lifecycle scope. The manager
                // may therefore call from any thread, and work still pending when the view is
                // destroyed is cancelled.
                listener = object : SelectMsgListener {
                    override val dialog: SelectMsgDialog get() = this@SelectMsgDialog

                    override fun onItemChanged(position: Int) {
                        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                            multiTypeAdapter?.notifyItemChanged(position)
                        }
                    }

                    override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                            multiTypeAdapter?.notifyItemRangeChanged(positionStart, itemCount)
                        }
                    }

                    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                            multiTypeAdapter?.notifyItemRangeInserted(positionStart, itemCount)
                        }
                    }

                    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                            multiTypeAdapter?.notifyItemRangeRemoved(positionStart, itemCount)
                        }
                    }

                    override fun scrollTo(position: Int) {
                        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                            recyclerView.smoothScrollToPosition(position)
                        }
                    }

                    override fun onRefreshAll() {
                        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                            multiTypeAdapter?.notifyDataSetChanged()
                        }
                    }

                    // A total of 0 shows the plain filter title. Otherwise the count fills the
                    // Message_filterNumber string, for example total 3 yields that string with
                    // "3".
                    override fun onSelectTotal(total: Int) {
                        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                            if (total == 0) {
                                tvTitle.text = getString(R.string.Common_FilterCondition)
                            } else {
                                tvTitle.text = getString(R.string.Message_filterNumber, "$total")
                            }
                        }
                    }
                }
                // Each model class maps to its own binder, and setItems loads the list from
                // buildFilterItems before the adapter is attached below.
                multiTypeAdapter = MultiTypeAdapter().apply {
                    // 注册总的头部
                    register(ExpandableGroup::class.java, SelectHeadDelegate(viewModel))
                    // 注册加载中，加载更多布局
                    register(StateHolder::class.java, SelectMoreDelegate())
                    register(ViewState::class.java, ItemBinderAdapter())
                    // 主布局，标签列表注册
                    register(ContentItem::class.java, ContentItemDelegate())
                    // SelectItemBinder receives the same viewModel instance as SelectHeadDelegate.
                    register(TabEntry::class.java, SelectItemBinder(viewModel))
                    // 标签分组的头部
                    register(SelectTagItem::class.java, SectionHeaderBinder())
                    register(StaffItemData::class.java, TitleItemBinder2())
                    register(FooterItem::class.java, SelectLiveItemDelegate())
                    setItems(buildFilterItems())
                }
                recyclerView.adapter = multiTypeAdapter
                // Only ExpandableGroup entries add to the count, each adding its selectList size.
                // For example, groups with 2 and 1 selections plus any tag items give 3.
                selectedCount = items.sumOf {
                    if (it is ExpandableGroup) it.selectList.size else 0
                }
                // The first title uses "(n)" appended to the plain title, so 3 selections show the
                // plain title followed by "(3)". An empty suffix is used for 0.
                tvTitle.text = getString(R.string.Common_FilterCondition) + if (selectedCount == 0) "" else "(${selectedCount})"
            }
        }
    }

    // The view model is scoped to this dialog fragment and is created lazily on first access.
    val viewModel by viewModels<SelectVM>()
    // This holds the count computed when the view is created, and code outside this class in the
    // same module can read it.
    internal var selectedCount = 0
    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the singleton's listener drops its reference to this dialog and to the binding
        // that the listener's callbacks use.
        ConversationFilterManager.instance.listener = null
    }

    // The empty subclass passes the base Config to the spacing decoration without changing it.
    class SpacingConfig : SpacingItemDecoration2.Config() {


    }

    // The pixel value is truncated to Int by toInt and is computed once when the fragment is
    // constructed.
    val dividerSpacing =
        DimensionUtils.dpToPx(0.5f, 22).toInt()

    // The field is assigned in onViewCreated, so reading it earlier throws
    // UninitializedPropertyAccessException.
    lateinit var multiTypeAdapter: MultiTypeAdapter
    lateinit var layoutManager: FlexboxLayoutManager
}
