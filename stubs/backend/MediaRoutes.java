/*
 * Stand-in backend: media endpoints.
 */
package backend;

final class MediaRoutes {

    private MediaRoutes() {
    }

    static void register(BackendServer server) {
    }
}
