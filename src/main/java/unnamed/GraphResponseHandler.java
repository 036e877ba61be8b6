/*
 * Handles a Facebook Graph response for one cache key. A request error is passed to the callback's
 * b with the error's i field. A JSON body is stored in ProfileInfoStore.jsonCache under the key
 * and then passed to the callback's a. A response with neither goes to
 * PreconditionUtils.throwIllegalState.
 */
package unnamed;

import com.facebook.FacebookRequestError;
import com.facebook.GraphResponse;

import org.json.JSONObject;

public final class GraphResponseHandler implements com.facebook.g.b {
    public final com.facebook.internal.e.a callback;
    public final String cacheKey;

    public GraphResponseHandler(com.facebook.internal.e.a callback, String cacheKey) {
        this.callback = callback;
        this.cacheKey = cacheKey;
    }

    @Override
    public final void b(GraphResponse graphResponse) {
        String key = this.cacheKey;
        JSONObject json = graphResponse.d;
        FacebookRequestError requestError = graphResponse.c_3;
        com.facebook.internal.e.a resultCallback = this.callback;
        // The error is checked first, so a response that carries both an error and JSON is
        // reported as an error and its JSON is not cached.
        if (requestError != null) {
            resultCallback.b(requestError.i);
        } else if (json != null) {
            ProfileInfoStore.jsonCache.put(key, json);
            resultCallback.a(json);
        } else {
            PreconditionUtils.throwIllegalState("Required value was null.");
        }
    }
}
