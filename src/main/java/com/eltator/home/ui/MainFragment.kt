/*
 * Hosts the main screen as a four-page pager driven by a bottom radio group, and routes any
 * pending external requests once the view is set up. The inner adapter builds pages lazily. When
 * the session's permission check throws, it puts a no-privilege page in place of the home or order
 * page. Tab selection lives in an activity-scoped view model, and onCreateView also hands that
 * view model to this fragment's own view model. After wiring the pager, initViews handles, in
 * order, a pending provider URL, an intent-extra jump and the stored push jump info, clearing the
 * shared holders so each request is handled once.
 */
package com.eltator.home.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.eltator.admin.R
import com.eltator.baseui.BaseMvvmFragment
import com.eltator.baseui.viewpager.LazyRouterPageAdapter
import com.eltator.configurationcenter.bean.SchemeConfig
import com.eltator.framework.configurationcenter.ConfigurationCenter
import com.eltator.home.databinding.FragmentMainBinding
import com.eltator.home.viewmodel.MainFragmentTabVM
import com.eltator.home.viewmodel.MainFragmentVM
import com.eltator.pushsingle.PushJumpInfo
import com.eltator.shopmanage.api.accesscontrol.RequestErrorException
import unnamed.ActionDispatcher
import unnamed.AdminPermission
import unnamed.FragmentHolder
import unnamed.JumpInfo
import unnamed.Logger2
import unnamed.MainTabCheckedChangeListener
import unnamed.MiscHelper
import unnamed.NoopPageTransformer
import unnamed.ProviderHolder
import unnamed.RouteBuilder
import unnamed.RouterRequest
import unnamed.ServiceLocator
import unnamed.ShopSessionService
import unnamed.UiActionDispatcher
import unnamed.observeInFragment

class MainFragment : BaseMvvmFragment<FragmentMainBinding, MainFragmentVM>() {

    /**
     * Built in initViews; reading it before then throws because it is lateinit.
     */
    internal lateinit var adapter: MainFragment.TabPagerAdapter
    /**
     * Scoped to the host activity, so every fragment in that activity that asks for this type sees
     * the same current tab.
     */
    private val tabViewModel by activityViewModels<MainFragmentTabVM>()

    override fun initViews() {
        adapter = TabPagerAdapter().apply {
            // Array order is page order: position 0 home, 1 order, 2 product, 3 shop.
            // createFragment relies on this order for its permission checks.
            pageConfigs = arrayOf(
                MainFragment.PageRoute("/fragment/main/home"),
                MainFragment.PageRoute("/fragment/main/order"),
                MainFragment.PageRoute("/fragment/main/product"),
                MainFragment.PageRoute("/fragment/main/shop")
            )
        }
        binding.viewPager.adapter = adapter
        // With four pages, a limit of 3 keeps every page alive once created, so switching tabs
        // does not rebuild them.
        binding.viewPager.offscreenPageLimit = 3
        // Swiping is off, so pages change only through the bottom tab selection.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.setPageTransformer(NoopPageTransformer(0))
        // Checked before the listener is attached, so this initial selection never reaches the
        // listener.
        binding.rgBottom.check(R.id.rb_home)
        binding.rgBottom.setOnCheckedChangeListener(MainTabCheckedChangeListener(this))

        observeInFragment(
            this,
            tabViewModel.currentItem,
            UiActionDispatcher(
                10,
                binding,
                this,
            )
        )

        //处理打开子app
        val context = requireContext()
        val schemeConfig = ConfigurationCenter.getConfigHolder(SchemeConfig::class.java).getValue()
        val allowSchemeList = schemeConfig.allow
        // The provider is cleared as soon as it is read, so it is consumed once even when its URL
        // is not allowed. The let yields a builder only for an allow-listed URL, and open runs
        // only in that case.
        ProviderHolder.provider?.let {
            val url = it.url
            ProviderHolder.provider = null
            if (allowSchemeList.contains(url)) {
                RouteBuilder(context, url).apply {
                    it.params.forEach { (key, value) ->
                        putParam(key, value)
                    }
                }
            } else {
                null
            }
        }?.open()

        //处理推送打开的app跳转
        val selectShopJump = activity?.intent?.extras?.getString("SELECT_SHOP_AND_JUMP")
        // A non-blank extra wins and returns early, which skips the push holder and leaves it
        // uncleared.
        if(!selectShopJump.isNullOrBlank()){
            handleJumpAction(selectShopJump)
            return
        }
        //后台app通知栏推送的跳转
        if ( 
            JumpInfo.shopId.isNullOrBlank()  || JumpInfo.shopId == ServiceLocator.get(ShopSessionService::class.java)?.shopId
        ) {
            // Taken when the push has no shop or targets the current session shop. If the session
            // service is missing, a non-blank shop id falls to the else branch.
            handleJumpAction(JumpInfo.jumpAction)
            clearJumpInfo()
        }else{
            // The push data is copied into the view model before the holder is cleared, and the
            // result arrives later through pushJumpInfo.
            viewModel.handleShopName(PushJumpInfo(shopId = JumpInfo.shopId, jumpAction = JumpInfo.jumpAction))
            clearJumpInfo()
            observeInFragment(
                this,
                viewModel.pushJumpInfo,
                { ActionDispatcher(this, 25).invoke(it) }
            )
        }

    }

