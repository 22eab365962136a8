/*
 * Stand-in for the UnionPay payment SDK (UPPayAssistEx.startPay), which is not on Maven Central.
 * No payment app exists here: it answers at once the way the SDK's pay activity does, by
 * delivering a "cancel" pay_result to the calling activity's onActivityResult (unpaid).
 */
package com.unionpay;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;

public class UPPayAssistEx {

    public static final int REQUEST_CODE = 10;

    public static void startPay(final Activity activity, String spId, String sysProvider, String tn, String mode) {
        final Intent result = new Intent();
        result.putExtra("pay_result", "cancel");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                try {
                    Method m = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                    m.setAccessible(true);
                    m.invoke(activity, REQUEST_CODE, Activity.RESULT_OK, result);
                } catch (Exception ignored) {
                }
            }
        });
    }
}
