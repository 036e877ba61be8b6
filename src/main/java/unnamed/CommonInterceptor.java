package unnamed;

public final class CommonInterceptor implements RequestInterceptor {
    public HeaderInterceptor delegate;

    public static final class SingletonHolder {
        public static final CommonInterceptor INSTANCE = new CommonInterceptor();
    }

    @Override
    public Response2 intercept(InterceptorChain chain) {
        HttpRequest request = chain.request;
        // The header must equal "true" exactly (case-sensitive) to bypass the delegate.
        return (this.delegate == null || "true".equals(request.headers.header("Flag-No-Common-Intercept"))) ? chain.proceed(request) : this.delegate.intercept(chain);
    }
}
