/*
 * Builds the screen for creating or editing an automatic discount. onCreate reads an id and a type
 * from the arguments. With an id, initViews asks the detail view model for that discount and
 * builds the form once the detail arrives; without one, it starts an empty form of the given type.
 * initModules picks the module view models for the discount type, starts each one, passes them to
 * the form view model, and places the matching child fragments. Saving goes through the form view
 * model, whose result either closes the screen or shows conflicts.
 */
package com.eltator.discount.ui.edit.auto

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.eltator.admin.R
import com.eltator.baseui.BaseFragment
import com.eltator.baseui.BaseMvvmFragment
import com.eltator.baseui.BaseViewModel
import com.eltator.baseui.UiState
import com.eltator.discount.api.model.DiscountCategoryType
import com.eltator.discount.databinding.DiscountEditFragmentBinding
import com.eltator.discount.ui.detail.vm.DiscountDetailVm
import com.eltator.discount.ui.edit.DiscountConditionModule
import com.eltator.discount.ui.edit.DiscountCountryModule
import com.eltator.discount.ui.edit.DiscountCustomerGetModule
import com.eltator.discount.ui.edit.DiscountCustomerModule
import com.eltator.discount.ui.edit.DiscountLimitModule
import com.eltator.discount.ui.edit.DiscountOverlayModule
import com.eltator.discount.ui.edit.DiscountProductModule
import com.eltator.discount.ui.edit.DiscountTimeModule
import com.eltator.discount.ui.edit.auto.event.UpdateDiscountSuccess
import com.eltator.discount.ui.edit.auto.vm.AutoDiscountCodeVM
import com.eltator.discount.ui.edit.auto.vm.AutoDiscountConditionVM
import com.eltator.discount.ui.edit.vm.EditDiscountFormVm
import com.eltator.discount.ui.model.DiscountType
import com.eltator.discount.ui.vm.AbsDiscountModuleVM
import com.eltator.discount.ui.vm.DiscountConditionVM
import com.eltator.discount.ui.vm.DiscountCountryVM
import com.eltator.discount.ui.vm.DiscountCustomerGetVM
import com.eltator.discount.ui.vm.DiscountCustomerVM
import com.eltator.discount.ui.vm.DiscountLimitVM
import com.eltator.discount.ui.vm.DiscountOverlayVM
import com.eltator.discount.ui.vm.DiscountProductVM
import com.eltator.discount.ui.vm.DiscountTimeVM
import unnamed.AppContextHolder
import unnamed.EventBus
import unnamed.RouteBuilder3
import unnamed.SingleToastUtil
import unnamed.isBlankText
import unnamed.observeInFragment

class AutoDiscountEditFragment : BaseMvvmFragment<DiscountEditFragmentBinding, EditDiscountFormVm>() {

    /**
     * Every view model here is taken with activityViewModels, so any fragment of the same activity
     * gets the same instance; createViewModel also returns this one.
     */
    val formVm: EditDiscountFormVm by activityViewModels()
    private val detailVm: DiscountDetailVm by activityViewModels()

    /** The discount detail view model shared with the activity. */
    val detailViewModel: DiscountDetailVm get() = detailVm
    private val codeVm: AutoDiscountCodeVM by activityViewModels()
    private val autoConditionVm: AutoDiscountConditionVM by activityViewModels()
    private val conditionVm: DiscountConditionVM by activityViewModels()
    private val productVm: DiscountProductVM by activityViewModels()
    private val customerVm: DiscountCustomerVM by activityViewModels()
    private val countryVm: DiscountCountryVM by activityViewModels()
    private val customerGetVm: DiscountCustomerGetVM by activityViewModels()
    private val limitVm: DiscountLimitVM by activityViewModels()
    private val timeVm: DiscountTimeVM by activityViewModels()
    private val overlayVm: DiscountOverlayVM by activityViewModels()

    /**
     * Empty means create mode; onCreate fills it from the "discount_id" argument.
     */
    private var discountId: String = ""
    /**
     * Used only in create mode; it stays PERCENTAGE when the "discount_type" argument is missing
     * or not a DiscountType.
     */
    private var discountType: DiscountType = DiscountType.PERCENTAGE

