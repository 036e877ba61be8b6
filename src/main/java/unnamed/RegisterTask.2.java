package unnamed;

public final class RegisterTask extends NamedTask {
    public final RegexAnnotationHandler handler;

    public RegisterTask(final RegexAnnotationHandler handler) {
        // The task name matches the handler's toString.
        super("RegexAnnotationHandler");
        this.handler = handler;
    }

    @Override
    public final void execute() {
        // Dispatches the ItemProvider handlers to the owning handler.
        RouterIntentUtils.dispatchToHandlers(this.handler, ItemProvider.class);
    }
}
