package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Offers a request to its children in order (sink): the first that takes it ends the walk; a
 * child passing it on (onNext) hands it to the next one.
 */
public class ChainedRouteHandler extends RouteRegistry {
    public final List<RouteRegistry> sink = new ArrayList<>();

    @Override
    public boolean shouldHandle(RouterRequest request) {
        return !sink.isEmpty();
    }

    @Override
    public void handleInternal(RouterRequest request, UriCallback callback) {
        next(new ArrayList<>(sink).iterator(), request, callback);
    }

    private void next(final Iterator<RouteRegistry> iterator, final RouterRequest request, final UriCallback callback) {
        if (!iterator.hasNext()) {
            callback.onNext();
            return;
        }
        iterator.next().handle(request, new UriCallback() {
            @Override
            public void onNext() {
                next(iterator, request, callback);
            }

            @Override
            public void onComplete(int resultCode) {
                callback.onComplete(resultCode);
            }
        });
    }
}
