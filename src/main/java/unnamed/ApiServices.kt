package unnamed

import com.eltator.framework.http.HttpManager

/** Retrofit services on the app's shared client (HttpManager). */
object ApiServices {
    @JvmStatic
    fun <T> create(service: Class<T>): T = HttpManager.getRetrofit().create(service)
}
