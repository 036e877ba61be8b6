package unnamed

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * View工厂接口
 * 用于创建和获取View相关信息
 *
 * @param T View类型，必须继承自View
 */
interface ViewFactory<T : View> {
    /**
     * 创建View实例
     *
     * @param context Android上下文，用于访问系统资源
     * @param attrs XML属性集合，可以访问布局文件中定义的属性
     * @return 创建的View实例
     */
    fun createView(context: Context, attrs: AttributeSet?): T

    /**
     * 获取View的名称
     *
     * @return View的名称字符串
     */
    fun getViewName(): String
}
