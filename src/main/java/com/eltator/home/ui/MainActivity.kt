/*
 * Hosts the main screen and decides which fragment fills the flContent container. Before the view
 * exists, onPreCreate copies a push payload into JumpInfo and sends users without stored
 * credentials to login. Once the activity is resumed, onBindingReady drops duplicate launcher
 * instances and applies system-bar insets. It then checks shop membership and login on the IO
 * dispatcher and either attaches event observers or routes to the login or shop-selection screens.
 * Every later rebuild goes through recreateMainFragment, which asks resolveMainFragment for a
 * fragment based on ShopSessionService state; if the activity is not started, the reJoining flag
 * defers the rebuild until it resumes.
 */
package com.eltator.home.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.KeyEvent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.WindowCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.eltator.admin.R
import com.eltator.baseui.BaseActivity
import com.eltator.baseui.BaseFragment
import com.eltator.baseui.util.AppLifecycle
import com.eltator.common.util.AdminPermissionUtils
import com.eltator.common.view.SystemBar
import com.eltator.configurationcenter.bean.IUpdate
import com.eltator.configurationcenter.bean.Update
import com.eltator.configurationcenter.bean.UpdateCn
import com.eltator.configurationcenter.bean.UpdateGp
import com.eltator.framework.common.ext.safeRunOn
import com.eltator.framework.configurationcenter.ConfigurationCenter
import com.eltator.home.databinding.ActivityMainBinding
import com.eltator.home.viewmodel.MainActivityVM
import com.eltator.push.common.model.PlayLoadModel
import com.eltator.shopmanage.api.event.ShopPermissionChangeEvent
import com.eltator.shopmanage.api.model.CheckShopResult
import com.eltator.shopmanage.api.model.ShopFrozenInfo
import com.eltator.shopmanage.api.model.ShopInfo
import kotlinx.coroutines.launch
import org.json.JSONObject
import unnamed.AccountLanguageChangedEvent
import unnamed.AppLog
import unnamed.AuthCache
import kotlinx.coroutines.Dispatchers
import com.eltator.framework.common.ext.safeRunOn
import unnamed.ActivityUtils
import unnamed.MiscHelper
import unnamed.EventBus
import unnamed.JumpInfo
import unnamed.LocaleManager
import unnamed.MainPage
import unnamed.ReloadEvent
import unnamed.RouteBuilder
import unnamed.ServiceLocator
import unnamed.ShopAccountService
import unnamed.ShopChooseEvent
import unnamed.ShopSessionService
import unnamed.SingleToastUtil
import unnamed.UpdateManager
import unnamed.bundleOf
import unnamed.observeWithOwner

/**
 * Besides the binding, it keeps a single update manager, a flag so an update prompt is applied
 * only once per instance, and the time of the last back press.
 */
class MainActivity : BaseActivity<ActivityMainBinding>(), AppLifecycle.StartupMarker, MainPage {

    /**
     * A MainFragment already tagged "main_fragment" in the fragment manager yields null, so no
     * duplicate is added. Otherwise the resolved fragment is paired with the flContent container
     * id. When resolveMainFragment returns null, the loading view is left visible and null is
     * returned.
     */
    override fun createInitialFragment(intent: Intent): Pair<Int, Fragment>? {
        Log.i("StartTrace", "initFragment start")
        val inner = supportFragmentManager.findFragmentByTag("main_fragment")
        val result = if (inner is MainFragment) {
            hideLoading()
            null
        } else {
            resolveMainFragment()?.let {
                hideLoading()
                R.id.flContent to it
            }
        }
        Log.i("StartTrace", "initFragment end ${result?.second?.let { it::class.java }}")
        return result
    }

    override fun onBindingReady() {
        Log.i("StartTrace", "initView")
        // All of this waits for the first resume and is suspended while the activity is paused.
        lifecycleScope.launchWhenResumed {
            // A launcher intent on an activity that is not the task root finishes this extra
            // instance. If a push left a pending action and this intent is not yet marked as
            // parsed, all activities are cleared and main is relaunched in a new task. The marker
            // extra sets up that relaunch so its onPreCreate skips payload parsing and this branch
            // does not relaunch again.
            if (!isTaskRoot && intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN == intent.action) {
                AppLog.warn("MainActivity is not the root. Finishing it instead of launching.")
                if (!JumpInfo.action.isNullOrBlank() && !intent.getBooleanExtra("HAS_PARSE_PUSH_INTENT", false)) {
                    AppLifecycle.finishAllActivities()
                    val route = RouteBuilder(this@MainActivity, "/activity/main")
                    route.withBoolean("HAS_PARSE_PUSH_INTENT", true)
                    route.withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    route.navigate()
                    this@MainActivity.finish()
                } else {
                    this@MainActivity.finish()
                }
                return@launchWhenResumed
            }

            // Only set once the root check has passed, so a finished duplicate never marks main as
            // started.
            AppLifecycle.mainStarted = true

            // The top inset pushes the content and loading view below the status bar and pads the
            // header. The bottom inset sizes the navigation placeholder, which is hidden when that
            // inset is 0.
            SystemBar.getHeight(this@MainActivity.window?.decorView?.rootView)?.let { insets ->
                val bottomHeight = insets.bottom
                val statusHeight = insets.top
                binding.flContent.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    topMargin = statusHeight
                }
                binding.loadingView.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    topMargin = statusHeight
                }
                binding.viewNaviPlaceholder.updateLayoutParams {
                    height = bottomHeight
                }
                binding.viewNaviPlaceholder.isVisible = bottomHeight > 0
                binding.layoutHead.updatePadding(top = statusHeight)
            }

