/*
 * Hosts a BridgeWebView inside a SwipeRefreshLayout under a title bar and drives it through a
 * WebViewController. initViews reads the arguments written by newInstance and sets up the
 * controller once per controller instance: WebView settings, clients, JavaScript bridge modules,
 * network callback and message bus observers. It then loads the URL. The WebView side reports back
 * through the LoadStateProvider and WebPageCallback methods, which update the progress bar, state
 * layout, title and right-hand buttons.
 */
package com.eltator.framework.web.core

import android.content.Context
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkRequest
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.eltator.baseui.BaseFragment
import com.eltator.baseui.LoadStateProvider
import com.eltator.framework.web.core.bean.RightBtnInfo
import com.eltator.framework.web.core.js.ApiModule
import com.eltator.framework.web.core.js.JsInterface
import com.eltator.framework.web.core.js.apiModule.event.PostMessageEvent
import com.eltator.framework.web.core.ui.BridgeWebView
import com.eltator.framework.web.core.ui.BridgeWebViewClient
import com.eltator.framework.web.core.uitils.WebViewController
import com.eltator.framework.web.databinding.CommonFragmentWebBinding
import unnamed.ApiModuleName
import unnamed.AppLogger
import unnamed.MessageBus
import unnamed.TabPageBinder
import unnamed.TimezoneSelectionListener
import unnamed.WebControlEvent
import unnamed.WebControllerModule
import unnamed.WebEventObserver
import unnamed.WebModuleConfig
import unnamed.WebPageCallback

open class CommonWebFragment : BaseFragment<CommonFragmentWebBinding>(), LoadStateProvider, WebPageCallback {

    /**   载入时的地址   */
    protected var loadUrl: String = ""
    /**
     * 标题文本
     */
    protected var title: String = ""

    /**
     * 是否隐藏标题文本
     *
     */
    protected var hideTitle = false

    /**
     * 是否隐藏标题栏
     *
     */
    protected var hideTitleBar = false

    /**
     * 是否跳过第一次自动加载
     *
     */
    protected var skipFirstLoad = false

    private val webView: BridgeWebView get() = binding.webView

    /**
     * Starts uninitialized; initViews sets it up and onDestroyView replaces it.
     */
    internal var webViewController = WebViewController(this)
        private set

    private val refreshLayout: SwipeRefreshLayout get() = binding.refreshLayout

    /**
     * 拦截回退栈
     *
     */
    var backPressInterceptor: (() -> Boolean)? = null

    var extraCondition: (() -> Boolean)? = null

    /**
     * While loading, the swipe gesture is disabled and the WebView's forceDisableRefresh flag is
     * set; both follow isLoading back when it turns false.
     */
    override fun setLoading(isLoading: Boolean) {
        refreshLayout.isEnabled = !isLoading
        webView.forceDisableRefresh = isLoading
    }

    /**
     * State view 3 is built from errorResId only if it does not exist yet, so a later, different
     * errorResId is not applied. A false isLoading switches to state 0 and leaves the progress bar
     * untouched.
     */
    override fun updateState(isLoading: Boolean, errorResId: Int?) {
        if(isLoading){
            binding.progressPb.visibility = View.VISIBLE
            binding.stateLayout.apply {
                if (errorResId != null){
                    if (getStateView(3) == null){
                        setStateLayout(errorResId,3)
                    }
                    setViewState(3)
                }
            }
        }else{
            binding.stateLayout.setViewState(0)
        }
    }

    /**
     * Wired to the title bar's left icon. If backPressInterceptor returns true, the action is
     * consumed. If it is null or returns false, the host activity is finished.
     */
    override fun onRefresh() {
        if (backPressInterceptor?.invoke() == true) {
            return
        }
        requireActivity().finish()
    }


