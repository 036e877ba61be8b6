package unnamed;

import java.io.IOException;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class CommonInterceptor implements Interceptor {
    // Adds the app, login and shop headers to every request of the HttpManager client.
    public HeaderInterceptor delegate = new HeaderInterceptor();

    public static final class SingletonHolder {
        public static final CommonInterceptor INSTANCE = new CommonInterceptor();
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        // The header must equal "true" exactly (case-sensitive) to bypass the delegate.
        return (this.delegate == null || "true".equals(request.header("Flag-No-Common-Intercept"))) ? chain.proceed(request) : this.delegate.intercept(chain);
    }
}
