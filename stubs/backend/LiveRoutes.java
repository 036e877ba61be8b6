// Stand-in back end (not the product's server): the live selling paths, added to StandInServer's.
package backend;

final class LiveRoutes {
    private LiveRoutes() {
    }

    static void add(StandInServer s) {
    }
}
