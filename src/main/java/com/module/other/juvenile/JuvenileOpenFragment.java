/*
 * Inflates the data-bound layout for the screen shown while the mode is on and wires its one
 * button, which opens JuvenilePasswordActivity in mode 2 so the user can enter the password that
 * turns the mode off.
 */
package com.module.other.juvenile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.module.common.base.BaseFragment;
import com.module.other.R;
import com.module.other.databinding.FragmentJuvenileOpenBinding;

public class JuvenileOpenFragment extends BaseFragment{
    private FragmentJuvenileOpenBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = (FragmentJuvenileOpenBinding) DataBindingUtil.inflate(inflater,
                R.layout.fragment_juvenile_open,container,false);
        // Listeners are attached right after inflation, because binding is only set from this
        // point on.
        bindClickListeners();
        return binding.getRoot();
    }

    private void bindClickListeners() {
        // 设置点击监听
        binding.juvenileCloseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View ev) {
                JuvenilePasswordActivity.start(ev.getContext(),2);
            }
        });
    }
}
