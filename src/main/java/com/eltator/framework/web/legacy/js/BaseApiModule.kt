/*
 * Base for script-callable API modules. During construction it fills registeredMethods from the
 * generated JsMethodCollect table keyed by getModuleName(). callMethod then dispatches calls by
 * name. Because init runs in this base constructor, getModuleName() executes before subclass
 * property initializers. After release() the table is empty, so callMethod does nothing.
 */
package com.eltator.framework.web.legacy.js

import android.content.Context
import com.eltator.framework.common.ext.launchCoroutine
import com.eltator.framework.common.ext.safeRunMain
import com.eltator.framework.web.legacy.js.generated.JsMethodCollect
import unnamed.AppLogger

abstract class BaseApiModule : IApiModule {
    /**
     * 同步方法表
     */
    @JvmField
    val registeredMethods = ArrayList<IApiModule.IApiMethod2>()

    init {
        // Looks up the generated method table for this module by reflection
        val methods = try {
            // Any reflection failure is logged by the catch, and the table is left empty.
            JsMethodCollect::class.java.getDeclaredMethod(
                "allRegistedMethod",
                String::class.java
            ).invoke(JsMethodCollect::class.java.newInstance(), getModuleName()).let {
                if (it is List<*>) {
                    // Unchecked cast: element types are not verified here.
                    it as List<IApiModule.IApiMethod2>
                } else {
                    null
                }
            }
        } catch (tr: Throwable) {
            AppLogger.e(tr, "getAllRegistedMethod error")
            null
        }
        // A null result adds nothing instead of throwing.
        registeredMethods.addAll(methods ?: ArrayList())
    }


    override fun release() {
        registeredMethods.clear()
    }

    /**
     * 调用方法
     * @param methodName 方法名
     * @param param 参数
     * @param callback 回调
     * */
    override fun callMethod(
        context: Context,
        methodName: String?,
        param: String?,
        callback: JsCallback?
    ) {
        // Null or empty names are dropped silently, and the callback is never invoked.
        methodName?.takeIf {
            it.isNotEmpty()
        }?.run {
            registeredMethods.forEach {
                // Every entry with a matching name runs, each in its own coroutine on the main
                // thread, so duplicate registrations all execute.
                if (it.getMethodName() == this) {
                    launchCoroutine {
                        safeRunMain {
                            it.invoke(context, param, callback, this@BaseApiModule)
                        }
                    }
                }
            }
        }
    }
}
