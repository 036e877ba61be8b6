/*
 * Lazily loads the UriAnnotationInit registrations into one owning UriAnnotationHandler. The
 * handler calls ensureInit before it dispatches any request.
 */
package unnamed;

public final class RefreshTask extends LazyInitHelper {
    public final UriAnnotationHandler owner;

    public RefreshTask(UriAnnotationHandler owner) {
        super("UriAnnotationHandler");
        this.owner = owner;
    }

    @Override // unnamed.LazyInitHelper
    public final void doInit() {
        AnnotationLoader.load(this.owner, UriAnnotationInit.class);
    }
}
