package app.core.common.data;

/**
 * Result of a third-party call (login token, share): two values and the result type.
 */
public interface ResultCallback {
    void onResult(Object result1, Object result2, int type);
}
