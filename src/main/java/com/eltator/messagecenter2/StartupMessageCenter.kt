/*
 * Sets up the messaging service at app start and keeps the signed-in user and the current shop
 * bound to it. initialize registers ServiceCore with keys from the current AppConfig, then wires
 * up three triggers: a broadcast flow value, LoginStateChangedEvent and ShopChooseEvent. The first
 * two lead into onLoginStateChanged, which sends a bind or unbind request and passes the shop id
 * to switchShopSubscription. That method sets the route tag, unsubscribes the old shop and
 * subscribes the new one; the first time a subscribe returns, it also starts two long-lived
 * collectors for store change and store transfer broadcasts. The broadcastCollectorsStarted flag
 * is the only state shared across calls.
 */
package com.eltator.messagecenter2

import android.content.Context
import com.eltator.environment.AppConfig
import com.eltator.framework.common.ext.launchCoroutine
import com.eltator.framework.common.ext.safeRunMain
import com.eltator.framework.http.HttpManager
import com.eltator.imsocket.remote.task.auth.BroadcastSubscribeTask
import com.eltator.imsocket.remote.task.auth.BroadcastUnSubscribeTask
import com.eltator.imsocket.remote.task.auth.UserBindInfo
import com.eltator.service.Env
import com.eltator.service.ServiceCore
import com.eltator.shopmanage.api.event.StoreChangeEvent
import com.eltator.shopmanage.api.event.StoreTransferEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import unnamed.BaseInitializer
import unnamed.EventBus
import unnamed.IMServiceConnection
import unnamed.LiveDataObserver2
import unnamed.LoginProvider
import unnamed.LoginStateChangedEvent
import unnamed.Logger2
import unnamed.NoticeApi
import unnamed.RouteTagInjector
import unnamed.ServiceConfig
import unnamed.ServiceLocator
import unnamed.ServiceRegistry
import unnamed.ShopAccountService
import unnamed.ShopChooseEvent
import unnamed.ShopSessionService
import unnamed.UserBindHandler
import unnamed.UserUnbindHandler
import java.util.concurrent.atomic.AtomicBoolean

class StartupMessageCenter : BaseInitializer() {

    /**
     * Set once and never reset, so the store collectors start at most once for this instance, even
     * across logout and re-login.
     */
    private val broadcastCollectorsStarted = AtomicBoolean(false)

    override fun initialize(context: Context) {

        // Registration runs before the coroutines below call broadcastFlow and subscribe on
        // ServiceCore; the device id falls back to an empty string when no LoginProvider is found.
        ServiceCore.instance.register(
            context, ServiceConfig(
                AppConfig.getCurrent().appkey,
                AppConfig.getCurrent().appPrivateKey,
                AppConfig.getCurrent().appPublicKey,
                ServiceLocator.find(LoginProvider::class.java)?.deviceId ?: "",
                when (AppConfig.getCurrent()) {
                    // Test maps to STG, Preview to PREVIEW, and any other config to PROD.
                    AppConfig.Test -> Env.STG
                    AppConfig.Preview -> Env.PREVIEW
                    else -> Env.PROD
                },
                ServiceLookup()
            )
        )

        launchCoroutine {
            // Entering the foreground is deferred by two seconds in its own coroutine, so
            // initialize returns without waiting.
            delay(2000)
            IMServiceConnection.enterForeground(false)
        }

        launchCoroutine {
            val flow = ServiceCore.instance.broadcastFlow()
            // Each value from the broadcast flow goes to LoginStateCollector, which reacts only to
            // the value 6.
            flow.collect(LoginStateCollector(this@StartupMessageCenter))
        }

        // Observers here are added with observeForever and are never removed in this class.
        EventBus.get(LoginStateChangedEvent::class.java).observeForever {
            onLoginStateChanged()
        }

        EventBus.get(ShopChooseEvent::class.java).observeForever {
            launchCoroutine {
                // A failure of recordNoticeLogin is logged and swallowed, so the error goes no
                // further than this coroutine.
                try {
                    HttpManager.getRetrofit().create(NoticeApi::class.java)
                        .recordNoticeLogin()
                } catch (e: Throwable) {
                    Logger2.error(e)
                }
            }
        }
    }

    // 用户绑定请求
    fun onLoginStateChanged() {
        // A missing LoginProvider counts as logged out, because null == true is false.
        val isLogin = ServiceLocator.find(LoginProvider::class.java)?.isLogin() == true
        val shopId = ServiceLocator.find(ShopSessionService::class.java)?.shopId
        if (isLogin) {
            IMServiceConnection.sendRequest(UserBindTask(AppConfig.getCurrent()))
            Logger2.debug("登陆了，订阅店铺消息 $shopId")
        } else {
            IMServiceConnection.sendRequest(UserUnbindHandler())
            Logger2.debug("退出登陆了，取消订阅店铺消息 $shopId")
        }
        // Example: logged in with shop "s1" gives (null, "s1"), which only subscribes; logged out
        // with "s1" gives ("s1", null), which unsubscribes and clears the route tag.
        switchShopSubscription(if (isLogin) null else shopId, if (isLogin) shopId else null)
    }

