/*
 * Shows a paged, searchable list of stores to pick from, either as a full page or inside a parent
 * DialogFragment when the dialog_mode argument is true. onCreate copies the arguments into fields
 * before super.onCreate runs, and createViewModel, which reads epToken, uses them to seed the view
 * model with the target store id as search keyword and a repository built from that token.
 * initViews then builds the header, puts the store adapter and the loader's load-state footer into
 * one list, and registers load-state listeners that drive the loading dialog, the pull-to-refresh
 * spinner and the state layout. It also wires the search, sort and filter controls. View-model
 * LiveData and SelectEpResult events then keep the filter badge, search hint, empty-stores view
 * and selection fields current, and a selection result of true leaves the page through exitPage.
 */
package com.eltator.shopmanage.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.commit
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import com.eltator.admin.R
import com.eltator.baseui.BaseMvvmFragment
import com.eltator.baseui.BaseViewModel
import com.eltator.common.view.SystemBar
import com.eltator.configurationcenter.bean.RegistEntranceConfig
import com.eltator.framework.common.ext.dp
import com.eltator.framework.configurationcenter.ConfigurationCenter
import com.eltator.shopmanage.api.model.ActivedStoreData
import com.eltator.shopmanage.api.model.SelectShopMode
import com.eltator.shopmanage.databinding.ShopmanageFragmentSelectShopBinding
import com.eltator.shopmanage.model.AccountOrgStoreListVO
import kotlinx.coroutines.launch
import unnamed.ActivedStorePinner
import unnamed.AppContextHolder
import unnamed.AppLogger
import androidx.paging.CombinedLoadStates
import unnamed.ETrackHelper
import unnamed.EventBus
import unnamed.HashUtil
import unnamed.LoadMoreItemDelegate
import unnamed.LoadStateWrapper
import androidx.paging.LoadState
import androidx.paging.LoadStates
import unnamed.LoginProvider
import com.eltator.common.ui.CommonSearchBar
import com.eltator.shopmanage.model.SelectEpResult
import com.eltator.shopmanage.ui.dialog.SelectShopMoreDialog
import com.eltator.shopmanage.ui.dialog.SelectShopStatusDialog
import unnamed.RouteBuilder
import unnamed.Router
import unnamed.ServiceLocator
import unnamed.onClick

class SelectShopFragment : BaseMvvmFragment<ShopmanageFragmentSelectShopBinding, SelectShopVm>() {

    /**
     * Read once from the arguments. When it is not blank it becomes the initial search keyword,
     * hides the sort button and enables the one-shot listener that scrolls to the matching store.
     */
    private val targetStoreId: String? by lazy { arguments?.getString("shop_id") }

    /**
     * Seeds the base view model: the target id becomes the keyword, the repository is built from
     * epToken, and the repository's filter count becomes the starting selectedTab value, which
     * feeds the filter badge.
     */
    override fun createViewModel(): SelectShopVm {
        return super.createViewModel().apply {
            searchKeyword = targetStoreId
            shopRepo = ActivedStorePinner(this@SelectShopFragment.epToken)
            selectedTab.value = shopRepo.storeRequest.fillterCount
        }
    }


