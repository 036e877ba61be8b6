/*
 * Holds three FocusPoint lists and a timeout, copied from a mutable Builder. The constructor wraps
 * each builder list in an unmodifiable view, so the chain cannot add or remove entries, but the
 * views still show any later changes made through the builder's ArrayLists.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class HttpInterceptorChain {
    public final List<FocusPoint> applicationInterceptors;
    public final List<FocusPoint> networkInterceptors;
    public final List<FocusPoint> eventListeners;
    public final long timeoutMillis;

    public HttpInterceptorChain(Builder builder) {
        this.applicationInterceptors = (List)Collections.unmodifiableList(builder.applicationInterceptors);
        this.networkInterceptors = (List)Collections.unmodifiableList(builder.networkInterceptors);
        this.eventListeners = (List)Collections.unmodifiableList(builder.eventListeners);
        this.timeoutMillis = builder.timeoutMillis;
    }

    public static final class Builder {
        public final ArrayList<FocusPoint> applicationInterceptors;
        public final ArrayList<FocusPoint> networkInterceptors;
        public final ArrayList<FocusPoint> eventListeners;
        public long timeoutMillis;

        /**
         * A new builder starts with empty lists, a 5000 ms timeout, and the given interceptor as
         * the only application interceptor.
         */
        public Builder(FocusPoint interceptor) {
            this.applicationInterceptors = new ArrayList();
            this.networkInterceptors = new ArrayList();
            this.eventListeners = new ArrayList();
            this.timeoutMillis = 5000L;
            this.applicationInterceptors.add(interceptor);
        }
    }
}
