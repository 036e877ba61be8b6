// Stand-in back end (not the product's server): the message centre paths, added to StandInServer's.
package backend;

final class MessageRoutes {
    private MessageRoutes() {
    }

    static void add(StandInServer s) {
    }
}
