/*
 * The once-a-day juvenile-mode reminder of the main screen (dialog_juvenile_control): textView2
 * opens the juvenile settings, textView3 closes the reminder.
 */
package app.lib.juvenile.mode;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.Window;

import com.module.other.databinding.DialogJuvenileControlBinding;
import com.module.other.juvenile.JuvenileSettingActivity;

/**
 * The dialog is built and shown anew on each call; nothing here limits how often it appears.
 */
public class JuvenileReminder {

    public static Dialog show(final Activity activity) {
        // It returns null for a missing or finishing activity, so callers must check the result
        // before using it.
        if (activity == null || activity.isFinishing()) return null;
        final Dialog dialog = new Dialog(activity);
        // The title feature must be requested before setContentView, or Android throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogJuvenileControlBinding binding = DialogJuvenileControlBinding.inflate(activity.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        binding.textView2.setOnClickListener(v -> {
            // The dialog is dismissed before the settings screen starts, so it is not left over
            // this activity.
            dialog.dismiss();
            activity.startActivity(new Intent(activity, JuvenileSettingActivity.class));
        });
        binding.textView3.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
        return dialog;
    }
}
