/*
 * Receives a single boolean outcome through its only method, onResult.
 */
package unnamed;

public interface BooleanCallback {
    void onResult(boolean value);
}
