/*
 * Serves the web bridge's goto call: it reads a uri from the JSON params, turns it into a route
 * and query parameters with GotoUriParser, and opens that route through ActivityRouteBuilder.
 * invoke returns an empty string on every path, so the outcome reaches the page only through the
 * callback. The callback gets 1 after navigation and 0 for null params, a missing or blank uri, a
 * URI that parseUri rejects, a null context or any thrown error.
 */
package unnamed

import android.content.Context
import android.net.Uri
import com.eltator.framework.web.legacy.js.IApiModule
import org.json.JSONObject
import java.net.URLDecoder

class GotoJsHandler : IApiModule.IApiMethod2 {
    override fun getMethodName(): String {
        return "goto"
    }

    override fun invoke(
        context: Context?,
        params: String?,
        callback: IApiModule.ApiCallback?,
        module: IApiModule,
    ): String {
        try {
            if (params == null) {
                LiveUtils.callbackResult(0, callback)
                return ""
            }

            // 1. JSON parse
            val json = JSONObject(params)
            val uriStr = json.optString("uri")
            // optString yields an empty string for a missing key, so an absent uri is rejected
            // here just like a blank one.
            if (uriStr.isBlankText()) {
                LiveUtils.callbackResult(0, callback)
                return ""
            }

            // 2. Parse URI
            val schemeData = GotoUriParser.parseUri(Uri.parse(uriStr))

            // 3. Open the route with its parameters
            if (context == null || schemeData == null) {
                LiveUtils.callbackResult(0, callback)
                return ""
            }

            // The route is the URI host and path joined by LiveUtils.concatStrings, and it is used
            // as the router path without further change.
            val activityRouter = schemeData.url
            val build = ActivityRouteBuilder(context, activityRouter)

            // Matches the product-creation route with or without its leading slash, so
            // "activity/create/product" passes the second test; only this route is marked as
            // opened from the web.
            if (activityRouter == "/activity/create/product" ||
                "/$activityRouter" == "/activity/create/product"
            ) {
                build.putExtra("EXTRA_DATA_FROM", "EXTRA_DATA_FROM_WEB")
            }

            // Every parameter that parseUri kept is passed on as a String extra, after the web
            // marker has been set.
            for (entry in schemeData.params.entries) {
                build.putExtra(entry.key, entry.value)
            }

            build.navigate()

            // 4. success callback
            LiveUtils.callbackResult(1, callback)
            return ""
        } catch (e: Throwable) {
            LiveUtils.callbackResult(0, callback)
            return ""
        }
    }

    object GotoUriParser {
        /**
         * Returns null for a null URI or for any scheme other than the native one; otherwise
         * returns the route plus every query parameter whose key and value are both non-blank. For
         * a repeated key, getQueryParameter gives only the first value.
         */
        fun parseUri(uri: Uri?): SchemeData? {
            val parameterMap = HashMap<String, String>()
            var route = ""
            var isNative = false

            if (uri != null) {
                route = LiveUtils.concatStrings(uri.getHost(), uri.getPath())

                val keySet = uri.getQueryParameterNames()
                if (keySet != null) {
                    val iterator: MutableIterator<String?> = keySet.iterator()
                    while (iterator.hasNext()) {
                        val key = iterator.next() as String?
                        val value = uri.getQueryParameter(key)

                        if (key != null && !key.isBlankText() && value != null &&
                            !value.isBlankText()
                        ) {
                            if (key == "url") {
                                parameterMap.put(
                                    key,
                                    URLDecoder.decode(
                                        value,
                                        Charsets.UTF_8.name(),
                                    ),
                                )
                            } else {
                                parameterMap.put(key, value)
                            }
                        }
                    }
                }

                // Every parsed URI is logged, including those the scheme check below rejects.
                val logger = AppLog.tree
                logger.tag("GotoUri")
                logger.log("scheme:" + uri.scheme + " router: " + route + " parameter:" + parameterMap)

                if (("shoplineadmin" == uri.scheme)) {
                    isNative = true
                }
            }

            if (isNative) {
                return SchemeData(route, parameterMap)
            } else {
                return null
            }
        }
    }
}
