package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Turns a Function0 into a callback that takes an error. Mode 0 runs it only on success, when the
 * error is null. Other modes run it whenever it is set.
 */
public final class ErrorCallbackAdapter implements Function1 {
    public final int mode;
    public final Function0 callback;

    public ErrorCallbackAdapter(final Function0 callback, final int mode) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object p0) {
        final int mode = this.mode;
        final Function0 callback = this.callback;
        final Throwable error = (Throwable) p0;
        switch (mode) {
            case 0: {
                // Here the callback must not be null, since nothing checks it before the call.
                if (error == null) {
                    callback.invoke();
                }
                return Unit.INSTANCE;
            }
            default: {
                // getClass throws NullPointerException at once if no error is passed.
                error.getClass();
                if (callback != null) {
                    callback.invoke();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
