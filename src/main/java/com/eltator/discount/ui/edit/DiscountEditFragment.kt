/*
 * Drives the screen for creating or editing a discount, choosing edit mode when a non-empty
 * discount id arrives in the arguments. onCreate copies the id and type out of the arguments, and
 * initViews then sets up the title bar. In edit mode, initViews observes the detail view model and
 * starts loading the discount. Otherwise it initializes the form straight away and calls
 * setupFormModules. That method gives the discount type to each module view model, registers them
 * with the form view model and places the matching child module fragments. All view models come
 * from activityViewModels, so they are shared by everything that obtains them from the same
 * activity.
 */
package com.eltator.discount.ui.edit

import android.os.Bundle
import android.view.View
import androidx.annotation.IdRes
import androidx.fragment.app.activityViewModels
import com.eltator.admin.R
import com.eltator.baseui.BaseFragment
import com.eltator.baseui.BaseMvvmFragment
import com.eltator.baseui.BaseViewModel
import com.eltator.discount.databinding.DiscountEditFragmentBinding
import com.eltator.discount.ui.detail.vm.DiscountDetailVm
import com.eltator.discount.ui.edit.vm.EditDiscountFormVm
import com.eltator.discount.ui.model.DiscountType
import com.eltator.discount.ui.vm.AbsDiscountModuleVM
import com.eltator.discount.ui.vm.DiscountCodeVM
import com.eltator.discount.ui.vm.DiscountConditionVM
import com.eltator.discount.ui.vm.DiscountCountryVM
import com.eltator.discount.ui.vm.DiscountCustomerGetVM
import com.eltator.discount.ui.vm.DiscountCustomerVM
import com.eltator.discount.ui.vm.DiscountLimitVM
import com.eltator.discount.ui.vm.DiscountOverlayVM
import com.eltator.discount.ui.vm.DiscountProductVM
import com.eltator.discount.ui.vm.DiscountTimeVM
import unnamed.AddressSelectAction
import unnamed.AppContextHolder
import unnamed.DiscountEditAction
import unnamed.RightEnableAction
import unnamed.SingleToastUtil
import unnamed.observeInFragment

class DiscountEditFragment : BaseMvvmFragment<DiscountEditFragmentBinding, EditDiscountFormVm>() {
    /**
     * Also returned by createViewModel, so the base class works on this activity-scoped instance
     * rather than a fragment-scoped one.
     */
    val editFormVm by this.activityViewModels<EditDiscountFormVm>()
    val detailVm by this.activityViewModels<DiscountDetailVm>()
    val codeVm by this.activityViewModels<DiscountCodeVM>()
    val conditionVm by this.activityViewModels<DiscountConditionVM>()
    val productVm by this.activityViewModels<DiscountProductVM>()
    val customerVm by this.activityViewModels<DiscountCustomerVM>()
    val countryVm by this.activityViewModels<DiscountCountryVM>()
    val customerGetVm by this.activityViewModels<DiscountCustomerGetVM>()
    val limitVm by this.activityViewModels<DiscountLimitVM>()
    val overlayVm by this.activityViewModels<DiscountOverlayVM>()
    val timeVm by this.activityViewModels<DiscountTimeVM>()

    /**
     * An empty value means the screen is creating a new discount; onCreate fills it from the
     * "discount_id" argument.
     */
    var discountId: String = ""
    /**
     * Kept as PERCENTAGE when the "discount_type" argument is missing or is not a DiscountType.
     */
    var discountType: DiscountType = DiscountType.PERCENTAGE

    override fun initViews() {
        (getBinding() as DiscountEditFragmentBinding).run {
            // The title depends only on whether the id is empty, for example "" gives the create
            // string.
            titleBar.setTitleText(
                if (discountId.isEmpty()) getString(R.string.discount_create) else getString(
                    R.string.discount_edit
                )
            )
            // Save starts enabled only in edit mode; in create mode it stays disabled until the
            // canSubmit observer added in setupFormModules updates it.
            titleBar.setRightEnable(discountId.isNotEmpty())
            titleBar.left

            titleBar.run {
                setRightText(
                    AppContextHolder.getAppContext().getString(R.string.Common_Save)
                )
                setOnRightClickCallback {
                    editFormVm.submitForm()
                }

                setOnLeftIconClickCallback {
                    requireActivity().finish()
                }
            }

            // In this branch the form is not initialized and setupFormModules is not called here.
            if (discountId.isNotBlank()) {
                (getBinding() as DiscountEditFragmentBinding).fragmentContainer.setViewState(3)
                observeInFragment(this@DiscountEditFragment, detailVm.detailInfo, DiscountEditAction(this@DiscountEditFragment, 0))

                observeInFragment(this@DiscountEditFragment, detailVm.uiState, AddressSelectAction(5, this@DiscountEditFragment, discountId))

                // Both observers are registered before the load is started.
                detailVm.requestData(discountId)
            } else {
                (getViewModel() as EditDiscountFormVm).initForm(discountType, false)
                setupFormModules()
            }

            // Registered in both modes, after either branch has run.
            observeInFragment(this@DiscountEditFragment, (getViewModel() as EditDiscountFormVm).createdActivitySeq, DiscountEditAction(this@DiscountEditFragment, 1))
        }
    }

