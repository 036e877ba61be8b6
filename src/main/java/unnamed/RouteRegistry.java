package unnamed;

/**
 * A node of the router: it decides whether it takes a request (shouldHandle), runs its own
 * interceptors, then handles it (handleInternal). A request it does not take goes on through
 * callback.onNext().
 */
public abstract class RouteRegistry {
    public InterceptorChain interceptorChain;

    public abstract boolean shouldHandle(RouterRequest request);

    public abstract void handleInternal(RouterRequest request, UriCallback callback);

    public RouteRegistry addInterceptor(ResultListener interceptor) {
        if (interceptor != null) {
            if (interceptorChain == null) {
                interceptorChain = new InterceptorChain();
            }
            interceptorChain.interceptors.add(interceptor);
        }
        return this;
    }

    public void handle(final RouterRequest request, final UriCallback callback) {
        if (!shouldHandle(request)) {
            callback.onNext();
            return;
        }
        if (interceptorChain == null) {
            handleInternal(request, callback);
            return;
        }
        interceptorChain.onResult(request, new UriCallback() {
            @Override
            public void onNext() {
                handleInternal(request, callback);
            }

            @Override
            public void onComplete(int resultCode) {
                callback.onComplete(resultCode);
            }
        });
    }

    @Override
    public String toString() {
        return getClass().getSimpleName();
    }
}
