package unnamed;

import java.lang.reflect.Type;
import java.util.concurrent.Executor;

/**
 * 根据{@link #callbackExecutor} 是否为空来决定
 * 是否需要包装请求
 */

public final class ExecutorCallAdapter implements CallAdapter<Object, AdaptedCall<?>> {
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
    public Object adapt(NetworkCall call) {
        // Without a callback executor the call is returned unwrapped; otherwise it is wrapped in
        // an ExecutorCallbackCall bound to that executor.
        return callbackExecutor == null
                ? call
                : new CallAdapterFactory.ExecutorCallbackCall<>(callbackExecutor, call);
    }
}
