// Stand-in for androidx.credentials.CredentialOption (Credential Manager).
package androidx.credentials;

public abstract class CredentialOption {
}
