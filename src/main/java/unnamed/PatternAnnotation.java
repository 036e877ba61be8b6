package unnamed;

import android.net.Uri;

import java.util.regex.Pattern;

/**
 * A regex route: takes the requests whose full uri (without query) matches the pattern and hands
 * them to the target handler.
 */
public final class PatternAnnotation extends RouteRegistry {
    public final Pattern pattern;
    public final RouteRegistry target;

    public PatternAnnotation(Pattern pattern, RouteRegistry target) {
        this.pattern = pattern;
        this.target = target;
    }

    @Override
    public boolean shouldHandle(RouterRequest request) {
        Uri uri = request.uri;
        String text = uri.buildUpon().clearQuery().fragment(null).build().toString();
        return pattern.matcher(text).matches();
    }

    @Override
    public void handleInternal(RouterRequest request, UriCallback callback) {
        target.handle(request, callback);
    }

    @Override
    public String toString() {
        return "PatternAnnotation(" + pattern + ")";
    }
}
