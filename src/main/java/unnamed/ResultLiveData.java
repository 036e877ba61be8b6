/*
 * Pairs a MutableLiveData of Result wrappers with a raw HashMap named observers. A ResultObserver
 * takes each emitted Result and, instead of handling it on the thread that delivers it, wraps it
 * with the observer itself in a DispatchRunnable and runs that on its executor.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Live data of results together with the observers registered for it.
 */
public final class ResultLiveData<T> {
    public final MutableLiveData<Result<T>> liveData = new MutableLiveData<>();
    public final HashMap observers = new HashMap<>();

    /**
     * Forwards each received result to its listener through the given executor.
     */
    public static final class ResultObserver<T> implements Observer {
        public final AtomicBoolean active = new AtomicBoolean(true);
        public final Executor executor;
        public final androidx.camera.view.a listener;

        public ResultObserver(Executor executor, androidx.camera.view.a listener) {
            this.executor = executor;
            this.listener = listener;
        }

        @Override
        public final void onChanged(Object o) {
            Result result = (Result) o;
            DispatchRunnable runnable = new DispatchRunnable(this, result);
            // Delivery timing and thread depend on the executor given at construction.
            executor.execute(runnable);
        }
    }

    public static final class Result<T> {
        public T value;

        @Override
        public final String toString() {
            // A value of 5 gives "[Result: <Value: 5>]", and an unset value gives "<Value: null>".
            String s = "Value: " + value;
            return "[Result: <" + s + ">]";
        }

        public Result() {
            throw null;
        }

        /**
         * The int argument is ignored and value starts as null.
         */
        public Result(int i) {}
    }
}
