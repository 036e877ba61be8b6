package interceptor

import okhttp3.Interceptor
import unnamed.DelegatingInterceptor
import unnamed.PassThroughInterceptor

/**
 * The two application interceptors HttpSecurityProtocol adds to its client, in the order its twin
 * ApiClientFactory adds them: the shared pass-through one, then the one that hands each call to
 * the delegate set at run time (the user's realtime interceptor).
 */
@JvmField
val ToolInterceptor: Interceptor = PassThroughInterceptor.instance

/** See [ToolInterceptor]. */
@JvmField
val UserInterceptor: Interceptor = DelegatingInterceptor
