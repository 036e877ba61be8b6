package unnamed

import java.util.Objects

class SignatureInterceptor : pl1 {
    override fun a(chain: u23): o63? {
        val request = chain.f
        val signParams = SignatureParams::class.java.cast(request.f[SignatureParams::class.java])
        // Requests without SignatureParams in their tags pass through unchanged, and only POST and
        // PUT bodies get signed.
        if (signParams != null) {
            val method: String = request.c
            if (method == "POST" || method == "PUT") {
                val builder = request.a()
                // A signed POST or PUT must carry a body, or requireNonNull throws here.
                builder.d(method, SignedRequestBody(Objects.requireNonNull(request.e), signParams))
                return chain.b(builder.b())
            } else {
                // Any other method that has signing params is rejected instead of being sent.
                StartupHelper.throwIllegalStateMessage(method, "not support method ")
                return null
            }
        }
        return chain.b(request)
    }
}
