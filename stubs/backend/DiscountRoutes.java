// Stand-in back end (not the product's server): the discounts paths, added to StandInServer's.
package backend;

final class DiscountRoutes {
    private DiscountRoutes() {
    }

    static void add(StandInServer s) {
    }
}
