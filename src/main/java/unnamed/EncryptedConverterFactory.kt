/*
 * Retrofit converter factory that picks a request-body converter from annotations, using a Gson
 * type adapter for the declared type, and hands every response-body conversion to the wrapped
 * delegate factory. An EncryptBody annotation gets an EncryptedResponseConverter built with key
 * and publicKey; a plain Body annotation gets GsonRequestBodyConverter2.
 */
package unnamed

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import java.security.PublicKey
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.http.Body

class EncryptedConverterFactory(
    @JvmField val key: String,
    @JvmField val publicKey: PublicKey,
    @JvmField val gson: Gson,
    @JvmField val delegate: Converter.Factory,
) : Converter.Factory() {
    /**
     * Annotations are checked in order, and the first EncryptBody or Body decides the
     * converter. With neither, the delegate handles the call.
     */
    override fun requestBodyConverter(
        returnValue: Type,
        arguments: Array<Annotation>,
        retried: Array<Annotation>,
        resultFlow: Retrofit,
    ): Converter<*, RequestBody>? {
        for (annotation in retried) {
            if (annotation is EncryptBody) {
                val typeAdapter = gson.getAdapter(TypeToken.get(returnValue))
                return EncryptedResponseConverter(key, publicKey, gson, typeAdapter)
            }

            if (annotation is Body) {
                val typeAdapter = gson.getAdapter(TypeToken.get(returnValue))
                return GsonRequestBodyConverter2(gson, typeAdapter)
            }
        }
        // Returning the delegate's result, which may be null, lets Retrofit go on to its later
        // factories.
        return delegate.requestBodyConverter(returnValue, arguments, retried, resultFlow)
    }

    override fun responseBodyConverter(
        returnValue: Type,
        arguments: Array<Annotation>,
        resultFlow: Retrofit,
    ): Converter<ResponseBody, *>? {
        // Responses are not decrypted here; whatever the delegate returns is used.
        return delegate.responseBodyConverter(returnValue, arguments, resultFlow)
    }
}
