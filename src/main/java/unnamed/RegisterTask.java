/*
 * A lazy init task labelled "PageAnnotationHandler" whose doInit hands the handler and
 * RouteRegistrar.class to RouterIntentUtils.dispatchToHandlers.
 */
package unnamed;

public final class RegisterTask extends LazyInitHelper {
    public final PageAnnotationHandler handler;

    public RegisterTask(PageAnnotationHandler handler) {
        super("PageAnnotationHandler");
        this.handler = handler;
    }

    @Override
    public final void doInit() {
        RouterIntentUtils.dispatchToHandlers(this.handler, RouteRegistrar.class);
    }
}
