/*
 * Retrofit converter factory that asks Gson for an adapter for each declared type. Request bodies
 * are written by GsonRequestBodyConverter2, and responses are handed to ConfigHolder with that
 * adapter.
 */
package unnamed

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import okhttp3.RequestBody as Body2
import okhttp3.ResponseBody as ContentBody
import retrofit2.Converter as ResponseTransformer
import retrofit2.Retrofit as RestClient

class GsonConverterFactory : ResponseTransformer.Factory {
    
    @JvmField
    val gson: Gson
    
    constructor(gson: Gson) : super() {
        this.gson = gson
    }
    
    override fun requestBodyConverter(type: Type, annotations: Array<Annotation>, methodAnnotations: Array<Annotation>, client: RestClient): ResponseTransformer<*, Body2> {
        val adapter = gson.getAdapter(TypeToken.get(type))
        return GsonRequestBodyConverter2(gson, adapter)
    }
    
    override fun responseBodyConverter(type: Type, annotations: Array<Annotation>, client: RestClient): ResponseTransformer<ContentBody, *> {
        // A new TypeToken is built for each requested response type. The adapter Gson returns for
        // it is what ConfigHolder receives.
        return ConfigHolder(gson.getAdapter(TypeToken.get(type)), 17)
    }
}
