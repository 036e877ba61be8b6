package com.eltator.framework.web.legacy

import android.content.Context
import android.content.Intent
import unnamed.ActivityUtils
import unnamed.ConfigValueProvider
import unnamed.ViewActionDispatcher

class WebLauncher private constructor(){
    var environmentProvider: (() -> Any?)? = null // 环境名注入
    var isRegisteredProvider: (() -> Any?)? = null // 是否登录注册用户，true=已登注册，false=未注册游客

    // UA 拼接（可选）：参数=(defaultUA, url)，返回完整 UA
    var userAgentProvider: ((String, String) -> Any?)? = null // 可选：完全自定义 UA

    // JS Bridge（可选）：额外的JS处理方法
    var extraJsHandlersProvider: (() -> Any?)? = null // List<IApiModule>

    /**
     *
     * @param context used to resolve the hosting activity
     * @param url WebPage url
     */
    fun open(context: Context, url: String) {
        val activity = ActivityUtils.getActivity(context)
        if (activity != null) {
            val intent = Intent(activity, CommonWebActivity::class.java)
            intent.putExtra("url", url)
            activity.startActivity(intent)
        }
    }

    companion object {
        internal val instance: WebLauncher by lazy { WebLauncher() }

        @JvmStatic
        fun getInstance(): WebLauncher = instance
    }

}
