/*
 * Route handler that matches requests against regex patterns. Registrations are loaded lazily by
 * the task on the first handle call, then the chained handler processes the request.
 */
package unnamed;

import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public final class RegexAnnotationHandler extends ChainedRouteHandler {
    public final RegexRegisterTask task;

    public RegexAnnotationHandler() {
        this.task = new RegexRegisterTask(this);
    }

    @Override
    public final void handle(final RouterRequest request, final UriCallback callback) {
        // Runs ensureInit before delegating so that the pattern registrations are in place before
        // the chain sees the first request.
        this.task.ensureInit();
        super.handle(request, callback);
    }

    public final void addPatternAnnotation(final String regex, final String target, final ResultListener... listeners) {
        Pattern compile;
        try {
            // A malformed regex is reported to Debugger.fatal and then skipped instead of
            // propagating the exception.
            compile = Pattern.compile(regex);
        } catch (PatternSyntaxException thrown) {
            com.sankuai.waimai.router.core.Debugger.fatal(thrown);
            compile = null;
        }
        if (compile != null) {
            final RouteRegistry registry = RouteTargets.create(target, listeners);
            if (registry != null) {
                // Only a compiled pattern with a non-null registry is added; it goes to index 0 of
                // sink, ahead of the entries added earlier.
                sink.add(0, new PatternAnnotation(compile, registry));
            }
        }
    }

    @Override
    public final String toString() {
        return "RegexAnnotationHandler";
    }
}
