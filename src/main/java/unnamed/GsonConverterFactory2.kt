/*
 * A Retrofit converter factory that builds both converters from the Gson adapter for the requested
 * type. Responses go through ApiResponseConverter and request bodies through
 * GsonRequestBodyConverter2. It never returns null, so when Retrofit asks it before other
 * factories, it takes every type.
 */
package unnamed

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Retrofit

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class GsonConverterFactory2(
    @JvmField val gson: Gson
) : retrofit2.Converter.Factory() {
    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): retrofit2.Converter<ResponseBody, *> {
        val adapter = gson.getAdapter(TypeToken.get(type))
        return ApiResponseConverter(adapter)
    }

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ): retrofit2.Converter<*, RequestBody> {
        val adapter = gson.getAdapter(TypeToken.get(type))
        return GsonRequestBodyConverter2(gson, adapter)
    }
}
