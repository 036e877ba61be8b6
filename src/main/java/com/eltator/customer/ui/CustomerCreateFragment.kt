/*
 * Builds the new-customer form: base info, tags and remarks come from view models scoped to the
 * host activity, and these are handed to the screen's own CustomerCreateVM before anything else
 * runs. An address form is added as a child fragment whose section stays collapsed until its title
 * is tapped. The title bar's right button starts disabled and follows baseInfoVm.formValid.
 * Tapping it passes the base-info fragment and the address fragment to createCustomer. The three
 * flags below are internal, so other code in the module can read the user's toggle choices.
 */
package com.eltator.customer.ui

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import com.eltator.admin.R
import com.eltator.baseui.BaseMvvmFragment
import com.eltator.common.ui.address.CommonAddressFragment
import com.eltator.customer.databinding.CustomerCreateFragmentBinding
import com.eltator.customer.ui.vm.CustomerBaseInfoVM
import com.eltator.customer.ui.vm.CustomerCreateVM
import com.eltator.customer.ui.vm.CustomerRemarkVM
import com.eltator.customer.ui.vm.CustomerTagVM
import unnamed.bindClick
import unnamed.flipY
import unnamed.gone
import unnamed.observeInFragment
import unnamed.recoveryY
import unnamed.visible

class CustomerCreateFragment :
    BaseMvvmFragment<CustomerCreateFragmentBinding, CustomerCreateVM>() {

    /**
     * Activity-scoped, so every fragment of the same activity that asks for this type gets the
     * same instance.
     */
    internal val baseInfoVm: CustomerBaseInfoVM by activityViewModels()
    private val tagVmLazy: CustomerTagVM by activityViewModels()
    private val remarkVmLazy: CustomerRemarkVM by activityViewModels()

    // 是否需要填写地址信息
    internal var isAddressRequired = false

    // 是否订阅邮件
    internal var isEmailSubscribeEnabled = true

    // 是否订阅短信
    internal var isSmsSubscribeEnabled = true

    override fun initViews() {
        // 绑定VM
        viewModel.apply {
            // Assigned before any click handler exists, so createCustomer never sees unset child
            // view models.
            baseInfoVM = baseInfoVm
            remarkVM = remarkVmLazy
            tagVM = tagVmLazy
        }
        // Hard cast: it throws if the layout has no fragment with this id or holds a different
        // type.
        val baseInfoFragment = childFragmentManager.findFragmentById(R.id.baseInfoFragment)
                as CustomerBaseInfoFragment

        // Both the default country and the address are null, so the address form starts empty.
        val addressInfoFragment = CommonAddressFragment().apply {
            arguments = Bundle().apply {
                putString("defaultCountryCode", null)
                putSerializable("address_info", null)
                putString("layout_mode", CommonAddressFragment.LayoutMode.WRAP_CONTENT.name)
            }
        }
        childFragmentManager.beginTransaction().apply {
            add(R.id.addressInfoFragment, addressInfoFragment, null)
            // The commit is only scheduled, not run at once, so the fragment may not count as
            // added yet when the check below runs.
            commitAllowingStateLoss()
        }

        binding.apply {
            // 导航栏右侧点击事件
            titleBar.apply {
                // Stays disabled until formValid emits true through the observer further down.
                setRightEnable(false)
                setOnRightClickCallback {
                    viewModel.createCustomer(baseInfoFragment, addressInfoFragment)
                }
            }

            subscribeToEmail.bindClick {
                // The view's selected state holds the toggle, and the flag copies it; the email
                // flag starts true, so the first tap turns it false.
                it.isSelected = !it.isSelected
                isEmailSubscribeEnabled = it.isSelected
            }

            subscribeToSms.bindClick {
                it.isSelected = !it.isSelected
                isSmsSubscribeEnabled = it.isSelected
            }

            // This branch runs only if the earlier add has not yet been carried out.
            if (!addressInfoFragment.isAdded) {
                childFragmentManager.beginTransaction().apply {
                    attach(addressInfoFragment)
                    commitAllowingStateLoss()
                }
            }
            // 展开收起地址信息
            addressTitleTv.bindClick {
                // Each tap flips the flag: false to true shows the layout and divider and flips
                // the arrow, and a second tap hides them and restores it.
                isAddressRequired = !isAddressRequired
                addressInfoLayout.visible(isAddressRequired)
                addressDivide.apply {
                    if (isAddressRequired) visible() else gone()
                }
                addressDropIv.run { if (isAddressRequired) flipY() else recoveryY() }
            }

            observeInFragment(this@CustomerCreateFragment, baseInfoVm.formValid) {
                binding.titleBar.setRightEnable(it)
            }

            addressInfoFragment.pendingCallback = {
                binding.scrollView.post {
                    binding.scrollView.scrollBy(0, binding.scrollView.height)
                }
            }
        }
    }

}
