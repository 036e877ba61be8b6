/*
 * Keeps the detail of the live event being handled and exposes it as LiveData. A caller first
 * selects an event by id, which publishes a placeholder marked as empty data and starts one
 * background fetch. The fetched detail replaces the placeholder only if it is still for the
 * current event. One request context, holding an id and a job, lets a new fetch cancel the old one
 * and keeps reads from starting a duplicate fetch. The class also saves beauty settings for the
 * current event, sets definition, and opens the related control screens.
 */
package com.eltator.admin.live.stream

import com.eltator.admin.live.api.http.model.DefinitionLevel

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.eltator.admin.live.api.http.model.AppLiveDetailVO
import com.eltator.admin.live.api.ui.template.FragmentContainer
import com.eltator.admin.live.api.utils.BeautyHelper
import com.eltator.admin.live.stream.ui.component.BeautyControlComponent
import com.eltator.admin.live.stream.ui.component.DefinitionControlComponent
import com.eltator.framework.common.ext.SafeRunResult
import com.eltator.framework.common.ext.launchCoroutine
import com.eltator.framework.common.ext.safeRunDefault
import com.eltator.framework.http.HttpManager
import unnamed.AppLogger
import unnamed.ChannelItemFragment
import unnamed.LiveEffectApi
import unnamed.LiveEventStore
import unnamed.LiveStreamManager
import unnamed.RequestPair
import unnamed.StartupHelper

class LiveBusinessCore : LiveStreamManager {
    private val TAG = "LiveBusinessCore"

    private var mCurrentLiveData = MutableLiveData<AppLiveDetailVO>()

    override fun getCurrentLiveData(): AppLiveDetailVO? {
        // Reading a placeholder starts a fetch for its id, but this read still returns the
        // placeholder; the fetched detail arrives later through observers.
        if (checkNeedRefreshData()) {
            refreshData(mCurrentLiveData.value?.id)
        }
        return mCurrentLiveData.value
    }

    override fun observeLiveData(owner: LifecycleOwner, observer: Observer<in AppLiveDetailVO?>) {
        mCurrentLiveData.observe(owner, observer)
    }

    override fun observeForver(observer: Observer<in AppLiveDetailVO>) {
        mCurrentLiveData.observeForever(observer)
    }

    override fun saveBeautyParam() {
        BeautyHelper.saveBeautyParam(mCurrentLiveData.value?.id)
    }

    override fun setCurrentLiveData(eventId: String) {
        val liveData = mCurrentLiveData.value
        // Switching to another id publishes a placeholder at once, so observers never keep showing
        // the previous event's detail.
        if (liveData?.id != eventId) {
            mCurrentLiveData.value = AppLiveDetailVO(eventId).also { it.isEmptyData = true }
        }

        // For example, if the current event is "B" and "A" is selected, the stored request id is
        // "B", so the call goes on to refreshData("A") and cancels the "B" fetch. Selecting the
        // same id again returns early while its fetch is running or real data is present.
        if (eventId == mRequestDetailJob.id && !checkNeedRefreshData()) {
            return
        }
        refreshData(eventId)
    }

    override suspend fun forceGetCurrentLiveData(): AppLiveDetailVO? {
        val eventId = mCurrentLiveData.value?.id
        if (eventId.isNullOrBlank()) {
            AppLogger.tag(TAG)
            AppLogger.i("forceGetCurrentLiveData but eventId is null")
            return null
        }
        return runCatching {
            val service = HttpManager.getRetrofit().create(LiveEffectApi::class.java)
            service.getLiveDetail(eventId).data?.also {
                // The id is checked again because the selected event may have changed while the
                // request was running. The fetched detail is still returned to this caller either
                // way.
                if (it.id == mCurrentLiveData.value?.id) {
                    mCurrentLiveData.postValue(it)
                }
            }
        }.onFailure {
            AppLogger.tag(TAG)
            AppLogger.e(it, "forceGetCurrentLiveData error")
        }.getOrNull()
    }

    /**
     * 异步请求数据上来
     */
    private fun refreshData(eventId: String?) {
        AppLogger.tag(TAG)
        AppLogger.i("refreshData $eventId")
        // A null or blank id leaves the stored request id and any running job untouched.
        if (eventId.isNullOrBlank()) {
            return
        }
        // The id is stored before the launch, so the equality check in setCurrentLiveData sees the
        // newest request.
        mRequestDetailJob.id = eventId
        mRequestDetailJob.job?.cancel()
        mRequestDetailJob.job = launchCoroutine {
            val result = safeRunDefault {
                val service = HttpManager.getRetrofit().create(LiveEffectApi::class.java)
                val response = service.getLiveDetail(eventId)
                AppLogger.tag(TAG)
                AppLogger.i("getLiveDetail ${response.code} ${response.data?.id}")
                // A response for an event that is no longer current is dropped, so a late reply
                // cannot overwrite the placeholder of the newer event.
                if (response.data != null
                    && response.data?.id == mCurrentLiveData.value?.id
                ) {
                    mCurrentLiveData.postValue(response.data)
                } else {
                    AppLogger.tag(TAG)
                    AppLogger.i("getLiveDetail fail")
                }
            }
            // 请求异常时记录异常信息
            (result as? SafeRunResult.Error)?.exception?.let {
                AppLogger.tag(TAG)
                AppLogger.i("getLiveDetail failed $it")
            }
            AppLogger.tag(TAG)
            AppLogger.i("getLiveDetail failed down")
        }
    }

    /**
     * 判断需不需要去请求新数据
     */
    fun checkNeedRefreshData(): Boolean {
        val eventId = mRequestDetailJob.id
        // 正在请求 不需要刷
        if (!eventId.isNullOrBlank() && mRequestDetailJob.job?.isActive == true) {
            return false
        }
        return (mCurrentLiveData.value?.isEmptyData == true)
    }

    /**
     * 正在请求的请求数据上下文
     */
    private var mRequestDetailJob = RequestPair().apply {
        // The id starts as "", so no real event id matches it before the first fetch.
        id = ""
        job = null
    }

    override fun setCurrentLiveData(vo: AppLiveDetailVO?) {
        AppLogger.tag(TAG)
        AppLogger.i("setCurrentLiveData")

        mCurrentLiveData.value = vo

        if (vo?.isLiveEnd == true) {
            val eventId = vo.id.orEmpty()
            // The event set is written back to preferences only when the id was really in it and
            // is not blank.
            if (LiveEventStore.ensureEventList().remove(eventId) && eventId.isNotBlank()) {
                LiveEventStore.getPreferenceStore().preferences.edit()
                    .putStringSet("LIVING_EVENT_IDS", LiveEventStore.ensureEventList())
                    .apply()
            }
        }
    }

    override fun showBeautyControl(activity: FragmentActivity) {
        BeautyControlComponent().showFromContext(activity)
    }

    override fun setDefinition(level: DefinitionLevel) {
        BeautyHelper.setDefinition(level)
    }

    override fun showDefinitionControl(activity: FragmentActivity) {
        DefinitionControlComponent().showFromContext(activity)
    }

    override fun showMarqueenControl(activity: FragmentActivity) {
        activity.supportFragmentManager?.fragments
            ?.firstOrNull {
                it is FragmentContainer
            }
            ?.let { it as FragmentContainer }
            ?.getFragmentHolder()
            ?.fragments
            ?.firstOrNull {
                it is ChannelItemFragment
            }
            ?.let { it as ChannelItemFragment }
            ?.clearAll()

    }

}
