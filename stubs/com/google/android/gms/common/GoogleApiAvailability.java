// Stand-in for Google Play services' com.google.android.gms.common.GoogleApiAvailability: Play services are never available here.
package com.google.android.gms.common;

import android.content.Context;

public class GoogleApiAvailability {
    private static final GoogleApiAvailability INSTANCE = new GoogleApiAvailability();

    public static GoogleApiAvailability getInstance() {
        return INSTANCE;
    }

    /** Tests only: answer that Play services are present. */
    public static volatile boolean availableForTest = false;

    public int isGooglePlayServicesAvailable(Context context) {
        if (availableForTest) {
            return ConnectionResult.SUCCESS;
        }
        return ConnectionResult.SERVICE_MISSING;
    }
}
