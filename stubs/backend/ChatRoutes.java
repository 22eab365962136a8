/*
 * Stand-in backend: chat endpoints.
 */
package backend;

final class ChatRoutes {

    private ChatRoutes() {
    }

    static void register(BackendServer server) {
    }
}
