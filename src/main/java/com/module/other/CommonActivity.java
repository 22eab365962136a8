/*
 * Hosts the common fragment layout and reads an integer code from the launching intent under the
 * key "code".
 */
package com.module.other;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.module.common.base.BaseActivity;
import com.module.other.databinding.ActivityCommonFragmentBinding;

public class CommonActivity extends BaseActivity {
    private ActivityCommonFragmentBinding binding;

    private int fragmentCode = 0;

    /**
     * The code travels as an int extra, and onCreate reads it back with a default of 0 when the
     * extra is missing.
     */
    public static void start(Context context, int code) {
        Intent intent = new Intent(context, CommonActivity.class);
        intent.putExtra("code", code);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_common_fragment);
        fragmentCode = getIntent().getIntExtra("code", 0);
    }
}
