package com.eltator.framework.web.legacy

// import B8.r_2
import android.content.Context
import android.content.Intent
// import com.eltator.common.HostDelegate

class OpenWebUtils {
    /**
     * Reading any of these before it is assigned throws UninitializedPropertyAccessException.
     */
    // not in the source: B8.r_2, B6.a_2, com.eltator.common.HostDelegate; nothing reads or sets these
    // lateinit var session: r_2
    // lateinit var config: B6.a_2
    // lateinit var host: HostDelegate

    companion object {
        /**
         * Created lazily on first getInstance call.
         */
        @get:JvmName("lazyInstance") private val instance by lazy { OpenWebUtils() }

        fun getInstance(): OpenWebUtils {
            return instance
        }

        @JvmStatic
        fun openUrl(openWebUtils: OpenWebUtils, context: Context, url: String) {
            // Nothing is started when this yields null.
            unnamed.ActivityUtils.getActivity(context)?.let {
                val it_ = Intent(it, CommonWebActivity::class.java)
                it_.putExtra("url", url)
                it.startActivity(it_)
            }
        }
    }
}
