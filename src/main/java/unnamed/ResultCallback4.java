/*
 * Callback that receives a single ServiceHolder result.
 */
package unnamed;

public interface ResultCallback4 {
    void onResult(ServiceHolder value);
}
