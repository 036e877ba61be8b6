package unnamed;

/**
 * Fills UriAnnotationHandler's default path table ("://", the bare paths) from the route
 * registrars of the service index, the first time the handler is used.
 */
public final class AnnotationLoader {
    private AnnotationLoader() {
    }

    /**
     * initClass is the key the handler asks for; the app's path registrars are all listed under
     * RouteRegistrar, the interface every init key extends, so those are the ones loaded.
     */
    public static void load(UriAnnotationHandler handler, Class<? extends RouteRegistrar> initClass) {
        String key = RouterUtils.schemeHost(handler.defaultScheme, handler.defaultHost);
        UriRouter router = (UriRouter) handler.handlers.get(key);
        if (router == null) {
            router = new UriRouter();
            router.fallbackHandler = FallbackHandler.INSTANCE;
            handler.handlers.put(key, router);
        }
        for (Object registrar : ServiceLocator.getInstances(RouteRegistrar.class)) {
            if (!(registrar instanceof ItemProvider)) {
                ((RouteRegistrar) registrar).register(router);
            }
        }
    }
}
