// Stand-in back end (not the product's server): the customers paths, added to StandInServer's.
package backend;

final class CustomerRoutes {
    private CustomerRoutes() {
    }

    static void add(StandInServer s) {
    }
}
