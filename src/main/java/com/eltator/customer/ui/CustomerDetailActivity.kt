/*
 * Shows one customer's details, keyed by the CUSTOMER_ID intent extra. onCreate reads that extra
 * before super.onCreate. onBindingReady then gives the id to the subscribe, tag, remark,
 * meta-field and event view models and attaches them to CustomerDetailVM. It also wires observers
 * and finally requests the detail load. Saved subscriptions and remarks are sent back to
 * CustomerDetailVM, and Error states show a toast. Each userInfo emission rebinds the toolbar's
 * more icon. Its menu either opens the edit screen, reloading on RESULT_OK, or confirms and then
 * deletes the customer.
 */
package com.eltator.customer.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.eltator.admin.R
import com.eltator.customer.databinding.CustomerDetailActivityBinding
import com.eltator.customer.ui.vm.CustomerDetailVM
import com.eltator.customer.ui.vm.CustomerDetailVM.State.Error
import com.eltator.customer.ui.vm.CustomerEventVM
import com.eltator.customer.ui.vm.CustomerManageOrderVM
import com.eltator.customer.ui.vm.CustomerMetaFieldVM
import com.eltator.customer.ui.vm.CustomerRemarkVM
import com.eltator.customer.ui.vm.CustomerSubscribeVM
import com.eltator.customer.ui.vm.CustomerTagVM
import com.eltator.etrack.api.interfaces.ETrackModule
import com.eltator.framework.common.ext.dpToPxFloat
import kotlin.math.ceil
import unnamed.ActionDispatcher2
import unnamed.BaseVmActivity
import unnamed.CommonHelper
import unnamed.ETrackAnalyticsModule
import unnamed.bindClick
import unnamed.dp
import unnamed.gone
import unnamed.launchSafely
import unnamed.observeWithOwner
import unnamed.showBottomConfirmDialog
import unnamed.showToast
import unnamed.spf
import unnamed.visible

/**
 * 顾客详情
 */
