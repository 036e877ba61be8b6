/*
 * Future callback that ignores success and closes its image when the result fails.
 */
package unnamed;

/**
 * Closes the image when the analysis fails.
 */
public final class CloseOnFailureCallback implements FutureResultCallback<Void> {

    public final CameraImage imageProxy;

    public CloseOnFailureCallback(CameraImage firstImageProxy) {
        imageProxy = firstImageProxy;
    }

    @Override
    public void onSuccess(Void result) {
    }

    @Override
    public void onFailure(Throwable t) {
        try {
            imageProxy.close();
        } catch (Throwable thrown) {
            // throwUnchecked rethrows the original throwable, checked or not, without wrapping it.
            // It never returns; its RuntimeException return type only lets this line be written as
            // a throw.
            throw throwUnchecked(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException throwUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
