/*
 * Completion callback with a single onDone hook, typed by a Play services Result.
 */
package unnamed;

public interface Listener<R extends com.google.android.gms.common.api.Result> {
    void onDone();
}
