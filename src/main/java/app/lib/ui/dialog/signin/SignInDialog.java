/*
 * The daily sign-in dialog: shows the twelve awards of UserSignInBean in the SignInItem cells of
 * include_sign_in_dialog, the playing description, and a sign-in button. Signing in reports the
 * first award to the listener and opens SignInResultDialogActivity with it; the close image only
 * dismisses.
 */
package app.lib.ui.dialog.signin;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.Window;

import com.module.old.activity.SignInResultDialogActivity;
import com.module.old.bean.SignInInfo;
import com.module.old.databinding.IncludeSignInDialogBinding;
import com.module.old.widget.SignInItem;

import java.util.List;

import app.lib.ui.listener.SignInListener;

public class SignInDialog extends Dialog {

    /**
     * The binding is inflated once in the constructor, and showAwards reuses its views on every
     * call.
     */
    private final IncludeSignInDialogBinding binding;
    private final SignInListener listener;
    /**
     * This stays null until the first showAwards; signIn then only dismisses.
     */
    private List<SignInInfo> awards;

    public SignInDialog(Context context, SignInListener listener) {
        super(context);
        this.listener = listener;
        // The title feature must be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = IncludeSignInDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.closeImage.setOnClickListener(v -> dismiss());
        binding.signInImage.setOnClickListener(v -> signIn());
    }

    /**
     * This can be called again to refresh an open dialog; it calls show only when the dialog is
     * not already showing.
     */
    public void showAwards(List<SignInInfo> awards, boolean signed) {
        this.awards = awards;
        SignInItem[] items = {binding.signItem1, binding.signItem2, binding.signItem3, binding.signItem4,
                binding.signItem5, binding.signItem6, binding.signItem7, binding.signItem8,
                binding.signItem9, binding.signItem10, binding.signItem11, binding.signItem12};
        // The loop fills min(12, awards.size()) cells. With 7 awards, cells 8 to 12 keep whatever
        // they showed before.
        for (int i = 0; i < items.length && i < awards.size(); i++) {
            items[i].setContent(awards.get(i));
            // Every filled cell gets the same signed state, one flag for the whole grid.
            items[i].setState(signed);
        }
        // The description comes from the first award only. When it is null, the previous text
        // stays.
        if (!awards.isEmpty() && awards.get(0).getPlayingDesc() != null) {
            binding.decText.setText(awards.get(0).getPlayingDesc());
        }
        binding.signInImage.setVisibility(signed ? View.GONE : View.VISIBLE);
        binding.signInDoneImage.setVisibility(signed ? View.VISIBLE : View.GONE);
        if (!isShowing()) show();
    }

    private void signIn() {
        // The dialog closes even when there is no award to report.
        dismiss();
        if (awards == null || awards.isEmpty()) return;
        SignInInfo award = awards.get(0);
        // getCode is narrowed to int, and getCount goes into the listener's double parameter.
        if (listener != null) listener.onSignIn((int) award.getCode(), award.getCount());
        Intent intent = new Intent(getContext(), SignInResultDialogActivity.class);
        intent.putExtra("signInInfo", award);
        // Starting an activity from a context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(getContext() instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getContext().startActivity(intent);
    }
}