class CustomerDetailActivity :
    BaseVmActivity<CustomerDetailActivityBinding, CustomerDetailVM>() {

    /**
     * Stays "" when the extra is missing or is not a String, and that empty id is still passed to
     * the view models and to the load.
     */
    var customerId = ""

    /**
     * Activity-scoped and public, unlike the other view models, so code outside this class can
     * reach it.
     */
    val manageOrderVmLazy: CustomerManageOrderVM by viewModels()

    private val subscribeVmLazy: CustomerSubscribeVM by viewModels()

    private val tagVmLazy: CustomerTagVM by viewModels()

    private val remarkVmLazy: CustomerRemarkVM by viewModels()

    private val metaFieldVmLazy: CustomerMetaFieldVM by viewModels()

    private val eventVmLazy: CustomerEventVM by viewModels()

    /**
     * The popup is built on first use, which is the first tap on the more icon.
     */
    val moreButtonLazy by lazy {
        CustomerMoreButton(this)
    }

    override fun onBindingReady() {
        // The ids must be set before the load call at the end of this method; the event view model
        // receives the id as its keyword.
        tagVmLazy.customerId = customerId
        subscribeVmLazy.customerId = customerId
        remarkVmLazy.customerId = customerId
        metaFieldVmLazy.metaFieldLoader.customerId = customerId
        eventVmLazy.keyword = customerId

        viewModel.subscribeVM = subscribeVmLazy
        viewModel.tagVM = tagVmLazy
        viewModel.remarkVM = remarkVmLazy
        viewModel.metaFieldVM = metaFieldVmLazy
        viewModel.eventVM = eventVmLazy
        ETrackModule.reportPage(ETrackAnalyticsModule, this, "2952","2953","009")

        binding.run {
            val iconView = ImageView(this@CustomerDetailActivity).apply {
                setImageResource(R.drawable.customer_ic_more)
                // Adding 0.5 before truncating rounds to the nearest pixel: 2.5dp at density 3
                // gives 7.5 + 0.5 = 8.
                val padding = (2.5.dpToPxFloat() + 0.5f).toInt()
                setPadding(padding, padding, padding, padding)
            }
            titleBar.setRightBtnInfo(arrayListOf(iconView))
            scrollView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
                // 判断是否滚动超过半个屏幕高度
                val thresholdScrollY = resources.displayMetrics.heightPixels * 0.5f
                // Example: with a screen 2400px tall the threshold is 1200, so scrollY 1201 shows
                // the tag and scrollY 1200 hides it.
                if (ceil(scrollY.toFloat()) > thresholdScrollY) {
                    // 滚动超过了滚动阈值，显示customer tag
                    customerTag.visible()
                } else {
                    // 没有滚动超过滚动阈值，隐藏customer tag
                    customerTag.gone()
                }
            }
            // the loaded detail fills the header (name, status tags, last login, source)
            observeWithOwner(this@CustomerDetailActivity, viewModel.userDetail, ActionDispatcher2(this, 3, this@CustomerDetailActivity, iconView))
            // 订阅数据更新
            observeWithOwner(this@CustomerDetailActivity, subscribeVmLazy.subscribeSaved) {
                // Each saved subscription result is passed straight into CustomerDetailVM.
                viewModel.setUserAutoResponder(it)
            }
            // 备注保存
            observeWithOwner(this@CustomerDetailActivity, remarkVmLazy.remarkSaved) {
                // Uses the current customerId together with the saved remark.
                viewModel.updateRemark(customerId, it)
            }

            observeWithOwner(this@CustomerDetailActivity, viewModel.stateLive) {
                // Only Error states are handled; every other state is ignored here.
                when (it) {
                    is Error -> {
                        showToast(it.msg, Toast.LENGTH_SHORT)
                    }
                    else -> {}
                }
            }
            //更新
            observeWithOwner(this@CustomerDetailActivity, viewModel.userInfo) { user ->
                iconView.bindClick {
                    // All inputs are taken when the handler is bound; initState is read fresh on
                    // each tap. If user is null, isPhoneSet is false and the three ByCustomer
                    // flags are true, because null never equals the NOT_SUBSCRIBED value. Only the
                    // email status is lowercased before the comparison.
                    moreButtonLazy.show(
                        anchorView = it,
                        isEmailSet = subscribeVmLazy.initState.isEmailSet,
                        isSmsSet = subscribeVmLazy.initState.isSmsSet,
                        isPhoneSet = !user?.phone.isNullOrEmpty(),
                        isEmailSetByCustomer = user?.emailSubscribe?.lowercase() != CustomerStatus.NOT_SUBSCRIBED.value,
                        isSmsSetByCustomer = user?.smsSubscribe != CustomerStatus.NOT_SUBSCRIBED.value,
                        isKakaoAlimTalkSet = subscribeVmLazy.initState.isKakaoAlimTalkSet,
                        isKakaoAlimTalkSetByCustomer = user?.kakaoAlimTalkBrandContentsSubscribe != CustomerStatus.NOT_SUBSCRIBED.value
                    ) {
                        // Only edit and delete are handled; any other action code does nothing.
                        when (it) {
                            CustomerMoreButton.ACTION_EDIT -> {
                                // With no loaded user, edit does nothing, since the intent needs
                                // the user object.
                                user?.let { userInfo ->
                                    lifecycleScope.launchSafely {
                                        Intent(this@CustomerDetailActivity, CustomerEditActivity::class.java).apply {
                                            putExtra("CUSTOMER_ID", customerId)
                                            putExtra("CUSTOMER_INFO", userInfo)
                                        }.also { intent ->
                                            val activityResult = CommonHelper.startActivityForResult(this@CustomerDetailActivity, intent)
                                            // The coroutine suspends until the edit screen
                                            // returns, and the detail is reloaded only on
                                            // RESULT_OK.
                                            if (activityResult.resultCode == Activity.RESULT_OK) {
                                                viewModel.loadCustomerDetail(customerId, false)
                                            }
                                        }
                                    }
                                }
                            }

                            CustomerMoreButton.ACTION_DELETE -> {
                                // The title fills in the display name, and deletion runs only from
                                // okClick, so cancelling changes nothing.
                                showBottomConfirmDialog(
                                    title = getString(R.string.cm_confirm_delete_x, user?.getDisplayName()),
                                    message = getString(R.string.customer_delete_desc),
                                    cancelText = getString(R.string.cm_cancel),
                                    defaultCancel = false,
                                    confirmText = getString(R.string.cm_delete),
                                    titleTvTextColorAttr = R.attr.secondary_txt_color,
                                    msgTvTextSize = 15.32f.dp,
                                    cancelTvTextSize = 17.5f.spf,
                                    confirmTvTextSize = 17.5f.spf,
                                    okClick = {
                                        viewModel.deleteCustomer(customerId)
                                    }
                                )
                            }
                        }
                    }
                }
            }
        }

        // 获取顾客详情信息
        viewModel.loadCustomerDetail(customerId, false)
    }

    /**
     * The extra is read before super.onCreate, so customerId is already set for any setup that
     * runs during the base class's onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        intent.extras?.let {
            val idExtra = it["CUSTOMER_ID"]
            // A non-String value, such as a numeric id, is ignored and customerId stays "".
            if (idExtra is String) {
                customerId = idExtra
            }
        }
        super.onCreate(savedInstanceState)
    }
}
