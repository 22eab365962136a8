/*
 * Binding adapter for the errorMsg of the login/register screens: a non-empty message is shown as
 * a toast. Same role as common.base.ui.adapter.ErrorBindingAdapter.setErrorText.
 */
package core.base.support.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.BindingAdapter;

public class ErrorMsgAdapter {

    @BindingAdapter("errorMsg")
    public static void showErrorMsg(View view, String errorMsg) {
        if (view == null || TextUtils.isEmpty(errorMsg)) return;
        Toast.makeText(view.getContext(), errorMsg, Toast.LENGTH_SHORT).show();
    }
}
