package com.eltator.framework.web.core.js

import android.content.Context

/**
 * Api接口调用注册回调类
 *
 */
interface ApiModule {


    /**
     * 资源释放
     */
    fun release()

    /**
     * 模块名称
     */
    fun getName(): String

    /**
     * 调用api
     * @param name api 方法名
     * @param param 参数
     * @param callback 处理结果
     */
    fun invoke2(context: Context, name: String, param: String, callback: WebViewCallback?)

    /**
     * Api调用结果回调接口
     * @property onResult 执行结果
     */
    interface ResultCallback {
        fun onResult(result: String?)
    }

    /**
     * 获取所有方法
     */
    fun getMethods(): ArrayList<ApiMethod>

    interface ApiMethod {
        /**
         * 调用api
         * @param context 上下文
         * @param param 参数
         * @param callback 处理结果
         * @param module 模块
         */
        fun invoke(context: Context, param: String, callback: ResultCallback?, module: ApiModule)


        /**
         * 获取方法名称
         */
        fun getName(): String
    }
}