    /**
     * Relies on onCreate having read discountId first, because the title, the initial Save state
     * and the load path all depend on it.
     */
    override fun initViews() {
        val binding = binding as DiscountEditFragmentBinding
        binding.titleBar.setTitleText(
            if (discountId.isEmpty()) getString(R.string.auto_discount_create) else getString(R.string.auto_discount_edit)
        )
        // Save starts enabled only when editing; initModules later ties it to canSubmit.
        binding.titleBar.setRightEnable(discountId.isNotEmpty())
        binding.titleBar.left
        binding.titleBar.setRightText(AppContextHolder.getAppContext().getString(R.string.Common_Save))
        binding.titleBar.setOnRightClickCallback {
            formVm.autoDiscountCreate()
        }
        binding.titleBar.setOnLeftIconClickCallback {
            activity?.finish()
        }
        if (!discountId.isBlankText()) {
            // Editing an existing discount: show the loading state until the detail arrives
            binding.fragmentContainer.setViewState(3)
            // Each detail emission reloads the form and runs initModules again, which replaces the
            // child fragments and rebuilds the module list.
            detailVm.detailInfo.observe(this) { detail ->
                (viewModel as EditDiscountFormVm).loadDetail(detail, true)
                initModules()
            }
            // Copies the id for the state observer, which sets it on the form view model once
            // content is shown.
            val id = discountId
            detailVm.uiState.observe(this) { state ->
                when (state) {
                    UiState.EMPTY, UiState.ERROR -> {
                        SingleToastUtil.showPlainToastRes(R.string.Common_LoadError)
                        activity?.finish()
                    }
                    UiState.CONTENT -> {
                        (viewModel as EditDiscountFormVm).discountId = id
                        binding.fragmentContainer.setViewState(0)
                    }
                    else -> {}
                }
            }
            // Requested only after both observers are attached.
            detailVm.requestData(discountId)
        } else {
            (viewModel as EditDiscountFormVm).initForm(discountType, true)
            initModules()
        }
        // A saved discount (its activitySeq) closes the screen: an edit tells its detail, a new one opens
        // its detail. A result with conflicting discounts shows them instead.
        (viewModel as EditDiscountFormVm).autoDiscountResult.observe(this) { result ->
            val activity = activity ?: return@observe
            // A null result counts as blank here, so it falls through to the conflict check; that
            // check is also false for null, so nothing happens.
            if (!result?.activitySeq.isNullOrBlank()) {
                SingleToastUtil.showPlainToastRes(if (formVm.isEditMode) R.string.Common_UpdateSuccessful else R.string.discount_create_success)
                // When editing, an event carrying the id is posted; when creating, the detail
                // screen for the new activitySeq opens.
                if (discountId.isNotBlank()) EventBus.get(UpdateDiscountSuccess::class.java).post(UpdateDiscountSuccess(discountId))
                else RouteBuilder3(activity, "/activity/discount/detail").withString("discount_id", result?.activitySeq)
                    .withSerializable("discount_category", DiscountCategoryType.AUTO_DISCOUNT).navigate()
                activity.finish()
            } else if (!result?.conflicMap.isNullOrEmpty()) {
                // Puts the whole result under "CONFLIC_INFO" and shows the conflict list in the
                // request_error container.
                replaceFragment(R.id.request_error, AutoDiscountErrorFragment().apply { arguments = Bundle().apply { putSerializable("CONFLIC_INFO", result) } })
            }
        }
    }

