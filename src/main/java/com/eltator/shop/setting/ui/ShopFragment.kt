/*
 * Builds the shop settings screen: shop summary, management and channel entries, account actions
 * and the app version. initViews runs once and does three things: it fills static text from the
 * current shop session, it shows or hides the management entries through permission checks, and it
 * subscribes to view-model and configuration LiveData. Those subscriptions later toggle the
 * messenger, live and theme entries, show an upgrade dialog or finish the activity. The channel
 * group header is derived from the visibility of openLive and btnMessage, so each setter that
 * changes them calls updateChannelTip afterwards. onStart refreshes the unread message count each
 * time the fragment starts.
 */
package com.eltator.shop.setting.ui

import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.eltator.admin.R
import com.eltator.baseui.BaseMvvmFragment
import com.eltator.common.ui.ConfirmDialog
import com.eltator.configurationcenter.bean.AbTestConfig
import com.eltator.configurationcenter.bean.Logoff
import com.eltator.framework.configurationcenter.ConfigurationCenter
import com.eltator.shop.databinding.ShopFragmentShopBinding
import com.eltator.shop.setting.vm.ShopFragmentVM
import unnamed.AdminPermission
import unnamed.AppFileUtil
import unnamed.AppInfo
import unnamed.AppLogger
import unnamed.ETrackService
import unnamed.FeedbackSDK
import unnamed.FragmentArgs
import unnamed.HelpCenter
import unnamed.LocaleManager
import unnamed.RouteBuilder
import unnamed.RouteUrls
import unnamed.RouteBuilder3
import unnamed.ServiceLocator
import unnamed.ShopSessionService
import unnamed.SpanBuilder
import unnamed.UpdateManager
import unnamed.UpgradeConfirmListener
import unnamed.highlightText
import unnamed.intentTo
import unnamed.observeInFragment
import unnamed.onClick
import unnamed.shopLivePref
import unnamed.startNative

class ShopFragment : BaseMvvmFragment<ShopFragmentShopBinding, ShopFragmentVM>() {
    /**
     * Assigned only when the fragment has an activity during initViews; reading it before that, or
     * when activity was null, throws UninitializedPropertyAccessException.
     */
    lateinit var shopInterface: UpdateManager

