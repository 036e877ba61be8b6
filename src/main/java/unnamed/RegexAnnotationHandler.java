package unnamed;

import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public final class RegexAnnotationHandler extends ClassNameRef {
    public final RegisterTask task;

    public RegexAnnotationHandler() {
        // Registration is deferred to this task rather than done in the constructor.
        this.task = new RegisterTask(this);
    }

    @Override
    public final void onStart(final RouterRequest request, final RouteCallback callback) {
        // Registration must run before the first request is routed, or registered patterns would
        // be missed.
        this.task.ensureExecuted();
        super.onStart(request, callback);
    }

    public final void addPatternAnnotation(final String regex, final String target, final ResultListener... listeners) {
        Pattern compile;
        // An invalid regex is logged and skipped rather than thrown.
        try {
            compile = Pattern.compile(regex);
        } catch (PatternSyntaxException thrown) {
            Log2.logError(thrown);
            compile = null;
        }
        if (compile != null) {
            final RouteRegistry registry = BaseHeaderItem.createRegistry(target, listeners);
            // A pattern is added only when a registry is created, and it goes to the front of the
            // sink.
            if (registry != null) {
                ((AnnotationSink) sink).add(0, new PatternAnnotation(compile, registry));
            }
        }
    }

    @Override
    public final String toString() {
        return "RegexAnnotationHandler";
    }
}
