/*
 * Runs a page where the user chooses which customers, customer groups or customer levels a
 * discount applies to, and hands the choice back to the calling activity. The arguments seed a
 * one-time load in DiscountSelectCustomerVM, and its LiveData then fills three local selection
 * lists. The show methods render one of those lists into a single MultiTypeAdapter as a header
 * followed by the selected rows. The header's callbacks switch the shown type, open a picker or
 * confirm. Both confirm and the title bar's back icon end in finishWithResult, which sends
 * RESULT_OK with all three id lists when submitted is set and RESULT_CANCELED otherwise.
 */
package com.eltator.discount.ui

import android.app.Activity
import android.content.Intent
import com.eltator.baseui.BaseMvvmFragment
import com.eltator.admin.R
import com.eltator.baseui.UiState
import com.eltator.common.ui.list.select.SelectConfig
import com.eltator.customer.api.select.SelectCustomerDialog
import com.eltator.discount.api.select.SelectCouponGroupDialog
import com.eltator.customer.api.model.LevelListResponse.LevelDefinitionResponse
import com.eltator.customer.api.model.ListCustomerVo
import com.eltator.discount.api.model.CouponGroup
import com.eltator.discount.databinding.DiscountSelectCustomerFragmentBinding
import com.eltator.discount.ui.model.DiscountCustomerType
import com.eltator.discount.ui.vm.DiscountSelectCustomerVM
import unnamed.CouponGroupItemBinder
import unnamed.CouponGroupLastItem
import unnamed.CouponGroupLastItemDelegate
import unnamed.CustomerItemBinder
import unnamed.CustomerLastItem
import unnamed.CustomerLastItemDelegate
import unnamed.CustomerLevelLastItem
import unnamed.CustomerLevelLastItemDelegate
import unnamed.DiscountCustomerHeader
import unnamed.DiscountCustomerHeaderBinder
import unnamed.LevelDefinitionItemBinder
import unnamed.MultiTypeAdapter
import unnamed.throwUnreachableBranch

/**
 * 选择customer的页面，包括customer、customer group、customer level
 * 此页面支持内部点击切换选择类型，传入的selectType仅限初始化时显示的选中条例
 *
 * 提交后通过Intent返回选中内容，结构为以下内容以及SELECT（选中类型）本身
 * - SELECTED_CUSTOMER_IDS ArrayList<String> 会员id
 * - SELECTED_GROUP_IDS ArrayList<String> 会员组（couponGroup.searchSaveCode）
 * - SELECTED_LEVEL_IDS ArrayList<String> 会员等级（levelCode）
 */
