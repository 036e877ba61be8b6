/*
 * Supplies Retrofit with Gson-based converters. Each call builds a TypeAdapter for the declared
 * type and wraps it: GsonRequestBodyConverter3 for request bodies and ApiResponseConverter2 for
 * responses. Annotations and the Retrofit instance are not consulted.
 */
package unnamed

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Retrofit

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

class GsonConverterFactory3(
    val gson: Gson,
) : retrofit2.Converter.Factory() {
    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ): retrofit2.Converter<*, RequestBody> {
        val typeAdapter = gson.getAdapter(TypeToken.get(type))
        return GsonRequestBodyConverter3(gson, typeAdapter)
    }

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): retrofit2.Converter<ResponseBody, *> {
        val typeToken = TypeToken.get(type)
        val typeAdapter = gson.getAdapter(typeToken)
        // Only the adapter is passed here, while the request converter also gets gson.
        return ApiResponseConverter2(typeAdapter)
    }
}
