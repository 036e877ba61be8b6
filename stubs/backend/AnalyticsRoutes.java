// Stand-in back end (not the product's server): the analytics paths, added to StandInServer's.
package backend;

final class AnalyticsRoutes {
    private AnalyticsRoutes() {
    }

    static void add(StandInServer s) {
    }
}
