/*
 * Stand-in for the support library's Fragment type, for the build only: arouter-compiler 1.5.2 (which
 * predates AndroidX) looks this type up while it writes the route tables and fails when it is absent.
 * Nothing in the app uses it.
 */
package android.support.v4.app;

public class Fragment {
}
