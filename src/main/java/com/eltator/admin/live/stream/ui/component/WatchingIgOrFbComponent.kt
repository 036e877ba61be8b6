/*
 * Shows a prompt and a button for following the current live stream on Facebook or Instagram,
 * based on the fragment's "type" argument. initViews subscribes to sales for the current live id,
 * and onDestroy unsubscribes the group. The chosen app's button is shown only when that app's
 * package is on the device. A click reads the post permalink from the live data and starts a view
 * intent from buildFacebookIntent.
 */
package com.eltator.admin.live.stream.ui.component

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.eltator.admin.R
import com.eltator.admin.live.stream.databinding.LiveStreamIgOrFbWatchingComponentBinding
import com.eltator.admin.live.stream.utils.LiveStreamHelper
import com.eltator.baseui.BaseFragment
import com.eltator.framework.common.ext.launchCoroutine
import com.eltator.framework.common.ext.safeRunMain
import unnamed.currentLiveData
import unnamed.AppContextHolder
import unnamed.LiveStreamManager
import unnamed.ServiceLocator
import unnamed.SingleToastUtil
import unnamed.isBlankText

class WatchingIgOrFbComponent : BaseFragment<LiveStreamIgOrFbWatchingComponentBinding>() {

    override fun initViews() {
        // The sales subscription starts only when the manager service, its current live data and
        // that data's id are all non-null; `this@run` is that id. onDestroy unsubscribes either
        // way.
        ServiceLocator.getService(LiveStreamManager::class.java)?.currentLiveData?.id?.run{
            launchCoroutine {
                LiveStreamHelper.subscribeSales(this@run)
            }
        }

        // Only a type of 1 selects Facebook. Any other value goes to the Instagram branch,
        // including 0 from getInt's default and null when arguments are missing.
        when (arguments?.getInt("type")) {
            1 -> {
                binding.contentIgFb.text = resources.getString(R.string.appLive_connectPage_sync)
                // This is null when the fragment has no context, true when getPackageInfo finds
                // the package, and false on NameNotFoundException. The check at 44 treats null the
                // same as not installed.
                val installed = context?.let {
                    try {
                        val packageManager = it.packageManager
                        packageManager.getPackageInfo("com.facebook.katana", PackageManager.GET_GIDS)
                        true
                    } catch (e: PackageManager.NameNotFoundException) {
                        false
                    }
                }
                binding.btnIgFb.apply {
                    if (installed == true) {
                        text = resources.getString(R.string.appLive_connectPage_goToFb)
                        setOnClickListener { gotoFacebook(activity) }
                    } else {
                        // INVISIBLE hides the button but keeps its layout space, so the
                        // surrounding views stay in place.
                        visibility = View.INVISIBLE
                    }
                }
            }

            else -> {
                binding.contentIgFb.text = resources.getString(R.string.appLive_connectPage_sync1)
                val installed = context?.let {
                    try {
                        val packageManager = it.packageManager
                        packageManager.getPackageInfo(
                            "com.instagram.android", PackageManager.GET_GIDS
                        )
                        true
                    } catch (e: PackageManager.NameNotFoundException) {
                        false
                    }
                }
                binding.btnIgFb.apply {
                    if (installed == true) {
                        text = resources.getString(R.string.appLive_connectPage_goToIg)
                        setOnClickListener { gotoIg(activity) }
                    } else {
                        visibility = View.INVISIBLE
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The unsubscribe is launched as a coroutine after super.onDestroy, so it is not awaited
        // before destruction completes.
        launchCoroutine { LiveStreamHelper.unSubscribeGroup() }
    }

    private fun gotoFacebook(activity: FragmentActivity?) {
        launchCoroutine {
            safeRunMain {
                // The loading indicator brackets the live-data lookup and is dismissed after the
                // toast or the activity start. The permalink comes from forceGetCurrentLiveData at
                // click time, not from the data read in initViews.
                loadingHelper.showLoading(null)
                val fbInfo =
                    ServiceLocator.getService(LiveStreamManager::class.java)?.forceGetCurrentLiveData()?.facebookPlatformInfo
                val facebookPostLink = fbInfo?.post?.permalinkUrl
                // If the link is null or blank, a system error toast is shown instead of an
                // intent. If the activity is null, nothing is launched and no message appears.
                if (facebookPostLink == null || facebookPostLink.isBlankText()) {
                    SingleToastUtil.showPlainToastRes(R.string.Store_SystemError)
                } else {
                    activity?.startActivity(buildFacebookIntent(facebookPostLink))
                }
                loadingHelper.dismissLoading()
            }
        }
    }

    private fun gotoIg(activity: FragmentActivity?) {
        launchCoroutine {
            safeRunMain {
                loadingHelper.showLoading(null)
                val igInfo =
                    ServiceLocator.getService(LiveStreamManager::class.java)?.forceGetCurrentLiveData()?.instagramPlatformInfo
                val igPostLink = igInfo?.post?.permalinkUrl
                if (igPostLink == null || igPostLink.isBlankText()) {
                    SingleToastUtil.showPlainToastRes(R.string.Store_SystemError)
                } else {
                    activity?.startActivity(buildFacebookIntent(igPostLink))
                }
                loadingHelper.dismissLoading()
            }
        }
    }

    companion object {

        /**
         * The installation probe passes flags 0. Any Exception from it, not only
         * NameNotFoundException, leads to the unrestricted intent, which the system resolves to
         * whatever handles the URI.
         */
        fun buildFacebookIntent(url: String): Intent {
            // Targets the Facebook app when it is installed, otherwise any handler of the link
            val uri = Uri.parse(url)
            return try {
                AppContextHolder.getAppContext().packageManager.getPackageInfo(
                    "com.facebook.katana",
                    0
                )
                Intent(Intent.ACTION_VIEW, uri).apply {
                    setPackage("com.facebook.katana")
                }
            } catch (ignored: Exception) {
                Intent(Intent.ACTION_VIEW, uri)
            }
        }
    }
}