    override fun initViews() {
        activity?.let {
            shopInterface = UpdateManager.Factory.create(it)
        }
        with(ETrackService) { viewLifecycleOwner.reportPage("2908", "2909", "006") }
        viewModel.fetchShowInitStoreGuide(requireContext())
        viewModel.judgeAccess()
        // The title bar is attached inside a coroutine; commitAllowingStateLoss lets the replace
        // go through even after state was saved, at the cost of the transaction not being
        // restored.
        lifecycleScope.launchWhenCreated {
            //唯一标题栏模块
            val builder = RouteBuilder(requireContext(), RouteUrls.url("/fragment/main/store_title"))
            builder.putBoolean("STORE_RIGHT_ICON_SHOW", false)
            builder.putBoolean("NEED_SHOW_TIPS", true)
            // Only a null result is skipped; a non-null result that is not a Fragment makes the
            // cast throw.
            val titleBarFragment = RouteUrls.navigate(builder) as Fragment?
            if (titleBarFragment != null) {
                childFragmentManager.beginTransaction()
                    .replace(R.id.titleBarContainer, titleBarFragment)
                    .commitAllowingStateLoss()
            }
        }
        //设置立即开张文案
        val spanBuilder = SpanBuilder()
        spanBuilder.text(getString(R.string.Common_SettingStore))
        // Puts the second string on its own line below the first.
        spanBuilder.newLine = true
        spanBuilder.append(getString(R.string.home_cannot_buyProducts))
        spanBuilder.build()
        // The text is read from SpanBuilder.result, not from the instance, so build() must run
        // before this line.
        binding.setUpStoreNotice.text = SpanBuilder.result

        binding.versionNumber.setTextColor(Color.parseColor("#7A8499"))
        binding.versionNumber.text = "v${AppInfo.versionName()}"
        val shopSessionService = ServiceLocator.getService(ShopSessionService::class.java)
        // If the service or the current shop is missing, the whole block is skipped and the store
        // texts keep their layout defaults.
        shopSessionService?.currentShop?.let { shop->
            val des = TextUtils.join(" | ", arrayOf(shop.currency, shop.getIndustryNameCompat(LocaleManager.getCurrentLanguage().key)))
            val planDes = shop.getRemainDaysText(requireContext(), LocaleManager.getCurrentLanguage().key)
            binding.apply {
                storeDes.text = des
                storePlan.text = planDes
                storePlan.setTextColor(if(shop.isPlanLocked){
                    Color.parseColor("#F86140")
                }else{
                    Color.parseColor("#7A8499")
                })
                // Return from let so an expired plan gets only the expired highlight and never the
                // remaining-days one.
                if (shop.isPlanExpired){
                    storePlan.highlightText(binding.root.context.getString(R.string.Store_Expired), Color.parseColor("#FE9E0F"))
                    return@let
                }
                // The remaining-day count is highlighted where it appears inside the plan text.
                val remindDays = shop.subscriptionDetail?.remainDaysAfterAllSub.toString()
                storePlan.highlightText(remindDays, Color.parseColor("#35C08E"))
            }
        }
        // The same button is also driven by viewModel.shopThemeVisible, so whichever source emits
        // last decides its visibility.
        ConfigurationCenter.getConfigHolder(AbTestConfig::class.java)
            .liveData().observe(this) {
                setShopThemeVisible(it?.shopThemePageSwitch == true)
            }
        //店铺基本信息入口
        arrayOf(binding.shopSetting, binding.shopSettingDivider).forEach {
            it.visibility = View.VISIBLE
        }

        binding.shopSetting.onClick {
            context?.intentTo(RouteUrls.url(RouteUrls.ROUTER_ACTIVITY_BASE_SETTING_SHOP_PROFILE))
        }

        binding.helpCenter.setOnClickListener {
            HelpCenter.openHelpCenterBySceneId(requireContext(),"shopSettings")
        }
        binding.feedbackSetting.setOnClickListener {
            FeedbackSDK.presentFeedbackPage(requireContext())
        }

        // The entry shows only if the permission check passes and the view model also grants
        // access; a thrown check hides it.
        runWithFallback(AdminPermission.customer, {
            binding.customerManageEntry.isVisible = viewModel.judgeOrderManagePageAuth()
            binding.customerManageEntry.setOnClickListener { ServiceLocator.navigate(requireActivity(), "/activity/customer/manage") }
        }, {
            binding.customerManageEntry.isVisible = false
        })
        runWithFallback(AdminPermission.analyse, {
            binding.btnAnalysis.isVisible = viewModel.judgeStoreGeneralAuth()
            binding.btnAnalysis.setOnClickListener { ServiceLocator.navigate(requireActivity(), "/activity/datacenter") }
        }, {
            binding.btnAnalysis.isVisible = false
        })
        runWithFallback(AdminPermission.marketing, {
            binding.discountEntry.isVisible = viewModel.judgeProductPageAuth()
            binding.discountEntry.setOnClickListener { RouteBuilder3(requireContext(), "/activity/discount/main").navigate() }
        }, {
            binding.discountEntry.isVisible = false
        })
        // Computed once, after the three permission checks above; later visibility changes of
        // those entries do not update this header.
        binding.manageField.visibility =
            if (binding.customerManageEntry.visibility == View.GONE && binding.btnAnalysis.visibility == View.GONE && binding.discountEntry.visibility == View.GONE) {
                View.GONE
            } else {
                View.VISIBLE
            }
        // The tip always mirrors the management group's visibility.
        binding.managerTip.visibility = binding.manageField.visibility


        binding.appSetting.setOnClickListener {
            context?.intentTo(RouteUrls.url(RouteUrls.ROUTER_ACTIVITY_BASE_SETTING_BASIC_SETTING))
        }
        binding.appSetting.visibility = View.VISIBLE
        binding.appSettingDivider.visibility = View.VISIBLE
        binding.signOut.onClick {
            viewModel.signOut(requireActivity())
        }

        binding.changeAccount.onClick {
            it.context.startNative("ChangeAccountActivity")
        }

        // For example, 5 shows the count and the single-digit dot, 12 shows the count and the long
        // badge, and 100 shows the count with neither badge.
        observeInFragment(viewModel.unReadMessageCount) {
            binding.apply {
                unreadMessageCount.isVisible = it > 0
                unreadMessageDot.isVisible = it.toString().length == 1
                unreadMessageLong.isVisible = it.toString().length == 2
                unreadMessageEmpty.isVisible = it <= 0
                unreadMessageCount.text = it.toString()
            }
        }

        if (AppFileUtil.isDebugMode){
            // Inflated with attachToRoot false and then added explicitly to cardDebug.
            val debugButton = LayoutInflater.from(binding.cardDebug.context).inflate(R.layout.shop_debug_btn, binding.cardDebug, false) as TextView
            debugButton.text = "displayed only when debug ${AppInfo.appId}"
            debugButton.setOnClickListener {
                context?.intentTo(RouteUrls.url(RouteUrls.ROUTER_ACTIVITY_AB_TEST_CONFIG_TOOL))
            }
            binding.cardDebug.addView(debugButton)
        }

        AppFileUtil.externalFilesDir("download")

        binding.languageSetting.setOnClickListener {
            context?.intentTo(RouteUrls.url(RouteUrls.ROUTER_ACTIVITY_LANGUAGE_SETTING))
        }
        // Any non-null Logoff config shows both entries; a null value leaves their visibility
        // unchanged.
        ConfigurationCenter.getConfigHolder(Logoff::class.java).liveData().observe(this) {
            it?.also {
                binding.changeAccount.isVisible = true
                binding.accountSecurity.isVisible = true
            }
        }
        binding.accountSecurity.setOnClickListener {
            context?.intentTo(RouteUrls.url(RouteUrls.ROUTER_FRAGMENT_MAIN_ACCOUNT_SECURITY))
        }

        observeInFragment(viewModel.messengerEntryVisible) {
            updateMessengerEntry(it)
        }
        observeInFragment(viewModel.liveEntryVisible) {
            setLiveEntryVisible(it)
        }
        observeInFragment(viewModel.liveEntryTipVisible) {
            binding.liveEntryTipContainer.isVisible = it
        }
        // Re-reads the red point flag from preferences on each change signal.
        observeInFragment(viewModel.liveEntryRedPointChanged) {
            updateLiveEntryRedPoint()
        }
        observeInFragment(viewModel.upgradeInfo) {
            // The triple carries message, download url and the force flag, in that order.
            showNeedUpgradeAppDialog(it.first, it.second, it.third)
        }
        observeInFragment(viewModel.shopThemeVisible) {
            setShopThemeVisible(it)
        }
        // A successful sign-out closes the host activity.
        observeInFragment(viewModel.signOutSuccess) {
            activity?.finish()
        }
        // Each AB config emission re-runs the access check, which refreshes the entries that
        // depend on it.
        observeInFragment(ConfigurationCenter.getConfigHolder(AbTestConfig::class.java).liveData()) {
            viewModel.judgeAccess()
        }
    }

