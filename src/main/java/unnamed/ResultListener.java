/*
 * Single-method callback given a RouterRequest and the UriCallback that goes with it.
 */
package unnamed;

public interface ResultListener {
    void onResult(RouterRequest routerRequest, UriCallback uriCallback);
}