    /**
     * These defaults hold unless onCreate finds a value of the right type in the arguments or a
     * later SelectEpResult event replaces them.
     */
    var dialogMode: Boolean? = false
    var epToken: String? = null
    var epInfo: AccountOrgStoreListVO.AccountOrgStoreVO? = null
    var selectShopMode: SelectShopMode? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        arguments?.let {
            // The as? cast gives null for a missing or wrongly typed entry, and the elvis then
            // keeps the field's current value instead of clearing it.
            dialogMode = it.get("dialog_mode") as? Boolean ?: dialogMode
            epToken = it.get("ep_token") as? String ?: epToken
            epInfo = it.get("ep_info") as? AccountOrgStoreListVO.AccountOrgStoreVO ?: epInfo
            selectShopMode = it.get("select_shop_mode") as? SelectShopMode ?: selectShopMode
        }
        super.onCreate(savedInstanceState)
    }

    override fun initViews() {
        // Both modes report the shared exposure event, plus one event that differs between dialog
        // mode and page mode.
        if (dialogMode == true) {
            ETrackHelper.reportExposeEvent("6143", "103", "102")
            ETrackHelper.reportExposeEvent("6141", "103")
        } else {
            ETrackHelper.reportExposeEvent("6142", "103", "101")
            ETrackHelper.reportExposeEvent("6141", "103")
        }

        val binding = binding
        // While a keyword is set the sort button stays hidden; showSortViews applies the same rule
        // when sort mode ends.
        if ((viewModel as SelectShopVm).hasKeyword()) {
            binding.ivSort.isGone = true
        }
        binding.etText.initView()
        val icon = binding.etText.findViewById<View>(R.id.iv_icon)
        // Assumes the search bar has an iv_icon inside a LinearLayout; the !! and the cast throw
        // otherwise. Adding 0.5 before toInt rounds a positive size to the nearest pixel, so 21.6
        // becomes 22.
        icon!!.layoutParams = (icon.layoutParams as LinearLayout.LayoutParams).apply {
            width = (16.dp + 0.5f).toInt()
            height = (16.dp + 0.5f).toInt()
        }
        binding.etText.getEt().setOnClickListener { }
        // Picks the header. Enterprise-shop mode with a token hides the own title and shows
        // SelectEpShopHeadFragment. No-enterprise mode adds SelectNoEpShopHeadFragment but keeps
        // the title. Any other mode keeps only the title. Both head fragments get this fragment's
        // arguments bundle, and allowStateLoss keeps the commit from throwing after state is
        // saved.
        if (selectShopMode == SelectShopMode.SELECT_EP_SHOP && !epToken.isNullOrBlank()) {
            binding.llTitle.root.isGone = true
            childFragmentManager.commit(allowStateLoss = true) {
                replace(R.id.fl_head_container, SelectEpShopHeadFragment().apply {
                    arguments = this@SelectShopFragment.arguments
                })
            }
        } else {
            if (selectShopMode == SelectShopMode.SELECT_NO_EP_SHOP) {
                childFragmentManager.commit(allowStateLoss = true) {
                    replace(R.id.fl_head_container, SelectNoEpShopHeadFragment().apply {
                        arguments = this@SelectShopFragment.arguments
                    })
                }
            }
            // The account display is looked up through ServiceLocator and may be null, in which
            // case String formatting prints it as "null".
            binding.llTitle.tvShopName.text =
                AppContextHolder.getAppContext().getString(R.string.shopmanage_shop_select_shop_title,
                    ServiceLocator.get(LoginProvider::class.java)?.getLoginAccountDisplay())
            binding.llTitle.ivMore.onClick {
                SelectShopMoreDialog().show(childFragmentManager, "")
            }
            // Runs in a coroutine tied to the fragment's lifecycle and only changes the top
            // padding, using the system bar's top inset. If getHeight yields null, the padding
            // stays as laid out.
            lifecycleScope.launch {
                SystemBar.getHeight(requireView())?.let {
                    binding.llTitle.root.setPadding(
                        binding.llTitle.root.paddingLeft,
                        it.top,
                        binding.llTitle.root.paddingRight,
                        binding.llTitle.root.paddingBottom
                    )
                }
            }
            // In dialog mode the avatar gives way to a close button, and the title is re-anchored
            // to the parent's top and bottom with its old vertical links cleared. This centres it
            // vertically, with 50dp margins on both sides and centred text.
            if (dialogMode == true) {
                binding.llTitle.apply {
                    ivAvatar.isGone = true
                    ivClose.isGone = false
                    ivClose.onClick {
                        exitPage()
                    }
                    val mParam = tvShopName.layoutParams as ConstraintLayout.LayoutParams
                    mParam.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                    mParam.topToBottom = -1
                    mParam.bottomToTop = ConstraintLayout.LayoutParams.UNSET
                    mParam.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID

                    mParam.marginStart = (50.dp + 0.5f).toInt()
                    mParam.marginEnd = (50.dp + 0.5f).toInt()

                    tvShopName.apply {
                        layoutParams = mParam
                        gravity = Gravity.CENTER
                    }
                }

            }
        }
        // The store adapter comes first, then the paging loader wrapped with a load-state footer
        // whose retry button calls dataLoader.retry().
        binding.recyclerView.adapter = ConcatAdapter((viewModel as SelectShopVm).shopAdapter,
            (viewModel as SelectShopVm).dataLoader.withLoadStateFooter(LoadStateWrapper { (viewModel as SelectShopVm).dataLoader.retry() }))

        // The calls run one after another in a single coroutine: initData, then the no-shops check
        // only when there is no keyword, then the log-off check.
        lifecycleScope.launch {
        (viewModel as SelectShopVm).initData()

        if (!(viewModel as SelectShopVm).hasKeyword()) {
            (viewModel as SelectShopVm).requestHasNoShops()
        }

        (viewModel as SelectShopVm).requestAccountHasLogOff()
        }

        (viewModel as SelectShopVm).dataLoader.addLoadStateListener(object : (CombinedLoadStates) -> Unit {
            // Holds the source load states from the previous callback, so each call reacts only to
            // a change rather than to every repeated state.
            var previous: LoadStates? = null

            // Receives every load-state change of the paging loader and switches the loading
            // dialog, spinner and state layout to match it.
            override fun invoke(a: CombinedLoadStates) {
                val append = a.append
                AppLogger.info("loadStateChange ${a.refresh} ${a.source}")
                val last = previous
                // If refresh is unchanged since the last call, only append changes count: Error
                // dismisses the dialog, Loading shows it, and NotLoading dismisses it only when
                // the previous append was Loading. When nothing is recorded yet, the refresh
                // branch below runs instead.
                if (a.refresh == last?.refresh && last != null) {
                    if (append != last.append) {
                        when (append) {
                            is LoadState.Error -> {
                                (viewModel as SelectShopVm).dismissDialog()
                            }
                            is LoadState.Loading -> viewModel.showDialogMessage("")
                            is LoadState.NotLoading -> {
                                // Dismissing only after a Loading append keeps a
                                // NotLoading-to-NotLoading change from closing a dialog opened
                                // elsewhere.
                                if (previous?.append is LoadState.Loading) {
                                    (viewModel as SelectShopVm).dismissDialog()
                                }
                            }
                        }
                    }
                } else {
                    // Refresh changed, or this is the first callback, so the list-wide state is
                    // handled here.
                    when (a.refresh) {
                        is LoadState.Error -> {
                            // A failed refresh stops the spinner, switches the state layout to
                            // state 1 and shows its retry button, which reloads with mode 3.
                            binding.run {
                                (viewModel as SelectShopVm).dismissDialog()
                                refreshlayout.isRefreshing = false
                                simpleStateLayout.setViewState(1)
                                val view =
                                    binding.simpleStateLayout.findViewById<View>(R.id.btn_retry)!!
                                view.visibility = View.VISIBLE
                                view.setOnClickListener {
                                    (viewModel as SelectShopVm).refreshWithMode(
                                        3
                                    )
                                }
                            }
                        }
                        is LoadState.Loading -> viewModel.showDialogMessage("")
                        is LoadState.NotLoading -> {
                            // Acts only on a Loading-to-NotLoading change. An empty loader
                            // switches to state 2; otherwise state 0 is shown and the list jumps
                            // to the top if the repository request asks for it.
                            if (previous?.refresh is LoadState.Loading) {
                                binding.run {
                                    (viewModel as SelectShopVm).dismissDialog()
                                    if ((viewModel as SelectShopVm).dataLoader.itemCount == 0) simpleStateLayout.setViewState(
                                        2
                                    ) else {
                                        simpleStateLayout.setViewState(0)
                                        if ((viewModel as SelectShopVm).shopRepo.storeRequest.needScrollToTop) {
                                            recyclerView.scrollToPosition(0)
                                        }
                                    }
                                    refreshlayout.isRefreshing = false
                                }
                            }
                        }
                    }
                }
                // Records the source states, so the next call compares with them rather than with
                // the combined states.
                previous = a.source
            }
        })

        // One-shot scroll to the target store. The first callback is skipped. On a later callback
        // whose source refresh is NotLoading, the listener removes itself and scans the loaded
        // snapshot for the first store whose id equals targetStoreId.
        if (targetStoreId.isNullOrBlank().not()) {
            (viewModel as SelectShopVm).dataLoader.addLoadStateListener(object : (CombinedLoadStates) -> Unit {
                private var first = true
                override fun invoke(a: CombinedLoadStates) {
                    when {
                        first -> {
                            first = false
                        }
                        a.source.refresh is LoadState.NotLoading -> {
                            (viewModel as SelectShopVm).dataLoader.removeLoadStateListener(this)
                            // stop at the first store whose id matches the target
                            run search@{
                                (viewModel as SelectShopVm).dataLoader.snapshot()
                                    .forEachIndexed { index: Int, vo: ActivedStoreData.StoreVo? ->
                                        if (vo?.id == targetStoreId) {
                                            AppLogger.info("find index:" + index)
                                            binding.recyclerView.scrollToPosition(
                                                index
                                            )
                                            // Leaves the run block labelled search, which ends the
                                            // forEachIndexed at the first match; without a match
                                            // nothing scrolls.
                                            return@search
                                        }
                                    }
                            }
                        }
                    }
                }
            })
        }
        binding.run {
            refreshlayout.setColorSchemeResources(R.color.common_main_blue)
            // Pull-to-refresh reloads with mode 2, the same mode a new search uses.
            refreshlayout.setOnRefreshListener {
                (viewModel as SelectShopVm).refreshWithMode(2)
            }
        }
        binding.run {
            // A new search replaces the keyword and clears the remembered selection before
            // reloading, so the previous pick does not carry over into the new results.
            etText.setOnSearchListener {
                (viewModel as SelectShopVm).run {
                    searchKeyword = it
                    shopRepo.lastSelectedStore = null
                    refreshWithMode(2)
                }
            }
            // Cancelling the search pops this fragment off the back stack only when it was opened
            // for a target store. Any exception from the pop is swallowed.
            etText.setOnCancelListener {
                try {
                    if (targetStoreId.isNullOrBlank().not())
                        parentFragmentManager.popBackStack()
                } catch (t: Throwable) {
                }
            }
            ivSort.onClick {
                hideSortViews()
            }
            tvExitSort.setOnClickListener { showSortViews() }
            ivFillter.onClick {
                // The dialog gets the view model so its choices can change selectedTab, which the
                // observer below turns into the badge count.
                SelectShopStatusDialog().apply { selectShopVm = viewModel }.show(childFragmentManager, "")
            }
            // Turns the empty-stores template into text with one clickable part: the tags are
            // stripped and a NoShopsLinkSpan covers the text that sat between them.
            layoutEmptyStores.tvRefresh.run {
                movementMethod = LinkMovementMethod.getInstance()
                highlightColor = Color.TRANSPARENT
                val resTemplate =
                    AppContextHolder.getAppContext().getString(R.string.store_refresh_template)
                var validTemplate = false
                // 消息模板格式如下：消息内容[[refresh]]点我重试[[/refresh]]
                val LEADING_LABEL = "[[refresh]]"
                // These constants equal the lengths of the two tag strings and are used to step
                // over a tag.
                val LEADING_LABEL_LENGTH = 11
                val TRAILING_LABEL = "[[/refresh]]"
                val TRAILING_LABEL_LENGTH = 12
                val leadingIndex = resTemplate.indexOf(LEADING_LABEL)
                var trailingIndex = -1
                if (leadingIndex >= 0) {
                    // The closing tag is searched for only after the opening tag, so a closing tag
                    // placed before it is not matched here.
                    trailingIndex = resTemplate.indexOf(
                        TRAILING_LABEL,
                        leadingIndex + LEADING_LABEL_LENGTH
                    )
                }
                val refreshDecorTemplate: String
                // Holds the text between the tags. It is empty when either tag is missing or they
                // are adjacent; with no tags both indexes are -1 and -1 + 11 < -1 fails.
                if (leadingIndex + LEADING_LABEL_LENGTH < trailingIndex) {
                    refreshDecorTemplate =
                        resTemplate.substring(leadingIndex + LEADING_LABEL_LENGTH, trailingIndex)
                } else {
                    refreshDecorTemplate = ""
                }
                if (leadingIndex >= 0 // 有起始标签
                    && leadingIndex + LEADING_LABEL_LENGTH < trailingIndex // 有终止标签，且有装饰内容
                    && resTemplate.indexOf(
                        LEADING_LABEL, leadingIndex + LEADING_LABEL_LENGTH
                    ) < 0 // 无重复的起始标签
                    && resTemplate.indexOf(TRAILING_LABEL) == trailingIndex // 终止标签位置唯一
                    && resTemplate.indexOf(
                        TRAILING_LABEL, trailingIndex + TRAILING_LABEL_LENGTH
                    ) < 0 // 无重复的终止标签
                    && !refreshDecorTemplate.isBlank() // 装饰内容非空
                    && !refreshDecorTemplate.contains("[[") // 装饰内容无标签
                ) {
                    // 全部检查通过
                    validTemplate = true
                }
                if (!validTemplate) {
                    // Log的内容无所谓，这里本来就不应该出现Error，有Error的时候该Log就会出现
                    AppLogger.warn("Invalid store refresh template")
                }
                // Both tags are removed wherever they occur, and a template left blank falls back
                // to the plain click-to-refresh string.
                var content = resTemplate.replace(LEADING_LABEL, "").replace(TRAILING_LABEL, "")
                if (content.isBlank()) {
                    content = HashUtil.getStringResource(R.string.Store_ClickToRefresh)
                }
                val spannableString = SpannableString(content)
                // Offsets are mapped into the stripped text. Start keeps leadingIndex because
                // nothing before it was removed, and end drops the 11 tag characters. For "Tap
                // [[refresh]]retry[[/refresh]]", leading is 4 and trailing is 20, so the span
                // covers 4 to 9, "retry" in "Tap retry". An invalid template links the whole text.
                val spanStart = if (validTemplate) leadingIndex else 0
                val spanEnd = if (validTemplate) {
                    trailingIndex - LEADING_LABEL_LENGTH
                } else {
                    content.length
                }
                // An empty range is only logged and no span is set; the text is still shown.
                if (spanEnd <= spanStart) {
                    AppLogger.error("Store refresh text is empty")
                } else {
                    spannableString.setSpan(
                        NoShopsLinkSpan(this@SelectShopFragment),
                        spanStart,
                        spanEnd,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                text = spannableString
            }
            // The create button opens the shop-creation URL taken from the registration entrance
            // config.
            layoutEmptyStores.btnCreate.setOnClickListener {
                openCreateShopPage()
            }
        }

        (viewModel as SelectShopVm).selectedTab.observe(this@SelectShopFragment) { fillterCount ->
            fillterCount.let {
                // Each selectedTab change, including changes made by the filter dialog, refreshes
                // the badge.
                updateFillterCount(it)
            }
        }
        // The count hint is used only without a keyword and is set each time hasData becomes true.
        if (!(viewModel as SelectShopVm).hasKeyword()) {
            (viewModel as SelectShopVm).dataLoader.hasData.observe(this@SelectShopFragment) {
                if (it == true) {
                    showSearchCountText()
                }
            }
        }
        (viewModel as SelectShopVm).selectResult.observe(this@SelectShopFragment) {
            // A true selection result closes the page the same way the close button does.
            if (it == true) {
                exitPage()
            }
        }
        (viewModel as SelectShopVm).hasNoShops.distinctUntilChanged()
            .observe(this@SelectShopFragment) { aBoolean ->
            if (!(viewModel as SelectShopVm).hasKeyword()) {
                // distinctUntilChanged skips repeated values. With a keyword the empty-stores view
                // is always hidden, which may also trigger a reload through updateEmptyStoresView.
                updateEmptyStoresView(aBoolean == true)
            } else {
                updateEmptyStoresView(false)
            }
        }
        // Observed with the view's lifecycle. A null token, info or mode leaves the current field
        // unchanged. Only later reads see the new values: nothing in this observer rebuilds the
        // header or the repository.
        EventBus.eventsOf(SelectEpResult::class.java)
            .observe(viewLifecycleOwner) {
                it?.token?.let {
                    epToken = it
                }
                it?.info?.let {
                    epInfo = it
                }
                it?.mode?.let {
                    selectShopMode = it
                }
            }
    }

     /**
      * In dialog mode this closes the parent only if that parent is a DialogFragment, then reports
      * the close, and it returns either way. In page mode it opens the main activity with NEW_TASK
      * and CLEAR_TOP and finishes the current one; with no context attached it does nothing.
      */
     fun exitPage() {
        if (dialogMode == true) {
            parentFragment?.let {
                if (it is DialogFragment) {
                    (viewModel as SelectShopVm).dismissDialog()
                    it.dismiss()
                    ETrackHelper.reportEvent("", "6146", "103", "102", "-999", "999", emptyMap())
                    ETrackHelper.reportEvent("", "6144", "103", "-999", "-999", "999", emptyMap())
                }
            }
            return
        }
        context?.let {
            val builder = RouteBuilder(it, "/activity/main")
            builder.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            builder.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            builder.navigate()
            activity?.finish()
            ETrackHelper.reportEvent("", "6145", "103", "101", "-999", "999", emptyMap())
            ETrackHelper.reportEvent("", "6144", "103", "-999", "-999", "999", emptyMap())
        }
    }

    /**
     * Passes its callback straight to LoadMoreItemDelegate.
     */
    class LoadStateFunction(c: () -> Unit) : LoadMoreItemDelegate(c)

    /**
     * Needs an attached activity; otherwise nothing opens. The URL comes from the current
     * RegistEntranceConfig value.
     */
    private fun openCreateShopPage() {
        activity?.let {
            val configHolder =
                ConfigurationCenter.getConfigHolder(RegistEntranceConfig::class.java).value
            val url: String = configHolder.createShopH5Url
            Router.open(it, url)
        }
    }

    /**
     * Shows or hides the empty-stores view, and a tap anywhere on it hides the soft keyboard.
     */
    private fun updateEmptyStoresView(emptySearched: Boolean) {
        binding.layoutEmptyStores.root.visibility =
            if (emptySearched) View.VISIBLE else View.GONE
        binding.layoutEmptyStores.root.setOnClickListener { v ->
            // 点击空屏任意位置去除软键盘
            val inputMethodManager =
                v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            inputMethodManager?.hideSoftInputFromWindow(
                v.windowToken, 0
            )
        }
        // Hiding the view while the loader holds no items triggers a reload with mode 3, so the
        // list is not left blank.
        if (!emptySearched && (viewModel as SelectShopVm).dataLoader.snapshot().size == 0) {
            (viewModel as SelectShopVm).refreshWithMode(3)
        }
    }


    /** The search field starts without focus, so the list opens without the keyboard. */
    private fun CommonSearchBar.initView() {
        getEt().clearFocus()
    }

    /** Enters the sort mode: the search and filter give way to the sort title and its exit. */
    private fun hideSortViews() {
        // Turning editMode on and calling notifyDataSetChanged makes every bound row redraw for
        // sort mode.
        binding.run {
            etText.isGone = true
            ivSort.isGone = true
            ivFillter.isGone = true
            fillterCount1.isGone = true
            tvSortTitle.isGone = false
            tvExitSort.isGone = false
        }
        (viewModel as SelectShopVm).dataLoader.editMode.value = true
        (viewModel as SelectShopVm).dataLoader.notifyDataSetChanged()
    }

    /** Leaves the sort mode. */
    private fun showSortViews() {
        binding.run {
            etText.isGone = false
            ivSort.isGone = (viewModel as SelectShopVm).hasKeyword()
            ivFillter.isGone = false
            // The badge comes back only for a positive filter count; a null selectedTab counts as
            // 0.
            fillterCount1.isGone = ((viewModel as SelectShopVm).selectedTab.value ?: 0) <= 0
            tvSortTitle.isGone = true
            tvExitSort.isGone = true
        }
        (viewModel as SelectShopVm).dataLoader.editMode.value = false
        (viewModel as SelectShopVm).dataLoader.notifyDataSetChanged()
    }

    /** Once shops are listed, the search field's hint tells how many there are to search. */
    private fun showSearchCountText() {
        // The hint uses the loader's itemCount at the moment hasData turns true, so it shows the
        // number of loaded items.
        binding.etText.setHint(getString(R.string.shopmanage_search_count_hint, (viewModel as SelectShopVm).dataLoader.itemCount))
    }

    /** Shows how many filters are set, on the filter icon's badge (hidden for none). */
    private fun updateFillterCount(count: Int) {
        // The text is set even when the badge is hidden, so it is already current when a count
        // turns positive.
        binding.fillterCount1.isGone = count <= 0
        binding.fillterCount1.text = count.toString()
    }
}
