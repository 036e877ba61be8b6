/*
 * Shows one customer's profile as a list of typed rows. onCreate copies the conversation,
 * customer, third-party user and app ids from the intent extras, and onBindingReady uses them to
 * start the profile fetch, register one row binder per data class and observe the tag and address
 * data. Row actions open dialogs to create a member, edit info, add or view all remarks, or read a
 * banned-customer notice. A back press finishes the screen and then may post the profile's user
 * tags on EventBus.
 */
package com.eltator.customer.ui

import android.graphics.Color
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.eltator.admin.R
import com.eltator.common.ui.ConfirmDialog
import com.eltator.customer.api.model.ActionLogExtInfo
import com.eltator.customer.api.model.request.QueryProfileRequest
import com.eltator.customer.databinding.CustomerActivityCustomerInfoBinding
import com.eltator.customer.ui.adapter.vb.data.CustomerInfoAddressVBData
import com.eltator.customer.ui.dialog.CustomerAddRemarkDialog
import com.eltator.customer.ui.dialog.CustomerAllRemarkDialog
import com.eltator.customer.ui.dialog.CustomerCreateMemberDialog
import com.eltator.customer.ui.dialog.CustomerInfoEditDialog
import com.eltator.customer.ui.vm.CustomerInfoVM
import unnamed.ActionLogListener
import unnamed.ActivityHolder2
import unnamed.TaskInvoker
import unnamed.CapturingLambda
import unnamed.ActionClickListener5
import unnamed.CommonDividerData
import unnamed.CustomViewDelegate
import unnamed.CustomerAddressSection
import unnamed.CustomerInfoAvatarItem
import unnamed.CustomerInfoAvatarVBData
import unnamed.CustomerInfoTagData
import unnamed.CustomerInfoTagDelegate
import unnamed.CustomerRemarkBinder
import unnamed.CustomerRemarkData
import unnamed.CustomerVipBinder
import unnamed.CustomerVipInfo
import unnamed.EventBus
import unnamed.LifecycleObserve
import unnamed.ListWrapper
import unnamed.CustomerUiCallback
import unnamed.RemarkActionListener
import unnamed.RemarkMapper
import unnamed.UserTagGroup
import unnamed.MultiTypeAdapter

/**
 * info activity
 */
class CustomerInfoActivity : ActivityHolder2<CustomerActivityCustomerInfoBinding, CustomerInfoVM>() {

    companion object {
        const val DEFAULT_FLAG = 0


        /**
         * Stores the request on the view model as profileReq and passes that same object to
         * fetchCustomerInfo. Any of the three ids may still be null here and are passed as they
         * are. The completion handler of the returned job gets both the binding and the activity.
         */
        @JvmStatic
        fun loadCustomerProfile(activity: CustomerInfoActivity, binding: CustomerActivityCustomerInfoBinding) {
            activity.viewModel.apply {
                profileReq = QueryProfileRequest(
                    activity.thirdUserId,
                    activity.thirdApp,
                    activity.customerId,
                )
                fetchCustomerInfo(this.profileReq)
                    .invokeOnCompletion(CapturingLambda(17, binding, activity))
            }
        }
    }

    /**
     * Set only from intent extras in onCreate and handed to the view model as aiQueryUid.
     */
    var conversationId: String? = null
    var customerId: String? = null
    var thirdUserId: String? = null
    var thirdApp: String? = null


