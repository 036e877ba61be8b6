/*
 * Callback that receives a ResultHolder either on failure or with a result.
 */
package unnamed;

public interface ResultCallback5 {

    void onFailure(ResultHolder resultHolder);

    void onResult(ResultHolder resultHolder);
}
