/*
 * Sets up push delivery for the app: init saves the application context, then does the rest in a
 * coroutine on EmptyScope. The main process (package name equals process name) copies the option
 * into the shared AppConfigInfo, fills a default log path and rejects an empty appKey, appSecret
 * or baseUrl. It then hands the key and encoded secret to ApiClientFactory, configures logging in
 * debug, adds a PushMessageHandler listener, registers the network receiver and starts the
 * ServiceClient. Every process ends by registering push channels. AppConfigInfo.initialized limits
 * the main-process setup to the first init call.
 */
package com.eltator.push.core

import android.content.Context
import android.content.IntentFilter
import com.eltator.push.common.bus.PushMessageDispatch
import com.eltator.push.core.config.AppConfigInfo
import com.eltator.push.core.push.PushChannelCenter
import com.eltator.push.core.receiver.NetworkChangeReceiver
import com.eltator.push.core.server.ServiceClient
import java.io.File
import kotlinx.coroutines.launch
import unnamed.ApiClientFactory
import unnamed.AppFileUtil
import unnamed.AppLogger
import unnamed.EmptyScope
import unnamed.LogConfig
import unnamed.PushMessageHandler
import unnamed.ProcessNameUtils
import unnamed.PushOption
import unnamed.SecretEncoder
import unnamed.StartupHelper
import unnamed.AppContextHolder
import unnamed.getContext

class PushMgr {

    /**
     * Created on first use; in init that is the last main-process step, after the configuration
     * has been checked.
     */
    internal val serviceClient by lazy {
        ServiceClient()
    }

    /**
     * 初始化推送：仅在主进程中校验配置并启动服务，随后建立推送通道
     */
    fun init(app: Context, option: PushOption) {
        AppLogger.debug("init $option")
        // Set before the coroutine is launched, so it is in place before any step inside runs.
        AppContextHolder.appContext = app.applicationContext
        EmptyScope.launch {
            val cxt = getContext()
            // Only the process named after the package, the default main process, runs setup;
            // other processes go straight to channel registration.
            if (cxt.packageName == ProcessNameUtils.getProcessName(cxt)) {
                if (AppConfigInfo.instance.initialized) {
                    AppLogger.warn("has init return ")
                    return@launch
                }
                AppConfigInfo.instance.let {
                    if (!it.initialized) {
                        it.config = option
                    }
                }
                AppLogger.info("lockConfig")
                AppConfigInfo.instance.let {
                    // Set before the checks below, so if one of them throws, the coroutine stops
                    // there and a later init call still takes the early return above.
                    it.initialized = true
                    val config = it.config
                    // An empty logPath becomes a "log" folder under the app's external files
                    // directory, created if absent.
                    if (config.logPath.isEmpty()) {
                        val file = File(getContext().getExternalFilesDir(null), "log")
                        file.mkdirs()
                        config.logPath = file.absolutePath
                    }
                    if (config.appKey.isEmpty()) {
                        throw IllegalArgumentException("need to set appKey")
                    }
                    if (config.appSecret.isEmpty()) {
                        throw IllegalArgumentException("need to set appSecret")
                    }
                    if (config.baseUrl.isEmpty()) {
                        throw IllegalArgumentException("need to set baseUrl")
                    }
                }
                //3. 配置debug
                val baseUrl = AppConfigInfo.instance.config.appKey
                val secret = AppConfigInfo.instance.config.appSecret
                ApiClientFactory.setAppKey(baseUrl)
                // Only the secret goes through SecretEncoder; the key is handed over unchanged.
                ApiClientFactory.setAppSecret(SecretEncoder.encode(secret))

                if (AppConfigInfo.instance.config.debug) {
                    kotlin.run {
                        val context = getContext()
                        val dir: String = AppFileUtil.externalFilesDir("push_log").absolutePath
                        val debugEnabled = AppFileUtil.isDebugMode
                        val logPrintLevel =
                            if (AppFileUtil.isDebugMode) 3 else 4
                        val configuration = LogConfig(
                            logPath = dir,
                            logPrintLevel = logPrintLevel,
                            debugEnabled = debugEnabled,
                            touchId = ""
                        )
                        StartupHelper.configure(context, configuration)
                    }

                }
                //4.添加推送监听服务
                PushMessageDispatch.instance.listeners.add(PushMessageHandler(this@PushMgr))

                //5.设备的变化通知
                getContext().run {
                    // Registered on the application context rather than on a short-lived
                    // component.
                    registerReceiver(
                        NetworkChangeReceiver.instance,
                        IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
                    )
                }


                //6.启动服务
                AppLogger.info("startServer")
                serviceClient.init()
            }
            AppLogger.info("begin establishPush")
            // This sits outside the process check, so other processes always reach it; in the main
            // process the early return above skips it.
            PushChannelCenter().registerChannels()
        }
    }

    companion object {
        /**
         * One shared instance, created under a lock on first access.
         */
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { PushMgr() }
    }
}
