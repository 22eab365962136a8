/*
 * Callback of the legacy request tasks (app.net.request). The task calls onSuccess/onFailure;
 * screens implement the onRequest* (or onResult/onError) form they were written with — the
 * defaults forward from one name to the next, so each implementer receives the call.
 */
package app.net.codes;

public interface RequestCallback {

    default void onSuccess(Object data, Object extra1, Object extra2, Object extra3,
                           int requestType, int arg1, int arg2, int arg3) {
        onRequestSuccess(data, extra1, extra2, extra3, requestType, arg1, arg2, arg3);
    }

    default void onRequestSuccess(Object data, Object extra1, Object extra2, Object extra3,
                                  int requestType, int arg1, int arg2, int arg3) {
        onResult(data, extra1, extra2, extra3, requestType, arg1, arg2, arg3);
    }

    default void onResult(Object data, Object extra1, Object extra2, Object extra3,
                          int requestType, int arg1, int arg2, int arg3) {
    }

    default void onFailure(String msg, String detail, int errorCode, int requestType, int arg1, int arg2) {
        onRequestError(msg, detail, errorCode, requestType, arg1, arg2);
    }

    default void onRequestError(String msg, String detail, int errorCode, int requestType, int arg1, int arg2) {
        onRequestFailed(msg, detail, errorCode, requestType, arg1, arg2);
    }

    default void onRequestFailed(String msg, String detail, int errorCode, int requestType, int arg1, int arg2) {
        onError(msg, detail, errorCode, requestType, arg1, arg2);
    }

    default void onError(String msg, String detail, int errorCode, int requestType, int arg1, int arg2) {
    }
}
