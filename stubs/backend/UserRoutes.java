/*
 * Stand-in backend: user endpoints.
 */
package backend;

final class UserRoutes {

    private UserRoutes() {
    }

    static void register(BackendServer server) {
    }
}
