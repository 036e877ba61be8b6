/*
 * Rebuilds each request held by the chain with a fixed User-Agent header and passes it on,
 * returning the chain's result.
 */
package unnamed;

/**
 * 添加一个User-Agent的拦截器。
 *
 */
public final class UserAgentInterceptor implements pl1 {

    @Override
    public o63 a(u23 chain) {
        t43 original = chain.f;
        t43.a requestBuilder = original.a();
        requestBuilder.c("User-Agent", "etrack/1.0.15");
        t43 request = requestBuilder.b();
        return chain.b(request);
    }
}
