/*
 * Collects feedback text from two input fields, hands it to SettingModel, and then waits for the
 * model to report back through onChanged. onCreate inflates the layout, obtains the model through
 * ModelProvider, and passes this activity to observe as both owner and observer. The click handler
 * is the only place that submits.
 */
package com.module.other;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.module.common.base.BaseActivity;
import com.module.other.databinding.ActivityFeedbackBinding;
import com.module.other.setting.SettingModel;

import com.module.common.viewmodel.ModelProvider;
import app.core.base.dialog.LoadingDialog;

public class FeedBackActivity extends BaseActivity implements Observer<Integer> {
    private SettingModel settingModel;
    private ActivityFeedbackBinding binding;

    private LoadingDialog dialog;
    public static void start(Context context) {
        context.startActivity(new Intent(context, FeedBackActivity.class));
    }

    @Override
    public void onChanged(Integer integer) {
        // Only the value 1 shows the confirmation dialog, and every other value is ignored. The
        // dialog is created once and reused, and its back button closes the activity.
        if (integer.intValue() == SettingModel.STATE_SAVED) {
            if (dialog == null) {
                dialog = new LoadingDialog(this);
            }
            dialog.showMessage(getString(R.string.dialog_feedback_content),
                    getString(R.string.btn_back), null,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    });
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_feedback);
        settingModel = ModelProvider.get(this, SettingModel.class);
        settingModel.observe(this, this);
        init();
    }


    private void init() {

    }

    public void onFeedBackClick(View view) {
        int id = view.getId();
        if (id == R.id.feedback_back) {
            finish();
        } else if (id == R.id.submit_btn) {
            // An empty nickEt blocks submission with a toast, while the contectEt field is not
            // checked here.
            if (TextUtils.isEmpty(binding.nickEt.getEditableText().toString())) {
                Toast.makeText(this, getString(R.string.toast_input_feedback_content), Toast.LENGTH_SHORT).show();
                return;
            }
            // The arguments go in this order: an empty string, the contectEt text, 0, and the
            // nickEt text.
            settingModel.submitFeedback("", binding.contectEt.getEditableText().toString(), 0, binding.nickEt.getEditableText().toString());
        }
    }
}