    // 直播或消息入口任一可见时才显示渠道分组
    private fun updateChannelTip(binding: ShopFragmentShopBinding){
        // The channel header and tip are hidden only when both openLive and btnMessage are GONE.
        arrayOf(binding.channelField, binding.channelTip).forEach {
            it.visibility =
                if (binding.openLive.visibility == View.GONE && binding.btnMessage.visibility == View.GONE) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
        }
    }

    fun setMessengerVisible(isVisible: Boolean) {
        binding.btnMessage.isVisible = isVisible
        binding.channelMessengerDivider.isVisible = isVisible
        updateChannelTip(binding)
    }

    fun setShopThemeVisible(isVisible: Boolean) {
        binding.btnShopTheme.isVisible = isVisible
    }

    /**
     * Called on every liveEntryVisible emission; each call also re-evaluates the channel header
     * and re-binds the live click handler.
     */
    fun setLiveEntryVisible(isVisible: Boolean) {
        binding.openLive.isVisible = isVisible
        if (isVisible) {
            updateLiveEntryRedPoint()
            // The tip preference defaults to true, so the tip shows until that key is stored as
            // false.
            binding.liveEntryTipContainer.isVisible = shopLivePref().prefs.getBoolean("NEED_SHOW_LIVE_ENTRY_TIP", true)
            if(shopLivePref().prefs.getBoolean("NEED_SHOW_LIVE_ENTRY_TIP", true)) {
                // The countdown starts only while the tip is still due to show.
                viewModel.countDownLiveEntryTip()
            }
        } else {
            binding.liveEntryTipContainer.isVisible = false
        }
        updateChannelTip(binding)
        observeClick()
    }

    fun updateLiveEntryRedPoint(){
        // The red point shows when the key is absent.
        binding.liveEnterRedPoint.isVisible = shopLivePref().prefs.getBoolean("NEED_SHOW_LIVE_ENTRY_RED_POINT", true)
    }

    private fun observeClick() {
        binding.openLive.onClick {
            context?.intentTo(RouteUrls.url(RouteUrls.ROUTER_ACTIVITY_LIVE_OPEN))
        }
    }

    fun updateMessengerEntry(isVisible: Boolean) {
        if (isVisible) {
            // Visibility is set first so that updateChannelTip sees the new state before the click
            // handler is bound.
            setMessengerVisible(true)
            // the message centre, as the hub's R8 listener does (SettingsClickListener 11); no activity is named MessengerActivity
            binding.btnMessage.onClick {
                ServiceLocator.navigate(requireActivity(), "/activity/messagecenter")
            }
        } else {
            setMessengerVisible(false)
        }
    }

    fun showNeedUpgradeAppDialog(
        message: String?,
        url: String?,
        isForce: Boolean
    ) {
        AppLogger.info("showNeedUpgradeAppDialog $message $url")
        // Nothing is shown unless both the message and the url are non-blank; the log line is
        // still written.
        if (!message.isNullOrBlank() && !url.isNullOrBlank()) {
            activity?.let { hostActivity ->
                val listener = UpgradeConfirmListener(url, hostActivity, isForce, this)
                val dialog = ConfirmDialog()
                // The message is passed to the dialog through its arguments under the key
                // "content".
                FragmentArgs.putString("content", message, dialog)
                dialog.confirmListener = listener
                dialog.show(hostActivity.supportFragmentManager, "")
            }
        }
    }

    /**
     * When the service is missing, want is not called and the action still runs. Any Exception
     * thrown by want or by the action itself is logged and the fallback runs instead.
     */
    private fun runWithFallback(
        permission: AdminPermission,
        action: () -> Unit,
        fallback: () -> Unit
    ) {
        try {
            val service = ServiceLocator.getService(ShopSessionService::class.java)
            service?.want(permission) // 校验权限
            action.invoke()
        } catch (e: Exception) {
            AppLogger.error("e: $e")
            fallback.invoke()
        }
    }

    override fun onStart() {
        super.onStart()
        // Refetches on every start, so the badge updates after returning from another screen.
        viewModel.getUnReadMessage()
    }
}
