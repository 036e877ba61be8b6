/*
 * Adapts Retrofit calls so that asynchronous results arrive on a given executor. When an executor
 * is set, DispatchingCall forwards every method to the delegate except enqueue. enqueue wraps the
 * callback in a ForwardingCallback, which posts each response or failure to the executor as a
 * MultiTaskRunnable.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.concurrent.Executor;

/**
 * 根据{@link #callbackExecutor} 是否为空来决定
 * 是否需要包装请求
 */

public final class ExecutorCallAdapter implements retrofit2.CallAdapter<Object, Object> {
    /**
     * responseType reports this value unchanged; adapt never looks at it.
     */
    public final Type responseType;
    public final Executor callbackExecutor;

    public ExecutorCallAdapter(Type responseType, Executor callbackExecutor) {
        this.responseType = responseType;
        this.callbackExecutor = callbackExecutor;
    }

    @Override
    public Type responseType() {
        return responseType;
    }


    @Override
    public Object adapt(retrofit2.Call<Object> call) {
        return callbackExecutor == null
                ? call
                : new DispatchingCall(callbackExecutor, call);
    }

    /**
     * A call whose results are delivered on {@link #callbackExecutor}; everything else goes to
     * the delegate call.
     */
    public static final class DispatchingCall implements retrofit2.Call<Object> {
        public final Executor callbackExecutor;
        public final retrofit2.Call<Object> delegate;

        public DispatchingCall(Executor callbackExecutor, retrofit2.Call<Object> delegate) {
            this.callbackExecutor = callbackExecutor;
            this.delegate = delegate;
        }

        @Override
        public void enqueue(retrofit2.Callback<Object> callback) {
            // A null callback fails here, before the delegate is enqueued.
            java.util.Objects.requireNonNull(callback, "callback == null");
            delegate.enqueue(new ForwardingCallback(this, callback));
        }

        @Override
        public retrofit2.Response<Object> execute() throws java.io.IOException {
            // Synchronous execution runs on the calling thread and does not use the callback
            // executor.
            return delegate.execute();
        }

        @Override
        public boolean isExecuted() {
            return delegate.isExecuted();
        }

        @Override
        public void cancel() {
            delegate.cancel();
        }

        @Override
        public boolean isCanceled() {
            return delegate.isCanceled();
        }

        @SuppressWarnings("MethodDoesntCallSuperMethod")
        @Override
        public retrofit2.Call<Object> clone() {
            // The clone pairs a clone of the delegate with the same executor, so it dispatches
            // results the same way.
            return new DispatchingCall(callbackExecutor, delegate.clone());
        }

        @Override
        public okhttp3.Request request() {
            return delegate.request();
        }

        @Override
        public okio.Timeout timeout() {
            return delegate.timeout();
        }

        /**
         * Hands the delegate's response or failure to the caller's callback on the callback
         * executor (MultiTaskRunnable kinds 4 and 5).
         */
        public static final class ForwardingCallback implements retrofit2.Callback<Object> {
            public final DispatchingCall outer;
            public final retrofit2.Callback<Object> callback;

            public ForwardingCallback(DispatchingCall outer, retrofit2.Callback<Object> callback) {
                this.outer = outer;
                this.callback = callback;
            }

            @Override
            public void onResponse(retrofit2.Call<Object> call, retrofit2.Response<Object> response) {
                // Only the hand-off happens here; the caller's callback runs whenever the executor
                // runs the packaged task.
                outer.callbackExecutor.execute(new MultiTaskRunnable(this, 4, callback, response));
            }

            @Override
            public void onFailure(retrofit2.Call<Object> call, Throwable t) {
                // Failures take the same route, packaged with the throwable instead of the
                // response.
                outer.callbackExecutor.execute(new MultiTaskRunnable(this, 5, callback, t));
            }
        }
    }
}
