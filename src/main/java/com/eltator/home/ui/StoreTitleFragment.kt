/*
 * Shop title bar fragment that shows the current shop's name and logo, can show a one-time tip,
 * and wires the notice and search icons. onCreate reads two flags from the arguments before the
 * base class runs. initViews fills the title from ShopSessionService and subscribes to view-model
 * LiveData and to shop change and switch events on the view lifecycle. A companion object, set up
 * once per process, holds the MMKV store that records whether the tip was shown.
 */
package com.eltator.home.ui

import android.os.Bundle
import com.eltator.baseui.BaseMvvmFragment
import com.eltator.home.databinding.FragmentStoreTitleBinding
import com.eltator.home.viewmodel.StoreTitleVM
import com.tencent.mmkv.MMKV
import unnamed.AppStateObserver
import unnamed.Config2
import unnamed.DataKvStore
import unnamed.EventBus
import unnamed.EventObserver
import unnamed.ImageLoadOptions
import unnamed.ImageLoader
import unnamed.LiveDataObserver
import unnamed.LoginStateChangedEvent
import unnamed.Preconditions
import unnamed.ServiceLocator
import unnamed.ShopChangeEvent
import unnamed.ShopSessionService
import unnamed.ShopSwitchEvent
import unnamed.ViewClickBinder
import unnamed.ViewClickListener
import unnamed.observeInFragment

/**
 * 店铺导航条
 */
class StoreTitleFragment : BaseMvvmFragment<FragmentStoreTitleBinding, StoreTitleVM>() {

    /**
     * Read from the STORE_RIGHT_ICON_SHOW argument and stays true when that argument is absent.
     */
    @JvmField
    var showRightIcon: Boolean = true

    /**
     * Read from NEED_SHOW_TIPS; while it is false, updateShopTitle never posts the tip.
     */
    @JvmField
    var needShowTips: Boolean = false

    companion object {
        private const val SHOP_HAS_SHOW_TIPS = "shop_has_show_tips"

        @JvmField
        val tipsStore: DataKvStore

        init {
            // Runs once, on first use of the companion; Preconditions.throwIllegalState is invoked
            // when Config2.featureEnabled is false, before the store is opened.
            if (!Config2.featureEnabled.value) {
                Preconditions.throwIllegalState("Check failed.")
            }
            tipsStore = DataKvStore(MMKV.mmkvWithID("shop_has_tips", MMKV.SINGLE_PROCESS_MODE)!!)
            // Registered with observeForever, so this login-state observer is not bound to any
            // fragment lifecycle.
            EventBus.channel(LoginStateChangedEvent::class.java).observeForever(AppStateObserver(9))
        }
    }

    override fun initViews() {
        binding.run {
            root.setOnClickListener(HomeClickListener(this@StoreTitleFragment, 4))
            val sessionService = ServiceLocator.get(ShopSessionService::class.java)
            // Title and logo are filled here only when a service and a current shop exist; later
            // changes arrive through the event observers below.
            sessionService?.currentShop?.let {
                updateShopTitle(it.name, it.standardLogo)
            }
            ViewClickBinder.bind(iconToNotice, ViewClickListener(this@StoreTitleFragment, 0))
            ViewClickBinder.bind(ivSearch, ViewClickListener(this@StoreTitleFragment, 1))
            observeInFragment(this@StoreTitleFragment, viewModel.authorityGranted, LiveDataObserver(this@StoreTitleFragment, 0))

            observeInFragment(this@StoreTitleFragment, viewModel.noticeUnreadCount, LiveDataObserver(this@StoreTitleFragment, 1))

            observeInFragment(this@StoreTitleFragment, viewModel.hasAnyAuthority, LiveDataObserver(this@StoreTitleFragment, 2))

            EventBus.channel(ShopChangeEvent::class.java)
                .observe(
                    viewLifecycleOwner,
                    EventObserver(this@StoreTitleFragment, 0))

            EventBus.channel(ShopSwitchEvent::class.java)
                .observe(
                    viewLifecycleOwner,
                    EventObserver(this@StoreTitleFragment, 1))
        }
    }

    fun updateShopTitle(name: String?, logUrl: String?) {
        binding.run {
            tvStoreName.text = name
            // The tip is posted to the name view so it runs after that view is laid out, and only
            // while the stored flag is still false.
            if (needShowTips && !tipsStore.prefs.getBoolean(SHOP_HAS_SHOW_TIPS, false)) {
                tvStoreName.post(StoreTitleTipRunnable(this@StoreTitleFragment, this))
            }
            ImageLoader.load(
                ivStoreLogo,
                logUrl,
                ImageLoadOptions(19)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        arguments?.let {
            // A missing or non-Boolean argument keeps the field's current value.
            showRightIcon = it.get("STORE_RIGHT_ICON_SHOW") as? Boolean ?: showRightIcon
            needShowTips = it.get("NEED_SHOW_TIPS") as? Boolean ?: needShowTips
        }
        // The flags are set before super.onCreate, so they are already in place while the base
        // class's onCreate runs.
        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        loadingHelper.start()
    }
}
