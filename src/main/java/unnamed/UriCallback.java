package unnamed;

/**
 * The router's callback: a handler or interceptor either passes the request on (onNext) or ends
 * it with a result code (onComplete: 200 done, 301 redirected, 403/404/500 failed).
 */
public interface UriCallback {
    void onNext();

    void onComplete(int resultCode);
}
