/*
 * Base screen that inflates its view binding, places an initial fragment and routes back presses
 * and loading messages through shared hooks. onCreate hooks back handling, may finish early on a
 * saved flag and calls onPreCreate. Then, in a lifecycle coroutine, it inflates and sets the
 * content view, replaces the initial fragment, runs the startup handler and ends with
 * onSetupComplete. getDelegate hands out one cached wrapped delegate, and every back path ends in
 * handleBackPressed.
 */
package com.eltator.baseui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.window.OnBackInvokedCallback
import android.window.OnBackInvokedDispatcher
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.eltator.framework.common.utils.ImeUtil
import kotlinx.coroutines.launch
import androidx.appcompat.app.AppCompatActivity
import unnamed.MessageCallback
import unnamed.LoadingHelper
import unnamed.Logger2
import unnamed.inflate
import androidx.viewbinding.ViewBinding

/**
 * Base activity that inflates a binding of type VB and serves as a MessageCallback for loading messages.
 */
open class BaseActivity<VB : ViewBinding> : AppCompatActivity(), MessageCallback {

    /**
     * Set only in the setup coroutine, and only when inflate returns a binding; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var _binding: VB

    /** The binding, for Kotlin callers; Java and getBinding() reach the same. */
    val binding: VB
        @JvmName("bindingProperty") get() = _binding

    private val loadingHelper by lazy { LoadingHelper(this) }

    /**
     * Kept so onDestroy unregisters the same instance; it stays null below SDK 36.
     */
    private var backCallback: OnBackInvokedCallback? = null

    /**
     * Pair of a container view id and a fragment, read once during setup; the default null places
     * nothing.
     */
    open val initialFragmentEntry: Pair<Int, Fragment>?
        get() = createInitialFragment(intent)

    @Suppress("UNUSED_PARAMETER")
    open fun createInitialFragment(intent: Intent): Pair<Int, Fragment>? = null

    open fun onBindingReady() {
        // no-op by default
    }

    open fun onSetupComplete() {
        onBindingReady()
    }

    /**
     * Runs before the binding exists, so binding must not be read here.
     */
    open fun onPreCreate() {
        // no-op by default
    }

    override fun showMessage(msg: String) {
        loadingHelper.showLoading(msg)
    }

    final override fun attachBaseContext(newBase: Context) {
        // Wrappers apply in list order, each wrapping the previous result: with a then b, the
        // activity gets b(this, a(this, newBase)); an empty list keeps newBase.
        super.attachBaseContext(BaseActivityDelegate.contextWrappers.fold(newBase) { ctx, wrapper ->
            Logger2.tagger.debug("wrapBaseContext $this $wrapper")
            wrapper(this, ctx)
        })
    }

    override fun finish() {
        Logger2.tagger.debug("finish")
        val focused = currentFocus
        Logger2.tagger.info("currentFocus: $focused")
        focused?.let {
            with(ImeUtil) { this@BaseActivity.hideIme(it) }
        }
        super.finish()
    }

    @SuppressLint("OnBackPressedCallbackDispatch")
    override fun onBackPressed() {
        handleBackPressed()
    }

    @SuppressLint("OnBackPressedCallback")
    override fun onCreate(savedInstanceState: Bundle?) {
        Logger2.tagger.debug("onCreate")
        super.onCreate(savedInstanceState)
        val onBackPressedCallback = { handleBackPressed() }
        // Below SDK 36, back arrives through onBackPressed; from 36 on, it arrives through this
        // callback. Both end in handleBackPressed.
        backCallback = if (Build.VERSION.SDK_INT < 36) {
            null
        } else {
            val mcallback = OnBackInvokedCallback { onBackPressedCallback() }
            onBackInvokedDispatcher.registerOnBackInvokedCallback(
                OnBackInvokedDispatcher.PRIORITY_DEFAULT,
                mcallback,
            )
            mcallback
        }

        // With this flag set, the activity finishes before onPreCreate and setup run; the back
        // callback is already registered, and onDestroy removes it.
        if (savedInstanceState?.getBoolean("DO_NOT_RESTORE_STATE") == true) {
            Logger2.tagger.debug("doNotRestoreState")
            finish()
            return
        }

        onPreCreate()

        lifecycleScope.launch {
            // A binding type that is no ViewBinding (Nothing) inflates no view of its own.
            this@BaseActivity.inflate<VB>(layoutInflater)?.let {
                _binding = it
                setContentView(it.root)
            }

            // Replaces the container's content under tag main_fragment, committing even after
            // state was saved.
            initialFragmentEntry?.let { (containerId, fragment) ->
                supportFragmentManager.beginTransaction()
                    .replace(containerId, fragment, "main_fragment")
                    .commitAllowingStateLoss()
            }
            // Runs after the fragment commit with onCreate's saved state; a null handler is
            // skipped.
            BaseActivityDelegate.startupHandler?.invoke(this@BaseActivity, savedInstanceState)
            onSetupComplete()
        }
    }

    override fun onDestroy() {
        if (Build.VERSION.SDK_INT >= 36) {
            backCallback?.let(onBackInvokedDispatcher::unregisterOnBackInvokedCallback)
        }
        backCallback = null
        super.onDestroy()
    }

    fun getBinding(): VB = _binding

    override fun onComplete() {
        loadingHelper.dismissLoading()
    }

    /** Shows the loading dialog with the plain loading text; [hideLoadingDialog] closes it. */
    fun showLoadingDialog() = showMessage(getString(com.eltator.admin.R.string.Common_Loading))

    fun hideLoadingDialog() = onComplete()

    @Suppress("DEPRECATION")
    @SuppressLint("MissingSuperCall")
    final override fun getDelegate(): AppCompatDelegate {
        // Wrapped once: AppCompat keeps its state in the delegate, so every call must get the same.
        return wrappedDelegate ?: BaseActivityDelegate.delegateWrapper(this, super.getDelegate())
            .also { wrappedDelegate = it }
    }

    private var wrappedDelegate: AppCompatDelegate? = null

    fun handleBackPressed() {
        // A true result from the load-state check over the current fragments drops the press;
        // otherwise the default back handling runs.
        if (!LoadStateProvider.LoadStateChecker.isAnyLoading(supportFragmentManager.fragments)) {
            @Suppress("DEPRECATION")
            super.onBackPressed()
        }
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    /** Start request for an activity that hosts a fragment or dialog fragment: [startBundle] becomes its intent extras. */
    class StartActivityOptionData(val context: Context, val clazz: Class<*>, val startBundle: Bundle? = null) {
        fun startFragmentOrDialogFragment() {
            // Copies startBundle into the intent extras only when it is non-null.
            val intent = Intent(context, clazz)
            startBundle?.let { intent.putExtras(it) }
            context.startActivity(intent)
        }
    }
}
