/*
 * Defines update checks and actions, and a factory that picks an implementation at runtime.
 * Factory.create tries three generator classes in order, each cast to a Transformer from
 * FragmentActivity to UpdateManager; the first that loads, instantiates and converts is returned.
 * If all three fail, it returns a stub that never updates and treats every update as ignorable.
 */
package unnamed

import androidx.fragment.app.FragmentActivity
import com.eltator.configurationcenter.bean.IUpdate
import com.eltator.update.cn.UpdateManagerGenerater

interface UpdateManager {

    /**
     * 是否可升级
     * */
    fun canUpdate(update: IUpdate): Boolean

    /**
     * 当前渠道是否需要升级
     * */
    fun needsUpdate(update: IUpdate): Boolean

    /**
     * 升级数据到本地
     * */
    fun applyUpdate(update: IUpdate, forceExecuteDownload: Boolean)

    /**
     * 是否可手动忽略当前升级版本
     * */
    fun isIgnorable(update: IUpdate): Boolean

    object Factory {
        @JvmStatic
        fun create(activity: FragmentActivity): UpdateManager {
            // Any Throwable, including a missing class or a failed cast, is caught and logged at
            // debug level, and then the next candidate is tried.
            try {
                return (Class.forName("com.eltator.update.gp.UpdateManagerGenerater").newInstance() as Transformer<FragmentActivity, *>).call(
                    activity
                ) as UpdateManager
            } catch (ignore: Throwable) {
                Logger2.logger.d("get com.eltator.update.gp.UpdateManagerGenerater error")
            }
            try {
                return (Class.forName("com.eltator.update.UpdateManagerGenerater").newInstance() as Transformer<FragmentActivity, *>).call(
                    activity
                ) as UpdateManager
            } catch (ignore: Throwable) {
                Logger2.logger.d("get com.eltator.update.UpdateManagerGenerater error")
            }
            try {
                // This candidate is referenced through the imported class rather than loaded by
                // name.
                return (UpdateManagerGenerater::class.java.newInstance() as Transformer<FragmentActivity, *>).call(
                    activity
                ) as UpdateManager
            } catch (ignore: Throwable) {
                Logger2.logger.d("get com.eltator.update.cn.UpdateManagerGenerater error")
            }
            return object : UpdateManager {
                override fun canUpdate(update: IUpdate): Boolean = false
                override fun needsUpdate(update: IUpdate): Boolean = false
                override fun applyUpdate(update: IUpdate, forceExecuteDownload: Boolean) {}
                override fun isIgnorable(update: IUpdate): Boolean = true
            }
        }
    }
}
