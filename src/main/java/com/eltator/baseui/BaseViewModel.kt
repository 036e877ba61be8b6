package com.eltator.baseui

import android.content.res.Resources
import android.os.Bundle
import android.os.Looper
import androidx.annotation.StringRes
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import unnamed.AppContextHolder

/**
 * Attached by fragments to their view lifecycle; the ViewModel outlives views, so these callbacks
 * can repeat across view recreations.
 */
open class BaseViewModel : ViewModel(), DefaultLifecycleObserver {

    companion object {
        /**
         * clear the dialog message
         *
         * @receiver BaseViewModel
         */
        @JvmStatic
        fun BaseViewModel.clearDialogMessage() {
            // An empty message is what the fragments treat as hiding loading.
            showDialogMessage("")
        }

        @JvmStatic
        fun getAppResources(): Resources {
            return AppContextHolder.getAppContext().resources
        }

        /** [getAppResources] as the property the view models read. */
        val appResources: Resources
            @JvmName("appResourcesProperty") get() = getAppResources()

        @JvmStatic
        fun getAppContext(): android.content.Context {
            return AppContextHolder.getAppContext()
        }
    }

    val toastMessage = MediatorLiveData<String>()
    val dialogMessage = MediatorLiveData<String>()

    /**
     * Set at the first onResume and never reset here.
     */
    protected var resumed = false

    open fun onInit(arguments: Bundle?) {
    }

    final override fun onStart(owner: LifecycleOwner) {
    }

    final override fun onStop(owner: LifecycleOwner) {
    }

    override fun onResume(owner: LifecycleOwner) {
        if (!resumed) {
            resumed = true
        }
    }

    override fun onPause(owner: LifecycleOwner) {
    }

    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun onDestroy(owner: LifecycleOwner) {
    }

    /**
     * Forwards this model's messages into other. Removing first avoids addSource throwing when the
     * same source is added again with a new observer.
     */
    fun mergeSourcesFrom(other: BaseViewModel) {
        other.dialogMessage.removeSource(dialogMessage)
        other.toastMessage.removeSource(toastMessage)
        other.dialogMessage.addSource(dialogMessage, Observer<String?> { if (it == null) other.dismissDialog() else other.showDialogMessage(it) })
        other.toastMessage.addSource(toastMessage, Observer(other::showToast))
    }

    fun dismissDialog() {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            // Null also means hide loading to the fragments.
            dialogMessage.value = null
            return
        }
        dialogMessage.postValue(null)
    }

    fun showMessageRes(@StringRes res: Int) {
        getAppResources().getString(res).let {
            showDialogMessage(it)
        }
    }

    fun showDialogMessage(msg: String) {
        // Set at once on the main thread; elsewhere postValue delivers later and keeps only the
        // last of quick successive posts.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            dialogMessage.value = msg
            return
        }
        dialogMessage.postValue(msg)
    }

    fun showToast(msg: String?) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            toastMessage.value = msg
            return
        }
        toastMessage.postValue(msg)
    }

    // The screens' loading and message calls, on the dialog and toast channels above.

    /** Shows the loading dialog. */
    fun showLoading() = showMessageRes(com.eltator.admin.R.string.Common_Loading)

    /** Shows the loading dialog over the content. */
    fun showContentLoading() = showLoading()

    /** Hides the loading dialog. */
    fun hideLoading() = dismissDialog()

    /** Hides the loading dialog, back to the content. */
    fun showContentView() = dismissDialog()

    /** Hides the loading dialog and shows the network error message. */
    fun showNoNetworkView() = showError(getAppResources().getString(com.eltator.admin.R.string.Common_NetworkError1))

    /** Hides the loading dialog and shows [errorMsg] (nothing for null). */
    fun showError(errorMsg: String?) {
        dismissDialog()
        if (errorMsg != null) showToast(errorMsg)
    }

    /** A short error message. */
    fun showSnackError(msg: String) = showToast(msg)

    /** A short success message. */
    fun showSnackDone(msg: String) = showToast(msg)
}
