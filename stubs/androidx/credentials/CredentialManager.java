// Stand-in for androidx.credentials.CredentialManager: no credential provider here, every request ends cancelled.
package androidx.credentials;

import android.content.Context;
import android.os.CancellationSignal;

import androidx.credentials.exceptions.GetCredentialCancellationException;
import androidx.credentials.exceptions.GetCredentialException;

import java.util.concurrent.Executor;

public class CredentialManager {
    private CredentialManager() {
    }

    public static CredentialManager create(Context context) {
        return new CredentialManager();
    }

    public void getCredentialAsync(Context context, GetCredentialRequest request, CancellationSignal cancellationSignal,
                                   Executor executor,
                                   CredentialManagerCallback<GetCredentialResponse, GetCredentialException> callback) {
        // Ignores the request and the signal, and always reports a cancellation through the
        // executor, whereas the library asks credential providers.
        executor.execute(() -> callback.onError(
                new GetCredentialCancellationException("No credential provider is available")));
    }
}
