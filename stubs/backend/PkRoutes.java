/*
 * Stand-in backend: pk endpoints.
 */
package backend;

final class PkRoutes {

    private PkRoutes() {
    }

    static void register(BackendServer server) {
    }
}
