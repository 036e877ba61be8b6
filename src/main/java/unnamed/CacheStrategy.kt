package unnamed

import java.net.HttpURLConnection.HTTP_BAD_METHOD
import java.net.HttpURLConnection.HTTP_GONE
import java.net.HttpURLConnection.HTTP_MOVED_PERM
import java.net.HttpURLConnection.HTTP_MOVED_TEMP
import java.net.HttpURLConnection.HTTP_MULT_CHOICE
import java.net.HttpURLConnection.HTTP_NOT_AUTHORITATIVE
import java.net.HttpURLConnection.HTTP_NOT_FOUND
import java.net.HttpURLConnection.HTTP_NOT_IMPLEMENTED
import java.net.HttpURLConnection.HTTP_NO_CONTENT
import java.net.HttpURLConnection.HTTP_OK
import java.net.HttpURLConnection.HTTP_REQ_TOO_LONG

/**
 * Either the request or the cached response may be null.
 */
class CacheStrategy(
    val request: Request?,
    val cacheResponse: Response2?
) {
    companion object {
        /** Returns true if [response] can be stored to later serve another request. */
        fun isCacheable(request: Request, response: Response2): Boolean {
            // This implementation doesn't support caching partial content.
            when (response.code) {
                HTTP_OK,
                HTTP_NOT_AUTHORITATIVE,
                HTTP_NO_CONTENT,
                HTTP_MULT_CHOICE,
                HTTP_MOVED_PERM,
                HTTP_NOT_FOUND,
                HTTP_BAD_METHOD,
                HTTP_GONE,
                HTTP_REQ_TOO_LONG,
                HTTP_NOT_IMPLEMENTED,
                308 -> {
                    // These codes can be cached unless headers forbid it.
                }

                HTTP_MOVED_TEMP,
                307 -> {
                    // These codes can only be cached with the right response headers.
                    if (response.header("Expires") == null &&
                            response.cacheControl.maxAgeSeconds == -1 &&
                            !response.cacheControl.isPublic &&
                            !response.cacheControl.isPrivate) {
                        return false
                    }
                }

                else -> {
                    // All other codes cannot be cached.
                    return false
                }
            }

            // A 'no-store' directive on request or response prevents the response from being cached.
            if (response.cacheControl.noStore) {
                return false
            }
            // The request's cache control is parsed from its headers once and then kept.
            var requestCacheControl = request.lazyCacheControl
            if (requestCacheControl == null) {
                requestCacheControl = CacheControl.parse(request.headers)
                request.lazyCacheControl = requestCacheControl
            }
            // A response that passes every check above can still be refused by the request's
            // no-store directive.
            return !requestCacheControl.noStore
        }
    }
}
