/*
 * Stand-in backend: rank endpoints.
 */
package backend;

final class RankRoutes {

    private RankRoutes() {
    }

    static void register(BackendServer server) {
    }
}