class DiscountSelectCustomerFragment :
    BaseMvvmFragment<DiscountSelectCustomerFragmentBinding, DiscountSelectCustomerVM>() {
    /**
     * 是否正常提交，当点击返回时则表明取消选择操作
     */
    private var submitted: Boolean = false

    /**
     * discount选择customer的类型
     */
    private var selectType: DiscountCustomerType = DiscountCustomerType.ALL

    // 以下都表示被选中的项目，selectType仅表明selection位置的confirm点击时的选中类型

    /**
     * 存放被选中的customer，用于confirm的时候回传选中数据
     */
    private val selectedCustomers: ArrayList<ListCustomerVo> = arrayListOf()

    /**
     * 存放被选中的customerGroup，用于confirm的时候回传选中数据
     */
    private val selectedGroups: ArrayList<CouponGroup> = arrayListOf()

    /**
     * 存放被选中的customerLevel，用于confirm的时候回传选中数据
     */
    private val selectedLevels: ArrayList<LevelDefinitionResponse> = arrayListOf()

    /**
     * The adapter picks a binder by each item's runtime class, so the show methods choose how a
     * row looks only by which class they put in the list. Each of the header's three callbacks
     * sets submitted first, so after any header action even the back icon returns RESULT_OK with
     * the current selections.
     */
    private val adapter: MultiTypeAdapter = MultiTypeAdapter().apply {
        register(
            DiscountCustomerHeader::class.java,
            DiscountCustomerHeaderBinder(
                {
                    submitted = true
                    finishWithResult()
                },
                { submitted = true; changeSelectType(it) },
                { submitted = true; pick(it) }
            )
        )
        register(
            ListCustomerVo::class.java,
            CustomerItemBinder()
        )
        register(
            CustomerLastItem::class.java,
            CustomerLastItemDelegate()
        )
        register(
            CouponGroup::class.java,
            CouponGroupItemBinder()
        )
        register(
            CouponGroupLastItem::class.java,
            CouponGroupLastItemDelegate()
        )
        register(
            LevelDefinitionResponse::class.java,
            LevelDefinitionItemBinder()
        )
        register(
            CustomerLevelLastItem::class.java,
            CustomerLevelLastItemDelegate()
        )
    }

    override fun initViews() {
        // 参数获取
        val title = arguments?.getString("TITLE") ?: ""
        // A missing SELECT argument, or one of another type, falls back to ALL, so the ViewModel
        // always receives a non-null type.
        selectType =
            arguments?.getSerializable("SELECT") as? DiscountCustomerType
                ?: DiscountCustomerType.ALL
        val selectedCustomerIds =
            arguments?.getStringArrayList("SELECTED_CUSTOMER_IDS") ?: arrayListOf()
        val selectedGroupIds = arguments?.getStringArrayList("SELECTED_GROUP_IDS") ?: arrayListOf()
        val selectedLevelIds = arguments?.getStringArrayList("SELECTED_LEVEL_IDS") ?: arrayListOf()

        // view加载
        binding.titleBar.setTitleText(title)
        // Back uses the same exit as confirm; only submitted decides whether a result or a cancel
        // is reported.
        binding.titleBar.setOnLeftIconClickCallback { finishWithResult() }
        binding.productRcy.adapter = adapter

        // livedata加载
        viewModel.customersCopy.observe(
            viewLifecycleOwner,
            ::changeCustomersInfo
        )
        viewModel.couponGroupsCopy.observe(
            viewLifecycleOwner,
            ::changeGroupsInfo
        )
        viewModel.levelsCopy.observe(
            viewLifecycleOwner,
            ::changeLevelInfo
        )
        // Observers are bound to viewLifecycleOwner on every view creation, so a recreated view is
        // refilled from the values the ViewModel already holds.
        viewModel.stateCopy.observe(
            viewLifecycleOwner,
            ::changeState
        )

        // vm加载，仅在首次初始化时执行，空白id会被过滤
        val vm = viewModel
        // hasLoaded lives in the ViewModel, which outlives the view, so after a view recreation
        // the arguments are not applied again and no new load starts here.
        if (vm.hasLoaded) {
            return
        }
        vm.hasLoaded = true
        vm.customerType = selectType
        // Blank ids are dropped before loading, e.g. ["c1", "", " "] becomes ["c1"].
        vm.customerIds = ArrayList(selectedCustomerIds.filter { it.isNotBlank() })
        vm.groupCodes = ArrayList(selectedGroupIds.filter { it.isNotBlank() })
        vm.levelCodes = ArrayList(selectedLevelIds.filter { it.isNotBlank() })
        vm.loadByType(false)
    }

    /**
     * All three id lists are sent whatever selectType is, and SELECT tells which one was on
     * screen. Null ids are left out by mapNotNull, so a list can be shorter than the count shown
     * in the header.
     */
    fun finishWithResult() {
        requireActivity().apply {
            if (submitted) {
                // 提交则带着选中数据返回结果
                val data = Intent().apply {
                    putExtra("SELECT", selectType)
                    putStringArrayListExtra(
                        "SELECTED_CUSTOMER_IDS",
                        ArrayList(selectedCustomers.mapNotNull { it.id })
                    )
                    putStringArrayListExtra(
                        "SELECTED_GROUP_IDS",
                        ArrayList(selectedGroups.mapNotNull { it.searchSaveCode })
                    )
                    putStringArrayListExtra(
                        "SELECTED_LEVEL_IDS",
                        ArrayList(selectedLevels.mapNotNull { it.levelCode })
                    )
                }
                setResult(Activity.RESULT_OK, data)
            } else {
                // 取消则直接返回取消结果
                setResult(Activity.RESULT_CANCELED)
            }
            finish()
        }
    }

    /**
     * 选中选中类型，仅限customer, customerGroup, customerLevel
     */
    private fun changeSelectType(type: DiscountCustomerType) {
        selectType = type
        when (selectType) {
            DiscountCustomerType.CUSTOMER,
            DiscountCustomerType.CUSTOMER_GROUP,
            DiscountCustomerType.CUSTOMER_LEVEL -> {
                val vm = viewModel
                vm.customerType = type
                // If the ViewModel is already in CONTENT, the matching list is drawn at once from
                // the local selections. Otherwise drawing waits for the observers: each
                // changeXInfo redraws only while selectType still matches, and changeState's
                // CONTENT branch calls showAllItems, which sets selectType back to ALL.
                vm.loadByType(false)
                // 如果数据已经load出来则直接展示
                if (viewModel.stateCopy.value == UiState.CONTENT) {
                    when (selectType) {
                        DiscountCustomerType.CUSTOMER -> {
                            showCustomers()
                        }

                        DiscountCustomerType.CUSTOMER_GROUP -> {
                            showCustomerGroups()
                        }

                        DiscountCustomerType.CUSTOMER_LEVEL -> {
                            showCustomerLevels()
                        }

                        else -> {}
                    }
                }
            }

            DiscountCustomerType.ALL -> {
                showAllItems()
            }

            else -> {
                // 如果出现其他情况则属于代码的bug
                throwUnreachableBranch()
            }
        }
    }

    /** The picker of the customers or groups to add; its result is merged into the chosen ones. */
    private fun pick(type: DiscountCustomerType) {
        // A new SelectConfig is built per call and only one branch runs, so the searchHint set for
        // one dialog never reaches the other.
        val config = SelectConfig().apply { showSelectAll = true; hideCancel = true }
        when (type) {
            // The dialog is given the ids already chosen, with a null id passed as an empty
            // string. Its result is merged by id and the list is redrawn, which also makes
            // CUSTOMER the type returned on confirm.
            DiscountCustomerType.CUSTOMER -> SelectCustomerDialog(config.apply { searchHint = getString(R.string.customer_designated_search_hint) },
                selectedCustomers.map { it.id.orEmpty() }).apply {
                resultCallback = { result ->
                    selectedCustomers.merge(result) { it.id }
                    showCustomers()
                }
            }.showFromContext(requireContext())
            // Groups are identified by searchSaveCode, both for the preselection and for the
            // merge.
            DiscountCustomerType.CUSTOMER_GROUP -> SelectCouponGroupDialog(config.apply { searchHint = getString(R.string.customer_group_designated_search_hint) },
                selectedGroups.map { it.searchSaveCode.orEmpty() }).apply {
                resultCallback = { result ->
                    selectedGroups.merge(result) { it.searchSaveCode }
                    showCustomerGroups()
                }
            }.showFromContext(requireContext())
            // Levels have no picker here; the level list is only redrawn from the selections
            // already loaded.
            DiscountCustomerType.CUSTOMER_LEVEL -> showCustomerLevels()
            else -> showAllItems()
        }
    }

    /**
     * Shows the header alone, without a selectedNumber, and resets selectType to ALL, so a later
     * confirm returns SELECT = ALL.
     */
    private fun showAllItems() {
        selectType = DiscountCustomerType.ALL

        adapter.items = arrayListOf<Any>().apply {
            this.add(DiscountCustomerHeader(type = selectType))
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * The last selection is wrapped so its binder can draw it apart from the rest. For example,
     * customers [a, b, c] give [header(3), a, b, CustomerLastItem(c)], one customer gives
     * [header(1), CustomerLastItem(a)], and none gives only the header. The whole list is
     * replaced, hence notifyDataSetChanged.
     */
    private fun showCustomers() {
        selectType = DiscountCustomerType.CUSTOMER

        adapter.items = arrayListOf<Any>().apply {
            this.add(DiscountCustomerHeader(type = selectType, selectedNumber = selectedCustomers.size))
            if (selectedCustomers.isNotEmpty()) {
                // 最后一项单独包装，与前面的项目区分显示
                val divideItem = CustomerLastItem(selectedCustomers.last())
                if (selectedCustomers.size > 1) {
                    this.addAll(selectedCustomers.subList(0, selectedCustomers.size - 1))
                    this.add(divideItem)
                } else {
                    // 只有一条数据的情况就是插入分割逻辑实体
                    this.add(divideItem)
                }
            }
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * Uses the same layout as showCustomers, with CouponGroupLastItem on the last group.
     */
    private fun showCustomerGroups() {
        selectType = DiscountCustomerType.CUSTOMER_GROUP

        adapter.items = arrayListOf<Any>().apply {
            this.add(DiscountCustomerHeader(type = selectType, selectedNumber = selectedGroups.size))
            if (selectedGroups.isNotEmpty()) {
                // 最后一项单独包装，与前面的项目区分显示
                val divideItem = CouponGroupLastItem(selectedGroups.last())
                if (selectedGroups.size > 1) {
                    this.addAll(selectedGroups.subList(0, selectedGroups.size - 1))
                    this.add(divideItem)
                } else {
                    // 只有一条数据的情况就是插入分割逻辑实体
                    this.add(divideItem)
                }
            }
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * Uses the same layout for levels, with CustomerLevelLastItem.
     */
    private fun showCustomerLevels() {
        selectType = DiscountCustomerType.CUSTOMER_LEVEL

        adapter.items = arrayListOf<Any>().apply {
            this.add(DiscountCustomerHeader(type = selectType, selectedNumber = selectedLevels.size))
            if (selectedLevels.isNotEmpty()) {
                // 最后一项单独包装，与前面的项目区分显示
                val divideItem = CustomerLevelLastItem(selectedLevels.last())
                if (selectedLevels.size > 1) {
                    this.addAll(selectedLevels.subList(0, selectedLevels.size - 1))
                    this.add(divideItem)
                } else {
                    // 只有一条数据的情况就是插入分割逻辑实体
                    this.add(divideItem)
                }
            }
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * A non-null value from the ViewModel replaces the local selection outright, including entries
     * merged in by pick. Null is ignored, and the page is redrawn only while customers are the
     * type on screen.
     */
    private fun changeCustomersInfo(result: List<ListCustomerVo>?) {
        if (result != null) {
            selectedCustomers.clear()
            selectedCustomers.addAll(result)
            if (selectType == DiscountCustomerType.CUSTOMER) {
                showCustomers()
            }
        }
    }

    /**
     * Follows the same replace rule as changeCustomersInfo, for groups.
     */
    private fun changeGroupsInfo(result: List<CouponGroup>?) {
        if (result != null) {
            selectedGroups.clear()
            selectedGroups.addAll(result)
            if (selectType == DiscountCustomerType.CUSTOMER_GROUP) {
                showCustomerGroups()
            }
        }
    }

    /**
     * Follows the same replace rule for levels.
     */
    private fun changeLevelInfo(result: List<LevelDefinitionResponse>?) {
        if (result != null) {
            selectedLevels.clear()
            selectedLevels.addAll(result)
            if (selectType == DiscountCustomerType.CUSTOMER_LEVEL) {
                showCustomerLevels()
            }
        }
    }

    /**
     * Every CONTENT state, including one reached after changeSelectType's reload, returns the page
     * to the ALL view; other states leave the list unchanged.
     */
    private fun changeState(state: UiState?) {
        when (state) {
            UiState.CONTENT -> {
                // 每次进入数据都是展示全部
                showAllItems()
            }

            else -> {}
        }
    }
}
