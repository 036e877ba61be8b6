package unnamed;

/**
 * Adds no members to EventHandler of RegexAnnotationHandler.
 */
public interface ItemProvider extends RouteRegistrar {}
