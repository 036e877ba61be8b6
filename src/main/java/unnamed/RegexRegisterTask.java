/*
 * A lazy initialisation step labelled "RegexAnnotationHandler": its doInit passes the stored
 * handler and ItemProvider.class to RouterIntentUtils.dispatchToHandlers.
 */
package unnamed;

public final class RegexRegisterTask extends LazyInitHelper {
    public final RegexAnnotationHandler handler;

    public RegexRegisterTask(final RegexAnnotationHandler handler) {
        super("RegexAnnotationHandler");
        this.handler = handler;
    }

    @Override
    public final void doInit() {
        RouterIntentUtils.dispatchToHandlers(this.handler, ItemProvider.class);
    }
}
