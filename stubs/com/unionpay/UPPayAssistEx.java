// Stand-in for the UnionPay SDK's com.unionpay.UPPayAssistEx (not on Maven Central): the UnionPay payment plugin is never installed here, so no payment starts.
package com.unionpay;

import android.app.Activity;
import android.util.Log;

public class UPPayAssistEx {
    public static final int PLUGIN_VALID = 0;
    public static final int PLUGIN_NOT_FOUND = -1;

    public static int startPay(Activity activity, String spId, String sysProvider, String orderInfo, String mode) {
        Log.w("UPPayAssistEx", "UnionPay plugin not installed, order " + orderInfo + " not paid");
        return PLUGIN_NOT_FOUND;
    }
}
