/*
 * Stand-in backend: game endpoints.
 */
package backend;

final class GameRoutes {

    private GameRoutes() {
    }

    static void register(BackendServer server) {
    }
}
