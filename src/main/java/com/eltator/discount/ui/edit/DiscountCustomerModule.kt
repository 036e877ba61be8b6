/*
 * Shows which customers a discount applies to and lets the user change that choice. Tapping the
 * view opens the customer selection screen and waits for its result. The result is stored in a
 * DiscountCustomerVM that is shared with the host activity, so other screens in that activity see
 * the same selection. It is then turned into a list of target-user entries and merged into the
 * edit form's request. The summary text is redrawn last, so it reflects the updated view model.
 */
package com.eltator.discount.ui.edit

import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.eltator.admin.R
import com.eltator.baseui.BaseFragment
import com.eltator.baseui.BaseViewModel
import com.eltator.discount.databinding.DiscountCustomerModuleBinding
import com.eltator.discount.http.model.ActivityTargetUserInfoVo
import com.eltator.discount.http.model.DiscountEditReq
import com.eltator.discount.ui.DiscountSelectCustomerActivity
import com.eltator.discount.ui.model.DiscountCustomerType
import com.eltator.discount.ui.vm.DiscountCustomerVM
import kotlinx.coroutines.launch
import unnamed.onClick

class DiscountCustomerModule : BaseFragment<DiscountCustomerModuleBinding>() {

    /**
     * Scoped to the activity, so this instance survives the fragment and holds the same customer
     * state the rest of the edit screen reads.
     */
    val viewModel by activityViewModels<DiscountCustomerVM>()

    companion object {
        // Reads the type and id lists from the module's view model and picks the matching text.
        // For example, CUSTOMER with three ids formats the designated_x_customer string with 3,
        // while a null or empty list falls back to the string without a count.
        fun bindCustomerType(binding: DiscountCustomerModuleBinding, module: DiscountCustomerModule) {
            binding.customerTypeTv.text = when (module.viewModel.customerType) {
                DiscountCustomerType.ALL -> {
                    BaseViewModel.getAppResources().getString(R.string.discount_all_customer)
                }
                DiscountCustomerType.CUSTOMER -> {
                    val count = module.viewModel.customerIds?.size ?: 0
                    if (count == 0) {
                        BaseViewModel.getAppResources().getString(R.string.discount_designated_customer)
                    } else {
                        BaseViewModel.getAppResources().getString(R.string.discount_designated_x_customer, count)
                    }
                }
                DiscountCustomerType.CUSTOMER_GROUP -> {
                    val count = module.viewModel.customerGroupIds?.size ?: 0
                    if (count == 0) {
                        BaseViewModel.getAppResources().getString(R.string.discount_designated_customer_group)
                    } else {
                        BaseViewModel.getAppResources().getString(R.string.discount_designated_x_customer_group, count)
                    }
                }
                DiscountCustomerType.CUSTOMER_LEVEL -> {
                    val count = module.viewModel.customerLevels?.size ?: 0
                    if (count == 0) {
                        BaseViewModel.getAppResources().getString(R.string.discount_designated_customer_level)
                    } else {
                        BaseViewModel.getAppResources().getString(R.string.discount_designated_x_customer_level, count)
                    }
                }
            }
            // The warning icon is shown only while the selection is not valid
            binding.warnIv.isVisible = !module.viewModel.isValid()
        }
    }

    override fun initViews() {
        binding.apply {
            // The click launches a coroutine because pickCustomers suspends until the selection
            // screen returns; lifecycleScope cancels it along with the fragment.
            root.onClick {
                lifecycleScope.launch {
                    pickCustomers(this@apply)
                }
            }
            bindCustomerType(this, this@DiscountCustomerModule)
        }
    }

    private suspend fun pickCustomers(binding: DiscountCustomerModuleBinding) {
        // Fresh ArrayLists hand the selection screen its own copies, with null lists sent as
        // empty. A null result returns early and leaves every stored value unchanged.
        val result = DiscountSelectCustomerActivity.selectCustomer(
            this,
            viewModel.customerType,
            ArrayList(viewModel.customerIds.orEmpty()),
            ArrayList(viewModel.customerGroupIds.orEmpty()),
            ArrayList(viewModel.customerLevels.orEmpty())
        ) ?: return
        viewModel.customerType = result.type
        // Only the id list that matches the chosen type is kept, and the other two are set to
        // null. This stops a selection made under an earlier type from lingering.
        viewModel.customerIds = if (result.type == DiscountCustomerType.CUSTOMER) result.selectedCustomerIds else null
        viewModel.customerGroupIds = if (result.type == DiscountCustomerType.CUSTOMER_GROUP) result.selectedGroupIds else null
        viewModel.customerLevels = if (result.type == DiscountCustomerType.CUSTOMER_LEVEL) result.selectedLevelIds else null

        val onlineUserType = result.type.type
        var onlineUserList: MutableList<ActivityTargetUserInfoVo>? = null
        // Each stored id becomes one entry with only its matching field set. For example, group
        // ids [5, 9] give two entries, with groupId 5 and groupId 9. For ALL the list stays null
        // and only the type is sent.
        when (viewModel.customerType) {
            DiscountCustomerType.CUSTOMER -> {
                onlineUserList = mutableListOf()
                viewModel.customerIds?.forEach { customerIds -> onlineUserList.add(ActivityTargetUserInfoVo(memberId = customerIds))
                }
            }
            DiscountCustomerType.CUSTOMER_GROUP -> {
                onlineUserList = mutableListOf()
                viewModel.customerGroupIds?.forEach { customerGroupIds -> onlineUserList.add(
                    ActivityTargetUserInfoVo(groupId = customerGroupIds))
                }
            }
            DiscountCustomerType.CUSTOMER_LEVEL -> {
                onlineUserList = mutableListOf()
                viewModel.customerLevels?.forEach { customerLevels -> onlineUserList.add(
                    ActivityTargetUserInfoVo(level = customerLevels))
                }
            }
            DiscountCustomerType.ALL -> {}
        }
        // If editFormVm is null, nothing is merged into the form request.
        viewModel.editFormVm?.mergeRequest(
            DiscountEditReq(
                targetUserInfoList = onlineUserList, targetUserType = onlineUserType
            ),
            true
        )
        // Redrawn after the view model update, so both the text and the warning icon show the new
        // selection.
        bindCustomerType(binding, this)
    }

}
