/*
 * Asks for the password of a locked PK room (dialog_pk_pw) and then opens the join screen for that
 * room with the typed password.
 */
package framework.core.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.module.pk.PkJoinActivity;
import com.module.pk.R;
import com.module.pk.bean.PkItemBean;
import com.module.pk.databinding.DialogPkPwBinding;

import alsaZa.IY1.il.display.ToastUtil;

public class PasswordDialog {

    /**
     * Builds and shows the dialog at once, and returns it so the caller can dismiss it. The
     * loading view is hidden and the title reused as the prompt. The button trims the input; when
     * that is empty it shows the same prompt as a toast and keeps the dialog open, otherwise it
     * closes the dialog and starts the join screen with the room id, card type and password.
     */
    public static Dialog show(final Context context, final PkItemBean.RoomItem item) {
        final Dialog dialog = new Dialog(context);
        final DialogPkPwBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_pk_pw, null, false);
        binding.dialogLoading.setVisibility(View.GONE);
        binding.textView13.setText(R.string.pk_room_password);
        binding.dialogPkPwBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pw = binding.dialogPkPw.getText().toString().trim();
                if (TextUtils.isEmpty(pw)) {
                    ToastUtil.show(context.getString(R.string.pk_room_password));
                    return;
                }
                dialog.dismiss();
                PkJoinActivity.start(context, item.pkRoomId, item.cardType, pw);
            }
        });
        dialog.setContentView(binding.getRoot());
        dialog.show();
        return dialog;
    }
}
