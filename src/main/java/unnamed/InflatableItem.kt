/*
 * A marker that adds nothing to OkHttp's Interceptor.
 */
package unnamed

import okhttp3.Interceptor

interface InflatableItem: Interceptor