    override fun initViews() {
        // Missing arguments fall back to an empty string or false. A fragment created without
        // newInstance therefore passes an empty URL to loadUrl unless SKIP_FIRST_LOAD is set.
        loadUrl = arguments?.getString("LOAD_URL") ?: ""
        title = arguments?.getString("TITLE") ?: ""
        hideTitle = arguments?.getBoolean("HIDE_TITLE") ?: false
        hideTitleBar = arguments?.getBoolean("HIDE_TITLE_BAR") ?: false
        skipFirstLoad = arguments?.getBoolean("SKIP_FIRST_LOAD") ?: false

        if (hideTitle) {
            binding.titleBar.binding.tvTitle.visibility = if (hideTitle) View.GONE else View.VISIBLE
        }
        // An empty title leaves the bar's text for onResultMessage to fill from the page title.
        if (title.isNotEmpty()) {
            binding.titleBar.setTitleText(title)
        }
        if (hideTitleBar) {
            binding.titleBar.visibility = View.GONE
        }
        // WebView 初始化
        val controller = webViewController
        val owner = viewLifecycleOwner
        val logger = AppLogger.logger
        val logTag = controller.logTag
        // Because onDestroyView installs a new controller, a recreated view runs this whole setup
        // again instead of skipping it.
        if (!controller.isInitialized) {
            controller.isInitialized = true
            logger.tag(logTag)
            logger.debug("init $webView $owner")
            controller.webView = webView
            logger.tag(logTag)
            logger.debug("initLifecycleOwner $owner")
            controller.lifecycleOwner = owner
            // Removing before adding keeps the lifecycle observer registered only once on this
            // owner.
            owner.lifecycle.removeObserver(controller.lifecycleObserver)
            controller.lifecycleOwner.lifecycle.addObserver(controller.lifecycleObserver)
            logger.tag(logTag)
            logger.debug("applyWebViewFeature")
            controller.webView?.settings?.apply {
                setJavaScriptEnabled(true)
                setBuiltInZoomControls(false)
                // Pins text zoom at 100% so the system font scale does not resize page text.
                setTextZoom(100)
                setUseWideViewPort(true)
                setDomStorageEnabled(true)
                setCacheMode(WebSettings.LOAD_DEFAULT)
                setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE)
                setAllowContentAccess(true)
                setAllowFileAccess(true)
                setJavaScriptCanOpenWindowsAutomatically(true)
                setLoadWithOverviewMode(true)
            }
            controller.webView?.clearFormData()
            controller.webView?.clearHistory()
            logger.tag(logTag)
            logger.debug("initWebViewClient")
            controller.webViewClient = BridgeWebViewClient(controller)
            controller.chromeClient = BridgeWebViewChromeClient(controller)
            // Both clients receive the controller, so the chrome client's progress and title
            // callbacks reach it.
            controller.webView?.setWebViewClient(controller.webViewClient!!)
            controller.webView?.setWebChromeClient(controller.chromeClient)
            logger.tag(logTag)
            logger.debug("initJavaScript")
            controller.jsInterface = JsInterface(
                controller.webView,
                controller,
                controller.lifecycleOwner.lifecycleScope
            )
            // Unbinding the name first makes the JsInterface built here the only object exposed as
            // AndroidJSInterfaceV2.
            controller.webView?.removeJavascriptInterface("AndroidJSInterfaceV2")
            // Every module here, whether built in, custom or pending, is registered before the
            // interface is added to the WebView and before the first loadUrl below.
            controller.jsInterface!!.registerModule(WebControllerModule(controller))
            val jsInterface = controller.jsInterface!!
            logger.tag(logTag)
            logger.debug("addCustomModules $jsInterface")
            val customModules: List<ApiModule>? =
                if (WebModuleConfig.listener != null) listOf(ApiModuleName(0)) else null
            for (module in (customModules ?: emptyList()) + emptyList<ApiModule>()) {
                jsInterface.registerModule(module)
            }
            // 注册初始化之前添加的模块
            val pendingJsInterface = controller.jsInterface!!
            // Modules queued on the controller before setup are registered now, and the queue is
            // then emptied so this list cannot register them twice.
            for (module in controller.pendingModules) {
                pendingJsInterface.registerModule(module)
            }
            controller.pendingModules.clear()
            controller.webView?.addJavascriptInterface(controller.jsInterface!!, "AndroidJSInterfaceV2")
            val connectivityManager = controller.webView?.context?.applicationContext
                ?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            connectivityManager?.registerNetworkCallback(
                NetworkRequest.Builder().build(),
                controller.networkCallback
            )
            // Both observers are bound to the controller's lifecycle owner and differ only in the
            // int passed to WebEventObserver.
            MessageBus.get(PostMessageEvent::class.java)
                .observe(controller.lifecycleOwner, WebEventObserver(controller, 0))
            MessageBus.get(WebControlEvent::class.java)
                .observe(controller.lifecycleOwner, WebEventObserver(controller, 1))
            // ON_START is dispatched by hand once setup is complete.
            controller.lifecycleDispatcher!!.dispatch(Lifecycle.Event.ON_START)
        }
        // newInstance always stores false here, so only arguments built elsewhere can skip the
        // first load.
        if (!skipFirstLoad) {
            webViewController.loadUrl(loadUrl)
        }
        // The spinner is cleared as soon as the reload starts, not when the page finishes.
        refreshLayout.setOnRefreshListener {
             webView.reload()
             refreshLayout.isRefreshing = false
        }
        binding.titleBar.setOnLeftIconClickCallback { onRefresh() }
    }

    override fun setEnabled2(enabled: Boolean) {
        // Posted so the change runs on the title bar's UI thread after work already queued there.
        binding.titleBar.post {
            refreshLayout.isEnabled = enabled
        }
    }

    override fun onProgressChanged(newProgress: Int) {
        AppLogger.logger.info("onProgressChanged newProgress: $newProgress")
        // The bar is hidden at 100 and shown again only by updateState(true, …). Progress reported
        // after that updates a hidden bar.
        if (newProgress == 100) {
            binding.progressPb.visibility = View.GONE
        } else {
            binding.progressPb.progress = newProgress
        }
    }

    /**
     * 界面加载完成
     *
     */
    override fun onLoadFinished() {
        //skip
    }

    override fun onResultMessage(message: String, force: Boolean) {
        // && binds tighter than ||, so with force false a title taken from the arguments is never
        // replaced. Example: an empty title with message "Home" shows "Home", while title
        // "Settings" stays unless force is true.
        if (force || title.isBlank() && message.isNotBlank()) {
            binding.titleBar.setTitleText(message)
        }
    }

    override fun onDataLoaded(
        data: ArrayList<RightBtnInfo>,
        listener: TimezoneSelectionListener,
        binder: TabPageBinder,
    ) {
        binding.titleBar.setRightBtn(
            data.map {
                // binder is called for each item before that item's button is built.
                binder(requireContext(), it)
                return@map TextView(requireContext()).apply {
                    text = it.title
                    setTextColor(Color.parseColor("#356DFF"))
                    textSize = 16F
                    if (it.enabled) {
                        alpha = 1.0F
                        isEnabled = true
                    } else {
                        alpha = 0.5F
                        isEnabled = false
                    }
                    visibility = if (it.hidden) View.GONE else View.VISIBLE
                    tag = it.id
                    // Inside this lambda, `it` is the clicked TextView, not the RightBtnInfo. The
                    // listener therefore receives a view whose tag holds the item id.
                    setOnClickListener { listener(it) }
                }
            }
        )
    }

    /**
     * 真实需要处理返回栈的webView
     */
    override fun isLoading(): Boolean {
        // Back handling is always handed to the controller, and true is returned whatever it does.
        webViewController.handleBack()
        return true
    }

    override fun onDestroyView() {
        // Child views of both layouts are detached before the base class tears down the view.
        binding.refreshLayout.removeAllViews()
        binding.stateLayout.removeAllViews()
        super.onDestroyView()
        // The controller went with the view's lifecycle; a view made again gets a new one.
        webViewController = WebViewController(this)
    }

    companion object {
        fun newInstance(
            url: String,
            title: String?,
            hideTitle: Boolean,
            hideTitleBar: Boolean = false
        ): CommonWebFragment {
            return CommonWebFragment().apply {
                val bundle = Bundle()
                bundle.putString("LOAD_URL", url)
                // A null title is stored as null and read back as an empty string in initViews.
                bundle.putString("TITLE", title)
                bundle.putBoolean("HIDE_TITLE", hideTitle)
                bundle.putBoolean("HIDE_TITLE_BAR", hideTitleBar)
                bundle.putBoolean("SKIP_FIRST_LOAD", false)
                arguments = bundle
            }
        }
    }
}
