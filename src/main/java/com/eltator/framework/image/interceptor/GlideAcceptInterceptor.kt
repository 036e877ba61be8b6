/*
 * Asks servers for WebP by setting the accept header on every request, except URLs whose last path
 * segment ends in .gif (case-insensitive), which proceed unchanged.
 */
package com.eltator.framework.image.interceptor

import okhttp3.Interceptor
import okhttp3.Response

class GlideAcceptInterceptor : Interceptor {
    companion object {
        val skip: (Interceptor.Chain) -> Boolean = {
            it.request().url.pathSegments.last().endsWith(".gif", true)
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.request().run {
            if (skip(chain)) {
                return chain.proceed(this)
            }
            return chain.proceed(newBuilder().apply {
                // header() replaces any existing accept value.
                header("accept", "image/webp,*/*")
            }.build())
        }
    }

}