    /**
     * Gives up and closes the activity if the form has no discount type yet.
     */
    fun initModules() {
        val activity = activity ?: return
        if ((viewModel as EditDiscountFormVm).discountType == null) {
            SingleToastUtil.showPlainToastRes(R.string.Common_LoadError)
            activity.finish()
            return
        }
        val type: DiscountType = (viewModel as EditDiscountFormVm).discountType!!
        val vm = viewModel as EditDiscountFormVm
        // Every type gets these five modules. PERCENTAGE adds two more (seven in all),
        // BUY_X_FREE_Y adds two (seven) and FREE_SHIPPING adds three (eight). Types outside the
        // when keep five.
        val modules = arrayListOf<AbsDiscountModuleVM>(codeVm, customerVm, limitVm, timeVm, overlayVm)
        when (formVm.discountType) {
            DiscountType.BUY_M_DISCOUNT_N, DiscountType.BUY_M_DISCOUNT_N_AMOUNT, DiscountType.FREE_SHIPPING_MIN,
            DiscountType.PERCENTAGE, DiscountType.FIXED_AMOUNT -> {
                modules.add(autoConditionVm)
                modules.add(productVm)
            }
            DiscountType.BUY_X_FREE_Y -> {
                modules.add(customerGetVm)
                modules.add(conditionVm)
            }
            DiscountType.FREE_SHIPPING -> {
                modules.add(conditionVm)
                modules.add(countryVm)
                modules.add(productVm)
            }
            else -> {}
        }
        // Each module is started with the type and the activity before the form view model
        // receives the list.
        modules.forEach {
            it.startWithType(type, activity)
        }
        // Clearing first stops repeated calls from the detail observer from adding the same
        // modules twice.
        vm.modules.clear()
        vm.modules.addAll(modules)
        (viewModel as EditDiscountFormVm).refreshSubmitState()
        val binding = binding as DiscountEditFragmentBinding
        // These five sections are placed for every type, matching the five base modules above.
        replaceFragment(R.id.codeFragment, AutoDiscountCodeModule())
        replaceFragment(R.id.customerFragment, DiscountCustomerModule())
        replaceFragment(R.id.limitFragment, DiscountLimitModule())
        replaceFragment(R.id.timeFragment, DiscountTimeModule())
        replaceFragment(R.id.overlayContainer, DiscountOverlayModule())

        when (formVm.discountType) {
            DiscountType.PERCENTAGE, DiscountType.FIXED_AMOUNT, DiscountType.BUY_M_DISCOUNT_N, DiscountType.BUY_M_DISCOUNT_N_AMOUNT, DiscountType.FREE_SHIPPING_MIN -> {
                // For these types productVm is always in the module list, but its fragment is
                // shown only when canEditType is true.
                if ((viewModel as EditDiscountFormVm).canEditType()) {
                    binding.productContainer.visibility = View.VISIBLE
                    replaceFragment(R.id.productContainer, DiscountProductModule())
                }
                replaceFragment(R.id.conditionFragment, AutoDiscountConditionModule())
            }
            // Only this type shows the customer-get section, paired with the plain condition
            // module instead of the auto one.
            DiscountType.BUY_X_FREE_Y -> {
                binding.customerGetContainer.visibility = View.VISIBLE
                replaceFragment(R.id.customerGetContainer, DiscountCustomerGetModule())
                replaceFragment(R.id.conditionFragment, DiscountConditionModule())
            }
            DiscountType.FREE_SHIPPING -> {
                if ((viewModel as EditDiscountFormVm).canEditType()) {
                    binding.productContainer.visibility = View.VISIBLE
                    replaceFragment(R.id.productContainer, DiscountProductModule())
                }
                binding.countryContainer.visibility = View.VISIBLE
                replaceFragment(R.id.conditionFragment, DiscountConditionModule())
                replaceFragment(R.id.countryContainer, DiscountCountryModule())
            }
            else -> {}
        }

        // From here on, Save is enabled or disabled by canSubmit.
        observeInFragment(this, formVm.canSubmit) {
            binding.titleBar.setRightEnable(it)
        }
    }

    /**
     * Replaces whatever sits in the container. commitAllowingStateLoss lets this run from LiveData
     * callbacks even after state is saved, at the cost that the change may not survive a state
     * restore.
     */
    fun replaceFragment(containerId: Int, fragment: BaseFragment<*>) {
        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(containerId, fragment, null)
        transaction.commitAllowingStateLoss()
    }

    /**
     * Reads the arguments before super.onCreate, so both fields are set before any view setup.
     * Missing or mistyped values keep the defaults.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val intent = arguments
        if (intent != null) {
            discountId = intent["discount_id"] as? String ?: discountId
            discountType = intent["discount_type"] as? DiscountType ?: discountType
        }
        super.onCreate(savedInstanceState)
    }

    /**
     * Hands the base class the activity-scoped form view model rather than a new one, so viewModel
     * and formVm refer to the same object.
     */
    override fun createViewModel(): EditDiscountFormVm {
        return formVm
    }
}
