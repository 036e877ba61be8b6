// Stand-in back end (not the product's server): the products and gift cards paths, added to StandInServer's.
package backend;

final class ProductRoutes {
    private ProductRoutes() {
    }

    static void add(StandInServer s) {
    }
}
