/*
 * Initializes crash reporting once: a background coroutine picks the crash environment from the
 * current app configuration, fills the shared CrashState.config, starts xcrash with a callback per
 * crash type, sets the device identity and storage folders, registers lifecycle observers and, in
 * the main process, sends cached reports. CrashState.enabled guards that whole block, so a
 * repeated startup only logs a warning. The channel, crash callback and login observer at the end
 * are set outside that block on the calling thread.
 */
package com.eltator.crash.wrapper

import android.app.ActivityManager
import android.app.Application
import android.text.TextUtils
import com.eltator.environment.AppConfig
import com.eltator.framework.common.ext.launchCoroutine
import com.eltator.framework.common.ext.safeRunOn
import com.eltator.framework.common.utils.DeviceUtils
import com.eltator.common.util.ChannelUtils
import com.eltator.oops.crash.CrashType
import com.eltator.oops.crash.report.OopsReporter
import com.eltator.oops.crash.utils.AppInfo
import java.io.File
import unnamed.AppConstants
import unnamed.AppContextHolder
import unnamed.AppLifecycleObserver
import unnamed.AppLogger
import unnamed.CoroutineDispatchers
import unnamed.CrashIdentity
import unnamed.CrashPaths
import unnamed.CrashState
import unnamed.CrashTypeCallback
import unnamed.EventBus
import unnamed.EventCallback
import unnamed.FeedbackHolder
import unnamed.LoginStateChangedEvent
import unnamed.StartupTask

class CrashWrapperStartupTask : StartupTask() {

