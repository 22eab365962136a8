/*
 * Tells the user, on the first "disagree" tap of the privacy screen, that the app closes if the
 * privacy policy is declined.
 */
package app.base.common.helper;

import android.content.Context;
import android.widget.Toast;

import com.module.login.R;

public class ExitHelper {

    public static void showExitTip(Context context) {
        Toast.makeText(context, context.getString(R.string.privacy_exit_tip), Toast.LENGTH_LONG).show();
    }
}
