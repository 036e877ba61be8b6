/*
 * Runs at startup to point the configuration center at the current environment and then connect
 * the pieces that consume its configuration. The center's config is set before any holder is
 * requested. The task then hands the realtime log holder to its loader, triggers
 * MobBaseConfig.refresh, obtains the Update and UpdateCn holders, and subscribes AppStateObservers
 * to login and shop choice events. Last, it observes the CrashConfig holder on the main thread.
 * Each value it receives turns the shared CrashConfigHolder's main thread watchdog on or off.
 */
package com.eltator.configurationcenter

import android.os.Handler
import android.os.Looper
import com.eltator.configurationcenter.bean.CrashConfig
import com.eltator.configurationcenter.bean.Update
import com.eltator.configurationcenter.bean.UpdateCn
import com.eltator.configurationcenter.realtimelog.RealtimeLogConfig
import com.eltator.configurationcenter.realtimelog.RealtimeLogConfigLoader
import com.eltator.environment.AppConfig
import com.eltator.framework.common.ext.launchGlobal
import com.eltator.framework.configurationcenter.ConfigurationCenter
import com.eltator.framework.configurationcenter.ConfigurationConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.ActionRunnable
import unnamed.AppStateObserver
import unnamed.BaseTask2
import unnamed.CrashConfigHolder
import unnamed.EventBus
import unnamed.LoginStateChangedEvent
import unnamed.Logger2
import unnamed.ShopChooseEvent

class MobBaseConfigStartup : BaseTask2() {
    override fun onStartup() {
        val appConfig = AppConfig.current
        val env = when (appConfig) {
            AppConfig.Prod -> ConfigurationConfig.Env.PRODUCT
            AppConfig.Preview -> ConfigurationConfig.Env.PREVIEW
            else -> ConfigurationConfig.Env.TEST
        }
        // Prod, Preview and any other config map to PRODUCT, PREVIEW and TEST. This is assigned
        // before the getConfigHolder calls below.
        ConfigurationCenter.config = ConfigurationConfig(env)
        RealtimeLogConfigLoader.configProvider = ConfigurationCenter.getConfigHolder(
            RealtimeLogConfig::class.java)
        MobBaseConfig.refresh()
        val update = ConfigurationCenter.getConfigHolder(Update::class.java)
        ConfigurationCenter.getConfigHolder(UpdateCn::class.java)
        Logger2.instance.info(update.value.toString())
        EventBus.channel(LoginStateChangedEvent::class.java)
            .observe(AppStateObserver(1))
        EventBus.channel(ShopChooseEvent::class.java)
            .observe(AppStateObserver(2))
        launchGlobal {
          // LiveData.observeForever runs on the main thread only
          withContext(Dispatchers.Main) {
            // The observer is never removed here, so every later CrashConfig value, including
            // null, runs this block.
            ConfigurationCenter.getConfigHolder(CrashConfig::class.java)
                .asLiveData().observeForever { config ->
                    Logger2.instance.info("CrashConfig observe $config")
                    val crashCatcher = CrashConfigHolder.instance as CrashConfigHolder
                    Logger2.instance.tag("MainThreadCrashCatcher")
                    Logger2.instance.debug("config onUpdate")
                    // A null value disables the catcher, just as a switch that is off does.
                    if (config == null) {
                        Logger2.instance.tag("MainThreadCrashCatcher")
                        Logger2.instance.debug("null config")
                        crashCatcher.disable()
                    } else {
                        try {
                            // The config is stored even when its switch is off, before disable
                            // runs.
                            crashCatcher.config = config
                            if (config.switch) {
                                // Start the main-thread watchdog only once
                                if (!crashCatcher.posted) {
                                    // The flag is set before posting. Any later update with the
                                    // switch on skips the post for as long as posted stays true.
                                    crashCatcher.posted = true
                                    Handler(Looper.getMainLooper()).post(ActionRunnable(crashCatcher, 9))
                                }
                            } else {
                                crashCatcher.disable()
                            }
                        } catch (e: Exception) {
                            // Any exception while storing the config or posting the runnable falls
                            // back to disabling the catcher and logging the error.
                            crashCatcher.disable()
                            Logger2.instance.tag("MainThreadCrashCatcher")
                            Logger2.instance.debug("parse config error $e")
                        }
                    }
                }
          }
        }
    }
}
