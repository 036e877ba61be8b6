package unnamed

import com.eltator.startup.Dispatcher
import com.eltator.startup.StartupCore
import com.eltator.startup.TaskMeta

/**
 * The startup-task register of the main process (StartupInitializer.init calls it for "main").
 *
 * Tasks are registered in the order they run: each after the tasks it depends on. All run on the
 * main thread (Dispatcher.MAIN), one after the other, during Application.onCreate, so each sees
 * the work of the ones before it. A dependency that is not registered is left out of the task's
 * list, so a task never waits for one that will not run.
 *
 * Each task comes in here once its class compiles (see the list in [init]): uncomment its line.
 */
object MainModuleInit {

    @JvmStatic
    fun init(core: StartupCore) {
        // Parts: uncomment the line of your task when its class compiles, keeping this order.
        // 1. ServiceLocator.init (unnamed.LocaleInitializer type 0)
        add(core, LocaleInitializer(0), "LocaleInitializer0")
        // 2. HTTP security keys from the manifest meta-data (unnamed.SecurityInitializer mode 1): off while the
        // manifest holds no app key and secret (this build has none; the task's cast of a missing entry throws)
        // add(core, SecurityInitializer(1), "SecurityInitializer")
        // 3. Locale, UserAgent, HTTP config, web, storage, risk env (com.eltator.common.AppInitializer)
        add(core, com.eltator.common.AppInitializer(), "AppInitializer", "LocaleInitializer0", "SecurityInitializer")
        // 4. Restring strings and the language loader (unnamed.LocaleInitializer type 1)
        add(core, LocaleInitializer(1), "LocaleInitializer1", "AppInitializer")
        // 5. Base UI hooks (com.eltator.common.StartupBaseUI)
        add(core, com.eltator.common.StartupBaseUI(), "StartupBaseUI", "AppInitializer")
        // 6. Crash reporting (com.eltator.crash.wrapper.CrashWrapperStartupTask)
        add(core, com.eltator.crash.wrapper.CrashWrapperStartupTask(), "CrashWrapperStartupTask", "AppInitializer")
        // 7. Facebook SDK, launch type, AuthCore (com.eltator.login.SdkInitializer)
        add(core, com.eltator.login.SdkInitializer(), "SdkInitializer", "AppInitializer")
        // 8. Config centre (com.eltator.configurationcenter.MobBaseConfigStartup)
        add(core, com.eltator.configurationcenter.MobBaseConfigStartup(), "MobBaseConfigStartup", "AppInitializer", "SdkInitializer")
        // 9. Last selected shop (com.eltator.shopmanage.ShopManageStartupTask)
        add(core, com.eltator.shopmanage.ShopManageStartupTask(), "ShopManageStartupTask", "SdkInitializer")
        // 10. Background state and biometric re-auth (com.eltator.home.HomeStartUp)
        add(core, com.eltator.home.HomeStartUp(), "HomeStartUp", "ShopManageStartupTask")
        // 11. IM service and shop broadcasts (com.eltator.messagecenter2.StartupMessageCenter)
        add(core, com.eltator.messagecenter2.StartupMessageCenter(), "StartupMessageCenter", "SdkInitializer", "ShopManageStartupTask")
        // 12. Push (unnamed.PushInitializer): off while BuildConfigs holds no app secret (PushMgr.init requires one;
        // its throw ends the process through the crash handler)
        // add(core, PushInitializer(), "PushInitializer", "AppInitializer")
        // 13. Live streaming (com.eltator.admin.live.stream.LiveStreamStartUp)
        add(core, com.eltator.admin.live.stream.LiveStreamStartUp(), "LiveStreamStartUp", "AppInitializer")
        // 14. Feedback (unnamed.FeedbackInitTask; its base must be BaseTask2 to be registered)
        add(core, FeedbackInitTask(), "FeedbackInitTask", "AppInitializer", "SdkInitializer")
    }

    /**
     * Gives task its id and dependencies (those already registered) and registers it to run on
     * the main thread.
     */
    @JvmStatic
    fun add(core: StartupCore, task: BaseTask2, id: String, vararg dependencies: String) {
        val registered = core.tasks.map { it.meta().id }.toSet()
        task.meta = TaskMeta(
            id = id,
            name = id,
            dependencies = dependencies.filter { it in registered }.toTypedArray(),
            dispatcher = Dispatcher.MAIN,
            waitOnMain = false,
        )
        core.register(task)
    }
}
