/*
 * Gives each bridge module a list of its JS-callable methods, built once by reflection from the
 * generated JsMethodCollect, and dispatches calls to them by name. The matched method runs on the
 * main thread inside a coroutine, and any exception it throws is reported to the callback. After
 * release() empties the list, no later call matches, because the lazy value is that same list and
 * is not rebuilt.
 */
package com.eltator.framework.web.core.js.apiModule

import android.content.Context
import com.eltator.framework.common.ext.CommonExt
import com.eltator.framework.common.ext.SafeRunResult
import com.eltator.framework.common.ext.safeRunMain
import com.eltator.framework.web.core.js.ApiModule
import com.eltator.framework.web.core.js.CallbackUtils
import com.eltator.framework.web.core.js.WebViewCallback
import com.eltator.framework.web.core.js.generated.JsMethodCollect
import unnamed.Logger

abstract class BaseJsModule : ApiModule {
    final override fun getMethods(): ArrayList<ApiModule.ApiMethod> = methodList

    // Read on first use, once a subclass's own fields (the name may rest on them) are set.
    private val methodList: ArrayList<ApiModule.ApiMethod> by lazy {
        arrayListOf<ApiModule.ApiMethod>().also {
            val targetList=ArrayList<ApiModule.ApiMethod>()
            targetList.addAll(ArrayList())
            // 加载整个库的注册 jsBridge 方法
            var library= runCatching {
                JsMethodCollect::class.java.run {
                    // Creates a JsMethodCollect and calls allRegistedMethod with this module's
                    // name; any reflection failure is logged and leaves the list empty.
                    getDeclaredMethod("allRegistedMethod", String::class.java).invoke(newInstance(), this@BaseJsModule.getName())
                }
            }.onFailure {
                Logger.logError(it, "getAllRegistedMethod error")
            }.getOrNull()
            // A null or non-List result adds nothing.
            if (library is List<*>){
                targetList.addAll(library as List<ApiModule.ApiMethod>)
            }
            if (targetList.size > 1) {
                targetList.sortWith(ApiMethodComparator())
            }

            it.addAll(targetList)
        }
    }

    override fun release() {
        methodList.clear()
    }

    override fun invoke2(
        context: Context,
        methodName: String,
        param: String,
        callback: WebViewCallback?
    ) {
        if (methodName.isEmpty()){
            return
        }
        // Only the first method with this name runs, since the return stops the search; an unknown
        // name returns without calling the callback.
        methodList.forEach {
            if (it.getName() == methodName) {
                CommonExt.launchCoroutine {

                    val result = safeRunMain {
                        it.invoke(context, param, callback, this@BaseJsModule)
                    }
                    val exception = (result as? SafeRunResult.Error)?.exception
                    if (exception != null) {
                        Logger.setTag("BaseApiModule")
                        Logger.logError(exception, "js bridge method $methodName call exception")
                        // The exception's toString() text is what the page receives.
                        CallbackUtils.sendError(callback, exception.toString())
                    }
                }
                return
            }
        }
    }

}
