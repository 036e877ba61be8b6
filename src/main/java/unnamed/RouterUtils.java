package unnamed;

/**
 * Uri helpers of the router.
 */
public final class RouterUtils {
    private RouterUtils() {
    }

    /** "scheme://host", lowercased; null parts count as empty, so a bare path gives "://". */
    public static String schemeHost(String scheme, String host) {
        return (scheme == null ? "" : scheme.toLowerCase()) + "://" + (host == null ? "" : host.toLowerCase());
    }

    /** The page-route address of path (see RouteUrls). */
    public static String buildUrl(String path) {
        return RouteUrls.resolve(path);
    }
}