    override fun startup() {
        launchCoroutine {
            safeRunOn(CoroutineDispatchers.background) {
                // Preview builds report to the production crash environment
                val environment =  when(AppConfig.getCurrent()) {
                    AppConfig.Prod -> CrashEnvironmentParams.Prod
                    AppConfig.Preview -> CrashEnvironmentParams.Prod
                    AppConfig.Test -> CrashEnvironmentParams.Test
                    else -> CrashEnvironmentParams.Prod
                }
                // The project id comes from the current configuration, not from the chosen
                // constant, so a Preview build uses the Prod environment but Preview's
                // crashProjectId.
                val crashProjectId = AppConfig.getCurrent().crashProjectId
                val crashEnvironment = environment.environment

                // The flag is set first in the else branch, so any later startup that sees true
                // skips all initialization and only logs.
                if (CrashState.enabled) {
                    AppLogger.tag("OopsLog")
                    AppLogger.warn(null, "OopsCrash.init() invoke more than once!!!")
                } else {
                    CrashState.enabled = true
                    val config = CrashState.config
                    // A null environment or project id leaves the existing config value unchanged.
                    if (crashEnvironment != null) {
                        config.environment = crashEnvironment
                    }
                    if (crashProjectId != null) {
                        config.projectId = crashProjectId
                    }
                    AppLogger.tag("OopsLog")
                    AppLogger.info(
                        null,
                        "oops crash init logDir = ${config.logDir}\nappChannel = ${config.appChannel} autoReport = ${config.autoReport} immediately = ${config.reportImmediately}"
                    )
                    AppLogger.tag("OopsLog")
                    AppLogger.debug("init uid = ${config.uid} guid = ${config.guid}")

                    val reportInfo = AppInfo
                    reportInfo.appId = AppConfig.getCurrent().appId

                    // Java, native and ANR crashes each report through a callback tagged with their type
                    val initParameters = xcrash.XCrash.InitParameters()
                    // Java and native crashes each keep at most five logs and dump up to ten
                    // threads; ANR only caps its logs at five.
                    initParameters.setJavaLogCountMax(5)
                    initParameters.setJavaDumpAllThreadsCountMax(10)
                    initParameters.setJavaCallback(CrashTypeCallback(CrashType.Java))
                    initParameters.setNativeLogCountMax(5)
                    initParameters.setNativeDumpAllThreadsCountMax(10)
                    initParameters.setNativeCallback(CrashTypeCallback(CrashType.Native))
                    initParameters.setAnrLogCountMax(5)
                    initParameters.setAnrCallback(CrashTypeCallback(CrashType.Anr))
                    // With an empty logDir xcrash keeps its default location; otherwise tombstones
                    // go under logDir/tombstones.
                    if (config.logDir.length > 0) {
                        initParameters.setLogDir("${config.logDir}/tombstones")
                    }
                    xcrash.XCrash.init(AppInfo.appContext, initParameters)

                    // A configured guid always wins; otherwise an identity already set is kept,
                    // and only when both are empty is the device id used.
                    val guid = config.guid
                    if (guid.length > 0) {
                        CrashIdentity.guid = guid
                    } else if (CrashIdentity.guid.length == 0) {
                        CrashIdentity.guid = DeviceUtils.deviceId
                    }

                    // For logDir "/data/x" the root is /data/x/oops with emergency and attachment
                    // folders beneath it; an empty logDir roots them in the app's files directory.
                    val baseDir = if (config.logDir.length > 0) File(config.logDir) else AppInfo.appContext.filesDir
                    CrashPaths.rootDir = File(baseDir, "oops").absolutePath
                    CrashPaths.emergencyDir = File(CrashPaths.rootDir, "emergency").absolutePath
                    CrashPaths.attachmentDir = File(CrashPaths.rootDir, "attachment").absolutePath

                    // Assumes the holder's application context is an Application; the same
                    // observer receives both activity lifecycle and component callbacks.
                    val application = AppContextHolder.get().applicationContext as Application
                    application.registerActivityLifecycleCallbacks(AppLifecycleObserver)
                    application.registerComponentCallbacks(AppLifecycleObserver)

                    // Finds this process's name by matching its pid among running processes; any
                    // exception is logged and leaves processName null.
                    val myPid = android.os.Process.myPid()
                    var processName: String? = null
                    try {
                        val systemService = AppInfo.appContext.getSystemService("activity")
                        if (systemService != null) {
                            val runningAppProcesses = (systemService as ActivityManager).runningAppProcesses
                            if (runningAppProcesses != null) {
                                for (info in runningAppProcesses) {
                                    if (info.pid == myPid && !TextUtils.isEmpty(info.processName)) {
                                        processName = info.processName
                                        break
                                    }
                                }
                            }
                        }
                    } catch (e: Exception) {
                        AppLogger.tag("OopsLog")
                        AppLogger.error(e, null)
                    }

                    // Pending reports are only sent from the main process, or when the process is unknown
                    val isMainProcess = if (processName != null) AppInfo.mainProcessName == processName else true
                    // autoReport must also be on, and since this sits in the guarded branch the
                    // cache is flushed at most once per initialization.
                    if (isMainProcess && CrashState.config.autoReport) {
                        OopsReporter.reportFromCache()
                    }
                }
            }
        }
        // These statements follow the launch call and sit outside the enabled guard, so they run
        // again on every startup, including the subscription to login state change events.
        CrashState.config.appChannel = ChannelUtils.channelType.value
        CrashState.startupCallback = CrashReportHandler()
        EventBus.get(LoginStateChangedEvent::class.java).observe(EventCallback(0))
    }

    /**
     * Records in the feedback database that a crash report should be sent when the app reopens.
     */
    class CrashReportHandler {
        fun onCrash(type: CrashType, crashFileName: String?, oopsReportId: String?) {
            AppLogger.log("onCrash $crashFileName")
            val feedbackManager = FeedbackHolder.feedbackManager
            AppLogger.log("reportAfterReopen $oopsReportId")
            feedbackManager.database.putBoolean("need_auto_report_when_reopen", true)
            // A null report id sets only the flag, leaving any id stored by an earlier crash in
            // place.
            if (oopsReportId != null) {
                feedbackManager.database.putString("need_auto_report_when_reopen_id", oopsReportId)
            }
        }
    }
}