    override fun onBindingReady() {
        val binding = this.binding
        viewModel.aiQueryUid = conversationId
        // True only when thirdApp equals the string "4". A null or any other value gives false.
        viewModel.hasMore = thirdApp == "4"
        binding.customerInfoSsl.setViewState(3)
        loadCustomerProfile(this, binding)
        viewModel.setPageSource("customer")
        binding.customerInfoRv.apply {
            // Tells the RecyclerView that content changes do not alter its own size, so it can
            // skip re-measuring itself.
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)

            // Each data class below is mapped to exactly one row binder.
            val adapter = MultiTypeAdapter()
            adapter.register(CommonDividerData::class.java, CustomViewDelegate()
            )
            // The action lambdas passed here are property initializers, so they already exist when
            // this method runs after construction.
            adapter.register(CustomerInfoAvatarVBData::class.java, CustomerInfoAvatarItem(bannedTipAction)
            )
            adapter.register(CustomerVipInfo::class.java, CustomerVipBinder(createVipAction, editInfoAction)
            )


            adapter.register(CustomerRemarkData::class.java, CustomerRemarkBinder(remarkListener)
            )
            adapter.register(CustomerInfoTagData::class.java,
                CustomerInfoTagDelegate(viewModel, supportFragmentManager)
            )

            adapter.register(CustomerInfoAddressVBData::class.java,
                CustomerAddressSection(viewModel, supportFragmentManager)
            )

            this.adapter = adapter
        }
        // Publishes the tag changes, then leaves.
        binding.titleBar.setOnLeftIconClickCallback { TaskInvoker(this, 26).invoke() }
        binding.icMore.setOnClickListener(ActionClickListener5(this, 11))
        // Both observers take the activity as owner. Tag changes reach a callback holding the
        // binding, and address changes reach one holding the activity.
        LifecycleObserve.observeWithOwner(this, viewModel.tagList, CustomerUiCallback(binding, 10))
        LifecycleObserve.observeWithOwner(this, viewModel.aiAddressData, CustomerUiCallback(this, 11))
    }

    /**
     * The trailing Unit gives the lambda the type () -> Unit that the binders expect.
     */
    private val createVipAction = {
        CustomerCreateMemberDialog().show(supportFragmentManager,
            "toCreateVip")
        Unit
    }

    private val editInfoAction = {
        CustomerInfoEditDialog().show(supportFragmentManager, "toEditInfo")
        Unit
    }

    /**
     * Shows a one-button notice about banned customers.
     */
    private val bannedTipAction = {
        val content = getString(R.string.appMC_tipsaddblacklist2)
        val dialog = ConfirmDialog()
        dialog.arguments = Bundle().apply { putString("content", content) }
        // The single button only closes the notice.
        dialog.rightClickListener = { dialog.dismiss() }
        dialog.hideLeftButton = true
        dialog.rightText = getString(R.string.Common_GotIt)
        dialog.rightTextColor = try {
            // If parsing throws, the color falls back to -1, which as an ARGB int is opaque white.
            Color.parseColor("#356DFF")
        } catch (e: Throwable) {
            -1
        }
        dialog.show(supportFragmentManager, "toShowBannedTip")
        Unit
    }

    /**
     * Handles both remark actions from the remark row: adding one, and showing every loaded action
     * log as a remark.
     */
    private val remarkListener = object : ActionLogListener {
        override fun onAddRemarkClick() {
            CustomerAddRemarkDialog().show(supportFragmentManager,
                "toAddRemark")
        }

        // An empty list still opens the dialog, just with no remarks.
        override fun onActionLogsLoaded(list: List<ActionLogExtInfo>) {
            val remarkList = ListWrapper(
                list.map { RemarkMapper.toRemark(it) })

            val bundle = Bundle()
            // putParcelableArrayList needs an ArrayList, so the mapped remarks are copied into
            // one.
            bundle.putParcelableArrayList("remarks", ArrayList(remarkList.list))
            val fragment = CustomerAllRemarkDialog().apply {
                arguments = bundle
                // The dialog's add action opens the same add-remark dialog as the list row.
                listener = object : RemarkActionListener {
                    override fun onAddClick() = onAddRemarkClick()
                }
                // Both flags are set so the dialog shows its add button.
                showAddButtons = true
                isAddButtonHidden = false
            }

            fragment.show(supportFragmentManager,
                "toSeeAllRemark")
        }
    }

    /**
     * Posts only when the view model's needRefresh is true and thirdUserId is not null. The posted
     * tag list is null when the profile has no thirdUserInfo.
     */
    fun publishUserTags() {
        viewModel.run {
            if (needRefresh) {
                thirdUserId?.let {
                    EventBus.of(UserTagGroup::class.java)
                        .post(UserTagGroup(it, profile.thirdUserInfo?.userTagList))
                }
            }
        }
    }

    override fun onBackPressed() {
        // finish only schedules the teardown, so the view model and its profile can still be read
        // right after it.
        finish()
        publishUserTags()
    }

    /**
     * A missing key, or a value that is not a String, keeps the field's current value. For
     * example, a Long CUSTOMER_ID makes as? String yield null, so customerId stays null. The ids
     * are read before super.onCreate so they are set before the base class does its setup.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        intent.extras?.run {
            conversationId = get("CONVERSATION_ID") as? String ?: conversationId
            customerId = get("CUSTOMER_ID") as? String ?: customerId
            thirdUserId = get("THIRD_USER_ID") as? String ?: thirdUserId
            thirdApp = get("THIRD_APP") as? String ?: thirdApp
        }
        super.onCreate(savedInstanceState)
    }
}
