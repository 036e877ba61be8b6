package com.eltator.shop.setting.vm

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.eltator.baseui.BaseViewModel
import com.eltator.configurationcenter.bean.AppChannelConfig
import com.eltator.framework.configurationcenter.ConfigurationCenter
import com.eltator.framework.http.HttpManager
import com.eltator.messagecenter2.api.MessageCenterApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.AdminPermission
import unnamed.AppContextHolder
import unnamed.EventBus
import unnamed.IntHolder
import unnamed.Logger2
import unnamed.LoginProvider
import unnamed.Privilege
import unnamed.ServiceLocator
import unnamed.ShopChooseEvent
import unnamed.ShopFragmentObserver2
import unnamed.ShopSessionService
import unnamed.shopLivePref

/**
 * State of the shop tab: which entries the signed-in staff may see (by privilege and by the
 * channel config), the unread message count, the live entry tip and sign-out.
 */
class ShopFragmentVM : BaseViewModel() {
    val unReadMessageCount = MutableLiveData<Int>()
    val messengerEntryVisible = MutableLiveData<Boolean>()
    val liveEntryVisible = MutableLiveData<Boolean>()
    val liveEntryTipVisible = MutableLiveData<Boolean>()
    val liveEntryRedPointChanged = MutableLiveData<Boolean>()
    /** Message, download url and whether the upgrade is forced. */
    val upgradeInfo = MutableLiveData<Triple<String?, String?, Boolean>>()
    val shopThemeVisible = MutableLiveData<Boolean>()
    val signOutSuccess = MutableLiveData<Boolean>()
    /** The latest update config that came with a download. */
    @JvmField
    val updateInfo = MutableLiveData<Any?>()
    /** Whether the "set up your store" notice is shown: customers cannot buy in the shop now. */
    val showInitStoreGuide = MutableLiveData<Boolean>()

    private val unreadObserver = ShopFragmentObserver2(this, 0)
    private val shopChooseObserver = ShopFragmentObserver2(this, 1)

    init {
        // Unread counts pushed by the message centre, and a shop switch, update the tab.
        EventBus.channel(IntHolder::class.java).observeForever(unreadObserver)
        EventBus.channel(ShopChooseEvent::class.java).observeForever(shopChooseObserver)
    }

    override fun onCleared() {
        EventBus.channel(IntHolder::class.java).removeObserver(unreadObserver)
        EventBus.channel(ShopChooseEvent::class.java).removeObserver(shopChooseObserver)
        super.onCleared()
    }

    private fun session(): ShopSessionService? = ServiceLocator.getService(ShopSessionService::class.java)

    /** True when the session grants [p]; want() throws when it does not. */
    private fun granted(p: Privilege): Boolean = runCatching { session()?.want(p) }
        .onFailure { Logger2.instance.info("no privilege $p: ${it.message}") }
        .isSuccess

    fun judgeOrderManagePageAuth(): Boolean = granted(AdminPermission.orders)

    fun judgeStoreGeneralAuth(): Boolean = granted(AdminPermission.index)

    fun judgeProductPageAuth(): Boolean = granted(AdminPermission.products)

    /** Works out the message and live entries from the privileges and the channel config. */
    fun judgeAccess() {
        val channels = ConfigurationCenter.getConfigHolder(AppChannelConfig::class.java).get()
        messengerEntryVisible.value = channels.mc?.configValue == 1 && granted(AdminPermission.mc)
        liveEntryVisible.value = channels.live?.configValue == 1 && granted(AdminPermission.live)
    }

    /** The same check again, after the config changed. */
    fun reload() = judgeAccess()

    fun fetchShowInitStoreGuide(context: Context) {
        val shop = session()?.currentShop
        showInitStoreGuide.value = shop != null && (shop.shopHasRest() || shop.shopHasStoped())
    }

    /** The live entry tip shows for a few seconds, once: afterwards it is remembered as seen. */
    fun countDownLiveEntryTip() {
        viewModelScope.launch {
            delay(LIVE_TIP_MILLIS)
            shopLivePref().prefs.edit().putBoolean("NEED_SHOW_LIVE_ENTRY_TIP", false).apply()
            liveEntryTipVisible.value = false
        }
    }

    fun getUnReadMessage() {
        if (!granted(AdminPermission.mc)) return
        viewModelScope.launch {
            runCatching { HttpManager.getRetrofit().create(MessageCenterApi::class.java).getUnreadCount() }
                .onSuccess { resp -> resp.data?.let { unReadMessageCount.value = it } }
                .onFailure { Logger2.instance.warn(it, "unread count request failed") }
        }
    }

    /** Asks the user to confirm, then signs out, forgets the shop and returns to the sign-in page. */
    fun signOut(context: Context) {
        val login = ServiceLocator.getService(LoginProvider::class.java)
        if (login == null) {
            Logger2.instance.warn("sign out without a login service")
            return
        }
        login.logoutByUser(context, true, true, true)
    }

    companion object {
        private const val LIVE_TIP_MILLIS = 5000L
    }
}
