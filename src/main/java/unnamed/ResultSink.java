/*
 * Adds no members; it only names EventHandler specialised to PageAnnotationHandler.
 */
package unnamed;

public interface ResultSink extends EventHandler<PageAnnotationHandler>
{
}
