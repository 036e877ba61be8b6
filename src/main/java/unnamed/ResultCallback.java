/*
 * Callback that is handed an EncoderApi through onResult.
 */
package unnamed;

public interface ResultCallback {
    void onResult(EncoderApi encoderApi);
}
