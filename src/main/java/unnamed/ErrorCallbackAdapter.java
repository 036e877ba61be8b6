package unnamed;

import kotlin.Unit;

/**
 * Mode 0 runs the callback only when the error is null. Other modes run it whatever the error is.
 */
public final class ErrorCallbackAdapter implements e41 {
    public final int mode;
    public final c41 callback;

    public ErrorCallbackAdapter(final c41 callback, final int mode) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object p0) {
        final int mode = this.mode;
        final c41 callback = this.callback;
        final Throwable error = (Throwable) p0;
        switch (mode) {
            case 0: {
                if (error == null) {
                    callback.invoke();
                }
                return Unit.INSTANCE;
            }
            default: {
                // A null error throws NullPointerException here, before the callback runs.
                error.getClass();
                if (callback != null) {
                    callback.invoke();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
