/*
 * Stand-in backend: profile endpoints.
 */
package backend;

final class ProfileRoutes {

    private ProfileRoutes() {
    }

    static void register(BackendServer server) {
    }
}
