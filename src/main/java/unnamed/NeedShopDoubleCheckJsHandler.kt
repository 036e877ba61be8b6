package unnamed

import android.content.Context
import com.eltator.framework.web.legacy.js.IApiModule

/**
 * needShopDoubleCheck 的 JS 处理程序
 */
class NeedShopDoubleCheckJsHandler : IApiModule.IApiMethod2 {

    /**
     * 返回JS接口方法名称
     */
    override fun getMethodName(): String = "needShopDoubleCheck"

    /**
     * 处理JS调用的 needShopDoubleCheck 请求
     * @param context 上下文
     * @param param 请求参数
     * @param callback JS回调接口
     * @param iApiModule API模块实例
     * @return 空字符串
     */
    override fun invoke(context: Context?, param: String?, callback: IApiModule.ApiCallback?, iApiModule: IApiModule): String {
        // 发送二次确认事件
        EventBus.get(NeedShopDoubleCheckEvent::class.java).post(NeedShopDoubleCheckEvent())
        // 向JS端返回处理结果
        LiveUtils.callbackResult(1, callback)
        // The synchronous return carries nothing. JS receives its result only through the callback
        // reported above, with code 1.
        return ""
    }
}
