/*
 * Drives a store title bar. On create it checks admin permissions, exposing whether orders or
 * product access was granted and whether customer, orders or product access exists, and only then
 * listens for title events. Each resume reloads the unread notice count from a located notice
 * service.
 */
package com.eltator.home.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import unnamed.AdminPermission
import unnamed.AppLogger
import unnamed.EventBus
import unnamed.LiveDataObserver2
import unnamed.MarqueeGuideService
import unnamed.NoticeService
import unnamed.Privilege
import unnamed.ServiceLocator
import unnamed.StringBuilderUtils
import unnamed.TitleEvent

class StoreTitleVM : IHomeModuleVM() {

    /** The title a TitleEvent asks for (set by LiveDataObserver2 kind 7). */
    @JvmField
    val title = MutableLiveData<String?>()
    val noticeUnreadCount = MutableLiveData(0)
    val hasAnyAuthority = MutableLiveData(false)
    val authorityGranted = MutableLiveData<Boolean>()
    private val tryAuth = MutableLiveData(false)

    fun refreshNotice() {
        launchBiz {
            // A missing NoticeService sets the count to 0 rather than keeping the old one.
            noticeUnreadCount.value = ServiceLocator.find(NoticeService::class.java)?.getNoticeUnreadCount() ?: 0
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        val ordersList = AdminPermission.ordersList
        val productList = AdminPermission.productList
        // Granted if either the orders or the product permission is available
        val authority = try {
            // want() signals denial by throwing. A normal return counts as granted, even when the
            // service is missing and the ?. call skips it.
            ServiceLocator.find(MarqueeGuideService::class.java)?.want(ordersList)
            true
        } catch (e: Exception) {
            AppLogger.info(StringBuilderUtils.messageWithException("no authority ", e))
            // This runs only when the orders check threw, so product access is tried as the
            // fallback.
            try {
                ServiceLocator.find(MarqueeGuideService::class.java)?.want(productList)
                true
            } catch (e: Exception) {
                AppLogger.info(StringBuilderUtils.messageWithException("no authority ", e))
                false
            }
        }
        authorityGranted.value = authority

        // || stops at the first granted permission, so later privileges are neither checked nor
        // logged.
        hasAnyAuthority.value = requestAuthority(AdminPermission.customer) || requestAuthority(ordersList) || requestAuthority(productList)
        // Without orders or product access, TitleEvent is never observed, so title requests do not
        // reach this VM.
        if (authorityGranted.value == true) {
            EventBus.eventOf<TitleEvent>().observe(owner, LiveDataObserver2(this, 7))
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        refreshNotice()
    }

    companion object {
        fun requestAuthority(av: Privilege): Boolean {
            return try {
                ServiceLocator.find(MarqueeGuideService::class.java)?.want(av)
                AppLogger.info("have authority $av")
                true
            } catch (e: Exception) {
                AppLogger.info(StringBuilderUtils.messageWithException("no authority ", e))
                false
            }
        }
    }
}
