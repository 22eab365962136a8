// Stand-in for Google Play services' com.google.android.gms.wallet.PaymentsClient (only held as a field).
package com.google.android.gms.wallet;

public class PaymentsClient {
    private PaymentsClient() {
    }
}
