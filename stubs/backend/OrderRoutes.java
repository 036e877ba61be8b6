// Stand-in back end (not the product's server): the orders paths, added to StandInServer's.
package backend;

final class OrderRoutes {
    private OrderRoutes() {
    }

    static void add(StandInServer s) {
    }
}
