/*
 * Runs process-wide setup when the application starts, and serves resources wrapped for runtime
 * string replacement. onCreate works in a fixed order. It records the application and channel,
 * then turns off AutoSize scaling on wide screens. It registers feature flag providers before
 * resolving a flag, starts Xlog and swaps the default log trees for a masking tree before logging
 * through Logger, then registers lifecycle observers. Only the main process installs the HTTP
 * interceptor and the long-link listener, while crash handling and the startup framework run last
 * in every process.
 */
package com.eltator.admin

import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.graphics.Point
import android.os.Trace
import android.telephony.TelephonyManager
import android.util.DisplayMetrics
import android.util.Log
import android.view.Display
import android.view.WindowManager
import androidx.lifecycle.ProcessLifecycleOwner
import com.eltator.baseui.util.AppLifecycle
import com.eltator.common.security.SensitiveDataMasker
import com.eltator.common.util.ChannelUtils
import com.eltator.environment.AppConfig
import com.eltator.featureflags.DebugFeature
import com.eltator.framework.common.utils.DeviceUtils
import com.eltator.framework.log.mask.LogMasker
import com.eltator.framework.log.mask.MaskingXlogTree
import com.eltator.imsocket.utils.listeners
import com.eltator.startup.StartupCore
import dev.b3nedikt.restring.Restring
import dev.b3nedikt.restring.internal.RestringResources
import me.jessyan.autosize.AutoSizeConfig
import unnamed.ActivityLifecycleLogger
import unnamed.ActivityUtils
import unnamed.AppBuildInfo
import unnamed.AppContextHolder
import unnamed.AppFileUtil
import unnamed.AppLogger
import unnamed.DebugFeatureResolver
import unnamed.DefaultInstances
import unnamed.DefaultLogTree
import unnamed.DelegatingInterceptor
import unnamed.FeatureFlagPolicy
import unnamed.FeatureFlagStore
import unnamed.FragmentLifecycleLogger
import unnamed.IMServiceConnection
import unnamed.LogMaskConfig
import unnamed.Logger
import unnamed.LongLinkReporter
import unnamed.MultiActionCallback
import unnamed.ProcessNameUtils
import unnamed.RealtimeHttpInterceptor
import unnamed.StartupConfig
import unnamed.StartupCoreLambda
import unnamed.StartupMonitor
import unnamed.StartupRuntime
import unnamed.TraceUtils
import unnamed.UncaughtCrashHandler
import unnamed.XlogBootstrap
import unnamed.XlogOptions