    /**
     * Returns the shared instance instead of building a new one, so the save callback, the modules
     * and the base class all refer to the same form.
     */
    override fun createViewModel(): EditDiscountFormVm {
        return editFormVm
    }

    fun setupFormModules() {
        // Returns without doing anything if the fragment is no longer attached to an activity.
        val activity = activity ?: return
        val type = (getViewModel() as EditDiscountFormVm).discountType
        // A null type cannot drive the modules, so the else branch shows a load error and closes
        // the activity instead.
        if (type !== null) {
            // Every module view model receives the type before it is added to the form's list and
            // before initModules runs.
            codeVm.initType(type, activity)
            conditionVm.initType(type, activity)
            productVm.initType(type, activity)
            customerVm.initType(type, activity)
            countryVm.initType(type, activity)
            customerGetVm.initType(type, activity)
            limitVm.initType(type, activity)
            overlayVm.initType(type, activity)
            timeVm.initType(type, activity)
            val formVm = getViewModel() as EditDiscountFormVm
            val moduleList = arrayListOf<AbsDiscountModuleVM>(
                codeVm,
                conditionVm,
                productVm,
                customerVm,
                countryVm,
                customerGetVm,
                limitVm,
                overlayVm,
                timeVm
            )
            // The list is cleared first so that a second call leaves exactly these nine modules,
            // in this order, without duplicates.
            formVm.modules.clear()
            formVm.modules.addAll(moduleList)
            (getViewModel() as EditDiscountFormVm).initModules()

            (getBinding() as DiscountEditFragmentBinding).run {
                // These six module fragments are added for every type; replace swaps any fragment
                // already in a container instead of stacking a second one.
                addModuleFragment(
                    R.id.codeFragment, DiscountCodeModule()
                )
                addModuleFragment(
                    R.id.conditionFragment, DiscountConditionModule()
                )
                addModuleFragment(
                    R.id.customerFragment, DiscountCustomerModule()
                )
                addModuleFragment(
                    R.id.limitFragment, DiscountLimitModule()
                )
                addModuleFragment(
                    R.id.timeFragment, DiscountTimeModule()
                )
                addModuleFragment(
                    R.id.overlayContainer, DiscountOverlayModule()
                )

                // Only some types get an extra container. PERCENTAGE and FIXED_AMOUNT add the
                // product module only when canEditType is true. BUY_X_FREE_Y adds the customer-get
                // module, FREE_SHIPPING adds the country module, and any other type adds nothing.
                when (editFormVm.discountType) {
                    DiscountType.PERCENTAGE -> {
                        if ((getViewModel() as EditDiscountFormVm).canEditType()) {
                            productContainer.visibility = View.VISIBLE
                            addModuleFragment(
                                R.id.productContainer, DiscountProductModule()
                            )
                        }
                    }

                    DiscountType.FIXED_AMOUNT -> {
                        if ((getViewModel() as EditDiscountFormVm).canEditType()) {
                            productContainer.visibility = View.VISIBLE
                            addModuleFragment(
                                R.id.productContainer, DiscountProductModule()
                            )
                        }
                    }

                    DiscountType.BUY_X_FREE_Y -> {
                        customerGetContainer.visibility = View.VISIBLE
                        addModuleFragment(
                            R.id.customerGetContainer, DiscountCustomerGetModule()
                        )
                    }

                    DiscountType.FREE_SHIPPING -> {
                        countryContainer.visibility = View.VISIBLE
                        addModuleFragment(
                            R.id.countryContainer, DiscountCountryModule()
                        )
                    }

                    else -> {}
                }

                // From here on, canSubmit drives the enabled state of the save button.
                observeInFragment(this@DiscountEditFragment, editFormVm.canSubmit, RightEnableAction(this, 1))
            }
        } else {
            SingleToastUtil.showPlainToastRes(R.string.Common_LoadError)
            activity.finish()
        }
    }

    /**
     * Child fragments go through childFragmentManager, so they belong to this fragment and are
     * removed along with it.
     */
    fun addModuleFragment(@IdRes id: Int, fragment: BaseFragment<*>) {
        childFragmentManager.beginTransaction().apply {
            replace(id, fragment, null)
            // Unlike commit, this does not throw after the state has been saved, but the change
            // may be lost if the state is later restored.
            commitAllowingStateLoss()
        }
    }

    /**
     * Arguments are read before super.onCreate so that both fields are set before the base setup
     * runs; a missing or wrongly typed value keeps the field's default.
     */
    override fun onCreate(bundle: Bundle?) {
        arguments?.apply {
            discountId = (get("discount_id") as? String) ?: discountId
            discountType = (get("discount_type") as? DiscountType) ?: discountType
        }
        super.onCreate(bundle)
    }
}
