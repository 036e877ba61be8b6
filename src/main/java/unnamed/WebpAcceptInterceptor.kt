package unnamed

class WebpAcceptInterceptor : pl1 {
    override fun a(chain: u23): o63 {
        val request = chain.f
        // When skipCheck returns true the request passes unchanged. Otherwise accept names WebP
        // first, then any type.
        return if (skipCheck.invoke(chain) as Boolean) {
            chain.b(request)
        } else {
            val builder = request.a()
            builder.a("accept", "image/webp,*/*")
            chain.b(builder.b())
        }
    }

    companion object {
        @JvmField
        val skipCheck = MultiActionFunction(18)
    }
}
