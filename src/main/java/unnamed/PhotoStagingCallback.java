/*
 * Handles one Graph API response for a photo-staging request. On success it writes the returned
 * "uri" into this request's slot of a shared array. On a caught failure it stores the exception in
 * the same slot of the result holder. It then counts down a latch so a waiting thread can gather
 * every result.
 */
package unnamed;

import com.facebook.FacebookException;
import com.facebook.FacebookGraphResponseException;
import com.facebook.FacebookRequestError;
import com.facebook.GraphResponse;

import java.util.concurrent.CountDownLatch;

import org.json.JSONObject;

public final class PhotoStagingCallback implements com.facebook.g.b {
    public final CountDownLatch doneSignal;
    public final com.facebook.internal.f.c resultHolder;
    /**
     * Shared with the other callbacks in the batch; each instance writes only at position index.
     */
    public final String[] uris;
    public final int index;

    public PhotoStagingCallback(String[] strArr, int i, com.facebook.internal.f.c cVar, CountDownLatch countDownLatch) {
        this.uris = strArr;
        this.index = i;
        this.resultHolder = cVar;
        this.doneSignal = countDownLatch;
    }

    @Override
    public final void b(GraphResponse response) {
        String[] strArr = this.uris;
        int i = this.index;
        String str = "uri";
        String str2 = "Error staging photo.";
        try {
            // A response error takes precedence. Its message is used when present, otherwise the
            // generic staging message.
            FacebookRequestError error = response.c_3;
            if (error != null) {
                String message = error.a();
                throw new FacebookGraphResponseException(response, message != null ? message : str2);
            }
            JSONObject jSONObject = response.b_3;
            if (jSONObject == null) {
                throw new FacebookException(str2);
            }
            String string = jSONObject.optString(str);
            if (string != null) {
                strArr[i] = string;
            } else {
                throw new FacebookException(str2);
            }
        } catch (Exception e) {
            // Failures are stored per index rather than propagated, so other requests in the batch
            // still complete.
            this.resultHolder.c[i] = e;
        }
        // Runs after both success and a caught exception, so the latch drops once per handled
        // response.
        this.doneSignal.countDown();
    }
}