class MyApplication : Application() {

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
    }

    companion object {
        const val defaultValue: Int = 0
    }

    /**
     * Wraps the base resources only once Restring.a is set, and never wraps an already wrapped
     * RestringResources twice. While this Application is still being attached its application
     * context is not set yet, and this Application stands for it.
     */
    override fun getResources(): Resources {
        val appContext: Context = applicationContext ?: this
        var resources: Resources = super.getResources()
        if (Restring.a != null) {
            if (!(resources is RestringResources)) {
                resources = RestringResources(Restring.a(), appContext, resources)
            }
        }
        return resources
    }

    override fun onCreate() {
        super.onCreate()
        Log.i("StartTrace", "MyApplication create")
        ActivityUtils.application = this

        // The channel is picked by comparing the literal "china" with each type's value in turn;
        // the first match wins, and no match leaves UNKNOW.
        if ("china" == ChannelUtils.ChannelType.CHINA.value) {
            ChannelUtils.channelType = ChannelUtils.ChannelType.CHINA
        } else if ("china" == ChannelUtils.ChannelType.GOOGLE_PLAY.value) {
            ChannelUtils.channelType = ChannelUtils.ChannelType.GOOGLE_PLAY
        } else {
            ChannelUtils.channelType = ChannelUtils.ChannelType.UNKNOW
        }

        val appContext: Context? = AppContextHolder.appContext
        // Publishes the application context on AppContextHolder for later readers.
        AppContextHolder.appContext = getApplicationContext()
        //------------tablet------------
        val windowManager: WindowManager =
            getSystemService(WINDOW_SERVICE) as WindowManager
        val display: Display = windowManager.getDefaultDisplay()
        val displayMetrics = DisplayMetrics()
        display.getMetrics(displayMetrics)
        val screenWidth: Int = displayMetrics.widthPixels
        val screenHeight: Int = displayMetrics.heightPixels

        val realWidth: Int
        val realHeight: Int

        // getRealSize is looked up by reflection; any exception leaves realSize null, and the
        // getMetrics size, which may leave out system bars, is used instead.
        var realSize: IntArray? = null
        try {
            val c = Class.forName("android.view.Display")
            val method = c.getMethod("getRealSize", Point::class.java)
            val realPoint = Point()
            method.invoke(display, realPoint)
            realWidth = realPoint.x
            realHeight = realPoint.y
            realSize = intArrayOf(realWidth, realHeight)
        } catch (e: Exception) {
        }
        if (realSize == null) {
            realSize = intArrayOf(screenWidth, screenHeight)
        }
        // This is the shorter side in dp, e.g. 1600 px at density 2.0 gives 800 dp. getResources() here
        // goes through the override above.
        val realDensity: Float = minOf(realSize[0], realSize[1]) / getResources().getDisplayMetrics().density
        // 短边dp值大于等于600时视为平板
        val isTablet: Boolean =
            (getSystemService(TELEPHONY_SERVICE) as TelephonyManager).getPhoneType() == TelephonyManager.PHONE_TYPE_NONE
        // isTablet is only logged. The layout decision below uses the shorter side in dp alone.
        Log.i("TabletUtils", "dpSize $realDensity isTablet:$isTablet")
        // At 600 dp or more on the shorter side, AutoSize width and height adjustment is turned off.
        if (realDensity >= 600) {
            AutoSizeConfig.getInstance().config.widthAdjust = false
            AutoSizeConfig.getInstance().config.heightAdjust = false
        }

        // 功能开关初始化
        val debug: Boolean = AppFileUtil.isDebugMode
        // Debug mode uses only the default provider, while other builds add the flag store and
        // then the policy, in that order; resolve runs only after the providers are in place.
        if (debug) {
            DebugFeatureResolver.providers.add(DefaultInstances.DEFAULT_INSTANCE)
        } else {
            DebugFeatureResolver.providers.add(FeatureFlagStore(1))
            DebugFeatureResolver.providers.add(FeatureFlagPolicy())
        }
        DebugFeatureResolver.resolve(DebugFeature.DEBUG_SERVER)

        // 敏感数据脱敏
        SensitiveDataMasker.enabled = true

        // 初始化 Xlog 日志库
        XlogBootstrap.init(this, XlogOptions(
            AppFileUtil.externalFilesDir(AppConfig.current.xlogPrivateKeyMd5).absolutePath,
            if (debug) 3 else 4,
            debug,
            AppConfig.current.xlogPrivateKey,
        ))

        // 日志脱敏配置
        MaskingXlogTree.fallbackMasker = LogMasker(LogMaskConfig.DEFAULT)

        // 移除默认日志树，改用脱敏日志树
        val defaultTrees = Logger.Forest.forest().filterIsInstance<DefaultLogTree>()
        // Each default tree is removed under the Logger.trees lock and treeArray is rebuilt at
        // once, so the array snapshot matches the list; require throws IllegalArgumentException if
        // a tree is no longer in the list.
        for (tree in defaultTrees) {
            synchronized(Logger.trees) {
                require(Logger.trees.remove(tree)) { "Cannot uproot tree which is not planted: $tree" }
                Logger.treeArray = Logger.trees.toTypedArray()
            }
        }
        // Planting only when none is present keeps a single masking tree, which already has the
        // fallback masker set above.
        if (Logger.Forest.forest().none { it is MaskingXlogTree }) {
            Logger.instance.plant(MaskingXlogTree())
        }
        // Masking is switched on at the log writer too, besides the masking tree.
        AppLogger.logWriter.value.maskingEnabled = true

        // 输出启动信息
        Logger.instance.tag(this::class.java.simpleName)
        Logger.instance.info("onCreate()")

        // 注册进程级前后台观察者
        AppLifecycle.forceStartAction = MultiActionCallback(this, 6)::invoke
        // forceStartAction is assigned before the observer is added, so it is already set when the
        // observer receives its first lifecycle events.
        ProcessLifecycleOwner.get().lifecycle.addObserver(AppLifecycle.AppLifecycleObserver)

        // 注册 Activity 生命周期回调
        registerActivityLifecycleCallbacks(AppLifecycle.ActivityTracker)
        // Activity and fragment lifecycle logging is registered only in debug mode, while
        // ActivityTracker is registered in every build.
        if (AppFileUtil.isDebugMode) {
            val activityLogger = ActivityLifecycleLogger()
            activityLogger.fragmentCallbacks = FragmentLifecycleLogger() // 启用 Fragment 生命周期日志
            registerActivityLifecycleCallbacks(activityLogger)
        }

        // A process whose name differs from the package name only logs here and skips the
        // interceptor and listener setup.
        if (packageName != ProcessNameUtils.getProcessName(this)) {
            Logger.instance.tag(this::class.java.simpleName)
            Logger.instance.info("init not main-process")
        } else{
            DelegatingInterceptor.delegate = RealtimeHttpInterceptor()
            val longLinkReporter: LongLinkReporter = LongLinkReporter
            val imServiceConnection: IMServiceConnection = IMServiceConnection
            // Removing before adding keeps LongLinkReporter in listeners only once, even if the
            // list already held it.
            listeners.remove(longLinkReporter)
            listeners.add(longLinkReporter)

            Logger.instance.tag(this::class.java.simpleName)
            Logger.instance.info("init version:%s channel:%s debug:%b deviceId:%s channelType:%s",
                AppBuildInfo.versionName.value, AppBuildInfo.channel.value, AppFileUtil.isDebugMode, DeviceUtils.deviceId, ChannelUtils.channelType.value)
        }

        // The current default handler is read first and passed to UncaughtCrashHandler as its
        // argument.
        val sysCrashHandler = Thread.getDefaultUncaughtExceptionHandler()
        UncaughtCrashHandler(sysCrashHandler)

        // 启动框架初始化
        val core = StartupCore(this)
        val startupConfig = StartupConfig()
        startupConfig.enabled = true
        startupConfig.monitor = StartupMonitor()
        // The config is placed on StartupRuntime before the context is set and before the core
        // starts.
        StartupRuntime.config = startupConfig
        // This trace section must be closed on the same thread, and endSection below closes it
        // once the startup lambda has run.
        Trace.beginSection("startup")
        StartupRuntime.context = core.context
        TraceUtils.traceSection("StartupCore startup", StartupCoreLambda(core, 0))
        Trace.endSection()
        Log.i("StartTrace", "MyApplication create end")
    }
}
