// Stand-in back end (not the product's server): the shop tab, settings, web pages and push paths, added to StandInServer's.
package backend;

final class ShopRoutes {
    private ShopRoutes() {
    }

    static void add(StandInServer s) {
    }
}
