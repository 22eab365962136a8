// Stand-in for androidx.credentials.exceptions.GetCredentialCancellationException (Credential Manager).
package androidx.credentials.exceptions;

/**
 * String message only; library's is optional CharSequence.
 */
public class GetCredentialCancellationException extends GetCredentialException {
    public static final String TYPE_GET_CREDENTIAL_CANCELLATION_EXCEPTION =
            "android.credentials.GetCredentialException.TYPE_USER_CANCELED";

    public GetCredentialCancellationException(String message) {
        super(TYPE_GET_CREDENTIAL_CANCELLATION_EXCEPTION, message);
    }
}
