/*
 * Backs a settings panel for the live stream: the click handlers open controls through the
 * LiveStreamManager service or a dialog, and the notice handler adds a default notice item to the
 * live effect layer. Share links come from the current live's Facebook or Instagram post.
 * refreshShareData re-reads the live data inside a request and posts the link it finds to
 * shareUrl, while getShareUrl reads shareUrl first and falls back to the cached live data, so it
 * returns a link even before any refresh. Handlers that go through ServiceLocator do nothing when
 * that service is absent.
 */
package com.eltator.admin.live.stream.ui.component.mvvm

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.eltator.admin.R
import com.eltator.admin.live.stream.ui.component.BottomFunctionComponent
import com.eltator.admin.live.stream.ui.component.LiveWallPaperSettingDialogComponent
import com.eltator.admin.live.api.http.model.AppLiveEffectMarqueeReq
import com.eltator.admin.live.api.http.model.AppLiveEffectNoticeRequestVO
import com.eltator.admin.live.api.ui.template.FragmentContainer
import com.eltator.common.base.BaseBizVM
import unnamed.LiveEffectProvider
import unnamed.normalize
import unnamed.LiveStreamManager
import unnamed.ServiceLocator
import unnamed.SingleToastUtil
import unnamed.currentLiveData

/**
 * 更多设置
 *
 */
class MoreSettingComponentVM : BaseBizVM() {

    /**
     * Within this class it is written only by refreshShareData, and only with a non-empty link, so
     * once set it keeps the last link found.
     */
    val shareUrl = MutableLiveData<String>()

    /** The link to share: the one refreshShareData found, else the current live's post (Facebook first, as there). */
    fun getShareUrl(): String? = shareUrl.value ?: ServiceLocator.getService(LiveStreamManager::class.java)?.currentLiveData
        ?.let { it.facebookPlatformInfo?.post?.permalinkUrl ?: it.instagramPlatformInfo?.post?.permalinkUrl }

    /** Opens the live room background picker. */
    fun handleFontImgClick(activity: FragmentActivity) {
        LiveWallPaperSettingDialogComponent().showFromContext(activity)
    }

    /** Opens the marquee editor. */
    fun handleRollPlayClick(activity: FragmentActivity) {
        ServiceLocator.getService(LiveStreamManager::class.java)?.showMarqueenControl(activity)
    }

    /** Adds the live's notice (the hint as its text) to the stick layer, which opens it in the editor; a second one only shows the limit. */
    fun handleNoticeClick(activity: FragmentActivity) {
        // Looks for the first FragmentContainer among the activity's fragments, then for the first
        // LiveEffectProvider among that container's children; if either is missing, the click does
        // nothing.
        val provider = activity.supportFragmentManager.fragments.firstOrNull { it is FragmentContainer }
            ?.childFragmentManager?.fragments?.firstOrNull { it is LiveEffectProvider } as LiveEffectProvider? ?: return
        // The Builder is never built, and its fields are read directly below, so every value
        // except the message keeps the Builder's defaults.
        val builder = AppLiveEffectMarqueeReq.Builder().apply { message = activity.getString(R.string.liveeffect_announceinputhints) }
        provider.addItem("", AppLiveEffectNoticeRequestVO(builder.id, builder.message, builder.fontSize.toString(), builder.fontColor, builder.bgColor,
            "45.8".normalize(), arrayListOf("0".normalize(), builder.positionY.normalize()), builder.layer, "100"))
    }

    /** Opens the beauty controls. */
    fun handleSkinSettingClick(activity: FragmentActivity) {
        ServiceLocator.getService(LiveStreamManager::class.java)?.showBeautyControl(activity)
    }

    /**
     * 刷新 分享数据
     *
     */
    fun refreshShareData() {
        launchRequest{
            val liveInfo = ServiceLocator.getService(LiveStreamManager::class.java)?.forceGetCurrentLiveData()
            val fbUrl = liveInfo?.facebookPlatformInfo?.post?.permalinkUrl
            val instUrl = liveInfo?.instagramPlatformInfo?.post?.permalinkUrl
            // When neither post has a link, only the loading toast is shown and shareUrl keeps its
            // old value, so getShareUrl still falls back to the cached live data.
            if ((fbUrl.isNullOrEmpty() && instUrl.isNullOrEmpty())) {
                SingleToastUtil.showPlainToastRes(R.string.app_dataLoading)
                return@launchRequest
            }
            // Facebook is checked first, the same order getShareUrl uses for its fallback.
            // postValue hands the value to the main thread later, so a getShareUrl call made right
            // after can still see the old value.
            if (!fbUrl.isNullOrEmpty()){
                shareUrl.postValue(fbUrl)
            }else if (!instUrl.isNullOrEmpty()){
                shareUrl.postValue(instUrl)
            }
        }
    }
}
