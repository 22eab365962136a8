/*
 * Stand-in backend: shop endpoints.
 */
package backend;

final class ShopRoutes {

    private ShopRoutes() {
    }

    static void register(BackendServer server) {
    }
}
