/*
 * Edits a remark passed in the "remarkTv" extra and shows a live length counter out of 50. Tapping
 * the title-bar done button returns the text with result code 103 under the same extra key. The
 * back button finishes without setting a result, so the caller gets Android's default cancelled
 * result.
 */
package com.module.old.activity.dollpage;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.module.old.R;
import com.module.old.activity.base.BaseActivity;

import app.core.lib.util.LogUtil;
import app.core.common.util.StringUtil;

public class DollAddRemarkActivity extends BaseActivity {

    private EditText remarkEditText;
    private String remark;
    private TextView surplusTv;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_remark_activity);
        // May be null or empty, in which case setupViews leaves the field and counter as laid out.
        remark = getIntent().getStringExtra("remarkTv");
        findViews();
        setupViews();
    }

    @Override
    public void findViews() {
        super.findViews();
        initTitleBar();
        titleTv.setText("添加备注");
        titleRightTv.setVisibility(View.VISIBLE);
        titleRightTv.setText("完成");
        remarkEditText = (EditText) findViewById(R.id.remark);
        surplusTv = (TextView) findViewById(R.id.surplusTvNum);

    }

    @Override
    public void setupViews() {
        super.setupViews();
        leftImgButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The watcher is added only after this prefill, so the counter for the initial text is set
        // by hand. For example, a 12-character remark shows "12/50", and the cursor moves to the
        // end.
        if (!StringUtil.isEmpty(remark)) {
            remarkEditText.setText(remark);
            surplusTv.setText(remark.length() + "/50");
            remarkEditText.setSelection(remarkEditText.length());
        }
        LogUtil.showSoftInput(DollAddRemarkActivity.this, remarkEditText);

        remarkEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Recomputed from the whole text on each edit; typing one character into an empty
                // field shows "1/50".
                getSurplusTv(DollAddRemarkActivity.this).setText(editable.toString().length() + "/50");

            }
        });

        titleRightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("remarkTv", getRemarkEditText(DollAddRemarkActivity.this).getText().toString());
                // The returned text can be empty if the user cleared the field.
                setResult(103, intent);
                finish();

            }
        });

    }

    /**
     * Static accessors let the anonymous listeners reach the private views.
     */
    public static EditText getRemarkEditText(DollAddRemarkActivity dollAddRemarkActivity){
        return dollAddRemarkActivity.remarkEditText;
    }

    public static TextView getSurplusTv(DollAddRemarkActivity activity){
        return activity.surplusTv;
    }
}
