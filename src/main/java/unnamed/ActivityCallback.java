/*
 * Callback that receives a value together with the `Activity` it belongs to.
 */
package unnamed;

import android.app.Activity;

public interface ActivityCallback {
    public void onActivity(Object value, Activity activity);
}
