package unnamed

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import java.security.PublicKey

class EncryptedConverterFactory(
    @JvmField val key: String,
    @JvmField val publicKey: PublicKey,
    @JvmField val gson: Gson,
    @JvmField val delegate: h30.a,
) : h30.a() {
    /**
     * Annotations are checked in order, and the first EncryptBody or JsonBody decides the
     * converter. With neither, the delegate handles the call.
     */
    override fun a(
        returnValue: Type,
        arguments: Array<Annotation>?,
        retried: Array<Annotation>,
        resultFlow: d73?,
    ): h30<*, y43>? {
        for (annotation in retried) {
            if (annotation is EncryptBody) {
                val typeAdapter = gson.getAdapter(TypeToken.get(returnValue))
                return EncryptedResponseConverter(key, publicKey, gson, typeAdapter)
            }

            if (annotation is JsonBody) {
                val typeAdapter = gson.getAdapter(TypeToken.get(returnValue))
                return GsonConverter(gson, typeAdapter, 0)
            }
        }
        return delegate.a(returnValue, arguments, retried, resultFlow)
    }

    /**
     * Always passes straight to the delegate, whatever annotations are present.
     */
    override fun b(
        returnValue: Type?,
        arguments: Array<Annotation>,
        resultFlow: d73?,
    ): h30<q63, *>? {
        return delegate.b(returnValue, arguments, resultFlow)
    }
}