            lifecycleScope.launch {
                // Service calls run on the IO dispatcher. Any UI work is posted back through
                // launchWhenResumed.
                Dispatchers.IO.safeRunOn {
                    // Already in a shop: only the observers are attached, and the fragment from
                    // createInitialFragment stays.
                    if (ServiceLocator.getService(ShopAccountService::class.java)?.hasInShop() == true) {
                        lifecycleScope.launchWhenResumed {
                            observeEvents()
                        }
                    } else {
                        // A null result (no service) or a logged-out result goes to the login
                        // branch below.
                        val loginResult = ServiceLocator.getService(ShopAccountService::class.java)?.checkLogin(this@MainActivity)
                        if (loginResult != null && loginResult.isLogin) {
                            // 检查是否下线门店
                            ServiceLocator.getService(ShopAccountService::class.java)?.run {
                                // When checkHasLogoff returns false, return@safeRunOn ends the
                                // whole block, so neither the shop check nor any navigation
                                // happens here.
                                if (!checkHasLogoff(this@MainActivity)) {
                                    return@safeRunOn
                                }
                                ServiceLocator.getService(ShopAccountService::class.java)
                                    ?.checkShop(this@MainActivity, true, JumpInfo.storeId).let {
                                        // Joined: observers are attached and the locale is
                                        // re-wrapped before the fragment is rebuilt for the shop
                                        // now in the session.
                                        if (it == CheckShopResult.HAS_JOIN_SHOP) {
                                            lifecycleScope.launchWhenResumed {
                                                observeEvents()
                                                LocaleManager.wrapContext(this@MainActivity, this@MainActivity)
                                                AppLog.debug("reload mainFragment")
                                                recreateMainFragment()
                                            }
                                        } else {
                                            // The pending push target is cleared before routing
                                            // away, so the relaunch check in this method no longer
                                            // sees it.
                                            AppLog.info("clearJumpInfo")
                                            JumpInfo.action = null
                                            JumpInfo.storeId = null

                                            // 未选择门店
                                            lifecycleScope.launchWhenResumed {
                                                // Passes the current shop id, or an empty string
                                                // when there is none. need_select_ep is added only
                                                // for the NEED_SELECT_EP result, and this activity
                                                // finishes after navigating.
                                                val route = RouteBuilder(this@MainActivity, "/activity/storemanage/select_shop")
                                                route.withString(
                                                    "shop_id",
                                                    ServiceLocator.getService(ShopSessionService::class.java)?.shopId ?: ""
                                                )
                                                if (it == CheckShopResult.NEED_SELECT_EP) {
                                                    route.withBoolean("need_select_ep", true)
                                                }
                                                route.navigate()
                                                this@MainActivity.finish()
                                            }
                                        }
                                    }
                            }
                        } else {
                            lifecycleScope.launchWhenResumed {
                                ServiceLocator.navigate(this@MainActivity, "/activity/login/main")
                                this@MainActivity.finish()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Created on first use by observeEvents or recreateMainFragment.
     */
    private val viewModel by lazy { ViewModelProvider(this)[MainActivityVM::class.java] }

    /**
     * Payload parsing is skipped for intents already marked as parsed, such as the relaunch built
     * in onBindingReady.
     */
    override fun onPreCreate() {
        Log.i("StartTrace", "onCreate")
        // 0. 解析Push
        if (intent.getBooleanExtra("HAS_PARSE_PUSH_INTENT", false).not() && intent?.extras?.containsKey("payload") == true) {
            val payloadJsonStr = intent.extras?.getString("payload")
            if (!payloadJsonStr.isNullOrBlank()) {
                val payloadJson = intent.extras?.getString("payload")
                val jsonObject = JSONObject(payloadJson!!)
                val model = PlayLoadModel()
                model.pushId = jsonObject.optLong("pushId")
                model.title = jsonObject.optString("title")
                model.subtitle = jsonObject.optString("subtitle")
                model.bizType = jsonObject.optString("bizType")
                model.action = jsonObject.optString("action")
                val jsonObjectToMap = HashMap<String, Any>()
                // Each key of the optional ext object is copied into a map; without ext, the map
                // stays empty.
                jsonObject.optJSONObject("ext")?.let {
                    for (key in it.keys()) {
                        jsonObjectToMap[key] = it.get(key)
                    }
                }
                model.ext = jsonObjectToMap
                // JumpInfo is set only when both bizType and action are non-blank. A non-blank
                // action2 from ext wins: action "open" with action2 "order" gives "order", while
                // action2 "" gives "open". A storeId that is not a String becomes null through
                // as?.
                if (model.bizType.isNotBlank() && model.action.isNotBlank()) {
                    val action2 = model.ext?.get("action2") as? String
                    val storeId = model.ext?.get("storeId") as? String
                    AppLog.info("onPushMessageReceivedStatic ${model.action} $action2 $storeId")
                    JumpInfo.action = action2?.takeIf { it.isNotBlank() } ?: model.action
                    JumpInfo.storeId = storeId
                }
            }
        }

        // A missing uid or credit opens the login activity by explicit class name and finishes
        // this one.
        if (AuthCache.uid.isEmpty() || AuthCache.credit.isEmpty()) {
            startActivity(
                Intent()
                    .setClassName("com.eltator.admin", "com.eltator.login.ui.LoginActivity")
            )
            finish()
        }
    }

    /**
     * Every observer is bound to this activity's lifecycle.
     */
    private fun observeEvents() {
        // All three update configs feed showUpdateDialog, whose updateShown flag keeps it to one
        // applied update.
        ConfigurationCenter.getConfigHolder(Update::class.java).liveData.observe(this) {
            showUpdateDialog(it)
        }
        ConfigurationCenter.getConfigHolder(UpdateGp::class.java).liveData.observe(this) {
            showUpdateDialog(it)
        }
        ConfigurationCenter.getConfigHolder(UpdateCn::class.java).liveData.observe(this) {
            showUpdateDialog(it)
        }
        EventBus.event(ReloadEvent::class.java).observe(this) {
            recreateMainFragment()
        }
        // A language change and a shop choice both re-wrap the locale and rebuild, deferred until
        // resumed.
        EventBus.event(AccountLanguageChangedEvent::class.java).observe(this) {
            lifecycleScope.launchWhenResumed {
                LocaleManager.wrapContext(this@MainActivity, this@MainActivity)
                recreateMainFragment()
            }
        }
        // Styles the window once for the shop current at the time of registration.
        applyShopStyle(ServiceLocator.getService(ShopSessionService::class.java)?.currentShop)
        EventBus.event(ShopChooseEvent::class.java).observe(this) {
            lifecycleScope.launchWhenResumed {
                LocaleManager.wrapContext(this@MainActivity, this@MainActivity)
                recreateMainFragment()
            }
        }
        // A null busy value counts as not busy and hides the loading view.
        observeWithOwner(viewModel.busy) {
            binding.loadingView.isVisible = it == true
        }
        observeWithOwner(viewModel.shopChanged) {
            if (it == true) {
                recreateMainFragment()
            }
        }
        // Set by recreateMainFragment when it could not run; the rebuild is retried once the
        // activity is resumed.
        observeWithOwner(viewModel.reJoining) {
            if (it == true) {
                lifecycleScope.launchWhenResumed {
                    AppLog.debug("reload mainFragment")
                    recreateMainFragment()
                }
            }
        }

        EventBus.event(ShopPermissionChangeEvent::class.java).observe(this) {
            // Launched right away; if the activity is not started, recreateMainFragment defers
            // itself through reJoining.
            lifecycleScope.launch { recreateMainFragment() }
        }

        AdminPermissionUtils.requestNotificationPermission(this@MainActivity) { }
    }

    /**
     * Tells the hosting BaseActivity that loading is complete and cancels any pending delayJob on
     * the loading view before hiding it.
     */
    private fun hideLoading() {
        val loadingView = binding.loadingView
        val activity = ActivityUtils.findActivity(loadingView.context)
        if (activity is BaseActivity<*>) {
            activity.onComplete()
        }
        loadingView.delayJob?.cancel()
        binding.loadingView.isVisible = false
    }

    @SuppressLint("CommitTransaction")
    fun recreateMainFragment() {
        // Fragment transactions run only from STARTED onward. Otherwise reJoining is set, so the
        // observer in observeEvents retries after resume.
        if (isDestroyed || !lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            viewModel.reJoining.value = true
            return
        }
        Log.i("StartTrace", "recreateMainFragment")
        resolveMainFragment()?.let { fragment ->
            hideLoading()
            // Uses the same "main_fragment" tag that createInitialFragment looks up.
            // commitAllowingStateLoss lets the commit go through even after state is saved. A null
            // result from resolveMainFragment leaves the current fragment and loading view as they
            // are.
            supportFragmentManager.beginTransaction().replace(R.id.flContent, fragment, "main_fragment").commitAllowingStateLoss()
        }
    }

    private fun applyShopStyle(shopInfo: ShopInfo?) {
        AppLog.tag("MainActivity")
        AppLog.info("shopInfoChange $shopInfo")
        with(binding) {
            // EP shops show the header and set isAppearanceLightStatusBars to false. Other shops
            // hide the header and set it to true. Navigation bars get
            // isAppearanceLightNavigationBars true in both cases.
            if (shopInfo?.isEpShop() == true) {
                window?.let {
                    WindowCompat.getInsetsController(it, it.decorView)?.apply {
                        isAppearanceLightNavigationBars = true
                        isAppearanceLightStatusBars = false
                    }
                }
                layoutHead.isVisible = true
                ivMore.setOnClickListener {
                }
            } else {
                layoutHead.isVisible = false
                window?.let {
                    WindowCompat.getInsetsController(it, it.decorView)?.apply {
                        isAppearanceLightNavigationBars = true
                        isAppearanceLightStatusBars = true
                    }
                }
            }
        }
    }

    /**
     * Invalid updates are ignored. The manager is created once, and an update is applied only if
     * it can be updated, is needed, is not ignorable and no update was applied before in this
     * instance.
     */
    private fun showUpdateDialog(update: IUpdate) {
        if (update.isValid()) {
            if (updateDialog == null) {
                updateDialog = UpdateManager.Factory.create(this@MainActivity)
            }
            if (updateDialog!!.canUpdate(update) &&
                updateDialog!!.needsUpdate(update) && !updateShown &&
                !updateDialog!!.isIgnorable(update)
            ) {
                updateDialog!!.applyUpdate(update, false)
                updateShown = true
            }
        }
    }

    private var updateDialog: UpdateManager? = null
    private var updateShown = false
    /**
     * Starts at 0, and elapsedRealtime counts from boot, so a first press normally takes the toast
     * branch.
     */
    private var lastBackPressTime = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        // The window background is set before super.onCreate.
        window.setBackgroundDrawableResource(R.color.common_window_background)
        // Passing null instead of savedInstanceState means the base class restores no saved state,
        // such as fragments.
        super.onCreate(null)
        MiscHelper.configureWindow(window)
        WindowCompat.getInsetsController(window, window.decorView)?.apply {
            isAppearanceLightNavigationBars = true
            isAppearanceLightStatusBars = true
        }
    }

    /**
     * A press more than 2000 ms after the last recorded one shows the toast and records the time;
     * a press within 2000 ms sends the task back. For example, presses at 10000 and 11500 ms
     * differ by 1500, so the task moves back. Passing !isTaskRoot lets moveTaskToBack work whether
     * or not this activity is root. Both branches consume the event.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            // Second back press within the interval sends the task to the background
            return if(SystemClock.elapsedRealtime() - lastBackPressTime > 2000) {
                SingleToastUtil.show(getString(R.string.Common_TapAgainToExit), 0, 6)
                lastBackPressTime = SystemClock.elapsedRealtime()
                true
            } else {
                moveTaskToBack(!isTaskRoot)
                true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Every new intent rebuilds the main fragment, subject to the started check.
        recreateMainFragment()
    }

    override fun onResume() {
        super.onResume()
        Log.i("StartTrace", "onResume")
    }

    companion object {
        /**
         * Checks run in order: freeze info with hasLimitB, then stopped, then logged off, then a
         * plain MainFragment. The result is null when there is no current shop, which leaves the
         * loading view shown.
         */
        private fun resolveMainFragment(): Fragment? {
            val sessionService = ServiceLocator.getService(ShopSessionService::class.java)
            val currentShop = sessionService?.currentShop
            if (currentShop != null && currentShop.storeFreezeReasonDetailVO?.hasLimitB() == true) {
                val fragment = ShopFrozenStateFragment()
                // The frozen fragment gets the shop name, logo and freeze detail under
                // "frozen_info".
                fragment.setArguments(
                    bundleOf(
                        "frozen_info" to ShopFrozenInfo(
                            currentShop.name,
                            currentShop.standardLogo,
                            currentShop.storeFreezeReasonDetailVO!!
                        )
                    )
                )

                return fragment
            }
            if (currentShop?.shopHasStoped() == true) {
                return ShopStopedStateFragment()
            }
            if (currentShop?.shopHasLogoff() == true) {
                return ShopLogOffStateFragment()
            }
            val service = ServiceLocator.getService(ShopSessionService::class.java)
            val mainFragment = if (service?.currentShop != null) {
                MainFragment()
            } else {
                null
            }
            return mainFragment
        }
    }
}