    internal inner class TabPagerAdapter :
        LazyRouterPageAdapter<PageRoute>(this@MainFragment) {

        /**
         * Positions 0 and 1 call the session's checks, which signal a failure by throwing. If the
         * session service is absent, the calls are skipped and the normal page is returned.
         */
        override fun createFragment(position: Int): Fragment {
            val requestAccess = AdminPermission.index
            if (position == 0) {
                try {
                    ServiceLocator.get(ShopSessionService::class.java)?.want(requestAccess)
                    Logger2.info("have authority $requestAccess")
                } catch (e: Exception) {
                    Logger2.info("no authority AccessHome $e")
                    val codeList = arrayListOf("sl-admin-index")
                    // is_request_error tells the placeholder whether the check failed with a
                    // RequestErrorException or with another exception; this page also asks for a
                    // title.
                    return HomeNoPrivilegeFragment().apply {
                        arguments = bundleOf(
                            "is_request_error" to (e is RequestErrorException),
                            "need_title" to true,
                            "NO_PRIVILEGE_CODE_LIST" to ArrayList<String>().apply { addAll(codeList) }
                        )
                    }
                }
            }
            if (position == 1) {
                try {
                    ServiceLocator.get(ShopSessionService::class.java)?.wantOrderListPrivilege()
                    Logger2.info("have authority Order")
                } catch (e: Exception) {
                    Logger2.info("no authority AccessHome $e")
                    // Codes are the names of the session's order list privileges; unlike the home
                    // page, no title is requested.
                    val codeList = ServiceLocator.get(
                        ShopSessionService::class.java
                    )!!.orderListPrivilege.map { it.name }
                    return HomeNoPrivilegeFragment().apply {
                        arguments = bundleOf(
                            "is_request_error" to (e is RequestErrorException),
                            "need_title" to false,
                            "NO_PRIVILEGE_CODE_LIST" to ArrayList<String?>().apply { addAll(codeList) }
                        )
                    }
                }
            }
            // Positions 2 and 3, and positions 0 or 1 once their check passes, get the routed
            // fragment from the page config.
            return pageConfigs[position].fragment
        }
    }

    internal class PageRoute(path: String) : FragmentHolder(path)


    /**
     * Resets the shared push holder so the same jump is not replayed on a later initViews.
     */
    private fun clearJumpInfo() {
        Logger2.info("clearJumpInfo")
        JumpInfo.jumpAction = null
        JumpInfo.shopId = null
    }

    private fun handleJumpAction(jumpAction: String?) {
        Logger2.debug("jumpAction: $jumpAction")
        // Only null or empty is skipped, so a whitespace-only action still reaches the router.
        // Nothing happens while the fragment has no activity. Any error during routing is caught
        // and logged, so a bad jump cannot crash the screen.
        if (!jumpAction.isNullOrEmpty()) {
            try {
                activity?.let {
                    val request: RouterRequest = RouteBuilder(
                        it,
                        jumpAction
                    )
                    request.putField("com.sankuai.waimai.router.activity.animation", intArrayOf(0, 0))
                    request.start()
                }
            } catch (e: Throwable) {
                Logger2.error(e, "handleNotificationJump error")
            }
        }
    }



    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val createView = super.onCreateView(inflater, parent, savedInstanceState)
        // Set after super returns, giving this fragment's view model the same activity-scoped tab
        // state.
        viewModel.tabVM = tabViewModel
        return createView
    }

}