    fun switchShopSubscription(oldShopId: String?, newShopId: String?) {
        Logger2.debug("setRouterTag " + (newShopId ?: ""))
        // The route tag is set at once, before the async requests, and becomes empty when there is
        // no new shop.
        RouteTagInjector.defaultListener.routeTag = newShopId ?: ""
        launchCoroutine {
            safeRunMain {
                //退订之前的
                if (oldShopId.isNullOrEmpty().not()) {
                    // The unsubscribe is awaited before the subscribe below, so the two requests
                    // go out in that order.
                    IMServiceConnection.sendRequestAwait(
                        BroadcastUnSubscribeTask(
                            listOf(
                                oldShopId ?: ""
                            )
                        )
                    )
                }
                // A null or empty new shop means unsubscribe only, and the collectors are not
                // started.
                if (newShopId.isNullOrEmpty()) {
                    return@safeRunMain
                }
                IMServiceConnection.sendRequestAwait(
                    BroadcastSubscribeTask(listOf(newShopId), null)
                )
                // The collectors read the current shop on each event, so they are started once.
                if (!broadcastCollectorsStarted.compareAndSet(false, true)) {
                    return@safeRunMain
                }
                // The two collectors run in separate coroutines, so neither blocks the other.
                launchCoroutine {
                    (ServiceCore.instance.subscribe(StoreChangeEvent::class.java) as Flow<StoreChangeEvent>)
                        .onEach { event ->
                            Logger2.debug("receive broadcast $event")
                            val curStoreId = event.storeId
                            // A null or blank store id, or one that is not the current shop, falls
                            // through to the verbose log; a match refreshes shop base info and
                            // skips the log.
                            if (!(curStoreId.isNullOrBlank())) {
                                if (ServiceLocator.find(ShopSessionService::class.java)?.shopId == event.storeId) {
                                    Logger2.debug("refresh shop info by store change")
                                    ServiceLocator.find(ShopSessionService::class.java)
                                        ?.refreshShopBaseInfo()
                                    return@onEach
                                }
                            }
                            Logger2.verbose("checkIsCurrentStoreChange false $curStoreId ${event.changedFields} ${event.handle}")
                        }.collect()
                }

                launchCoroutine {
                    (ServiceCore.instance.subscribe(StoreTransferEvent::class.java) as Flow<StoreTransferEvent>)
                        .collect { event ->
                            Logger2.debug("receive shop broadcast")
                            // The store is logged out only when the event's store id equals the
                            // current shop's id and its source merchant equals the current shop's
                            // merchant.
                            if (ServiceLocator.find(
                                    ShopSessionService::class.java
                                )?.currentShop?.id == event.storeId &&
                                event.sourceMerchantId == ServiceLocator.find(
                                    ShopSessionService::class.java
                                )?.currentShop?.merchantId
                            ) {
                                ServiceLocator.find(
                                    ShopAccountService::class.java
                                )?.logoutStore()
                            }
                        }
                }

            }
        }
    }

    /**
     * emit casts every value to Number, so a non-numeric value throws; toInt truncates, so 6.5
     * also counts as 6.
     */
    class LoginStateCollector<T>(val center: StartupMessageCenter)
        : FlowCollector<T> {
        override suspend fun emit(value: T) {
            // state 6 from the service triggers a re-evaluation of the login binding
            if ((value as Number).toInt() == 6) {
                center.onLoginStateChanged()
            }
        }
    }

    /**
     * Passed into ServiceConfig during initialize.
     */
    class ServiceLookup {
        fun lookupService(
            serviceClass: Class<*>,
            serviceKey: String
        ): Any? {
            // The router keeps one implementation per interface, so the key does not narrow it.
            return ServiceLocator.findOrNull(serviceClass)
        }
    }

    /**
     * User id and token are read from LoginProvider when the task is constructed, and missing
     * values become empty strings.
     */
    class UserBindTask(val config: AppConfig) : UserBindHandler(
        UserBindInfo(
            config.appId,
            config.subAppId,
            ServiceLocator.find(LoginProvider::class.java)?.getUserId() ?: "",
            ServiceLocator.find(LoginProvider::class.java)?.getToken() ?: ""
        )
    ) {
        /**
         * resend builds a fresh task rather than resending this one, so user id and token are read
         * again while retryCount carries over.
         */
        override fun resend() {
            val task = UserBindTask(config)
            task.retryCount = retryCount
            IMServiceConnection.sendRequest(task)
        }
    }
}
