// Stand-in for androidx.credentials.exceptions.GetCredentialException (Credential Manager).
package androidx.credentials.exceptions;

/**
 * No getErrorMessage() here, unlike the library.
 */
public abstract class GetCredentialException extends Exception {
    private final String type;

    protected GetCredentialException(String type, String message) {
        super(message);
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
