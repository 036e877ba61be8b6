package unnamed;

/**
 * The last handler of a path table: a path that no route matches ends with 404.
 */
public final class FallbackHandler extends RouteRegistry {
    public static final FallbackHandler INSTANCE = new FallbackHandler();

    @Override
    public boolean shouldHandle(RouterRequest request) {
        return true;
    }

    @Override
    public void handleInternal(RouterRequest request, UriCallback callback) {
        callback.onComplete(404);
    }
}
