/*
 * Keeps the application context, a list of BaseTask2 kept in the order they are registered, and
 * the current process name relative to the package. The process name is worked out once, when the
 * object is built.
 */
package com.eltator.startup

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import unnamed.BaseTask2
import unnamed.ProcessCache


// 启动Core类(注册task)
class StartupCore(application: Application) {
    /**
     * This must be declared before processName, because resolving the name reads context.
     */
    val context: Context = application.applicationContext
    val tasks = ArrayList<BaseTask2>()
    /**
     * Uses the name already in ProcessCache, or resolves one and stores it there. The package
     * prefix is then removed, so with package com.app a process named com.app:push gives :push.
     * The main process, or a null result, gives main.
     */
    val processName: String = (ProcessCache.processName ?: getCurrentProcessName().also { ProcessCache.processName = it })?.removePrefix(context.packageName).orEmpty().ifEmpty { "main" }

    fun register(task: BaseTask2) {
        tasks += task
    }

    private fun getCurrentProcessName(): String? {
        val name = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName()
        } else {
            null
        }

        // Tries three sources in turn. First Application.getProcessName on API 28+, then
        // ActivityThread.currentProcessName by reflection with any error ignored, then the running
        // processes matched by pid.
        if (name.isNullOrEmpty()) {
            try {
                @SuppressLint("PrivateApi") val clazz = Class.forName("android.app.ActivityThread", false, Application::class.java.classLoader)
                val method = clazz.getDeclaredMethod("currentProcessName")
                method.isAccessible = true
                val pn = method.invoke(null)
                if (pn is String && pn.isNotEmpty()) {
                    return pn
                }
            } catch (throwable: Throwable) {
            }
        } else {
            return name
        }

        // 兜底方案
        val myPid = android.os.Process.myPid()
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        am.runningAppProcesses.forEach {
            if (it.pid == myPid) {
                return it.processName
            }
        }
        return null
    }

}
