/*
 * Screen listing the user's chat friends. It observes status codes from FriendsModel, asks the
 * model to reload every time it resumes, and fills the adapter when the model reports
 * STATUS_FRIENDS. The loading indicator shown during setup is hidden on that report.
 */
package com.module.im.chat.friends;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.module.common.base.BaseActivity;
import com.module.im.R;
import com.module.im.chat.friends.bean.ChatFriendListBean;
import com.module.im.databinding.ActivityFriendsBinding;

import com.module.common.viewmodel.ModelProvider;

public class FriendsActivity extends BaseActivity implements Observer<Integer> {
    private ActivityFriendsBinding binding;
    private FriendsModel model;
    private FriendsAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_friends);
        model = ModelProvider.get(this, FriendsModel.class);
        model.observe(this, this);
        init();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Also runs on first start, since onResume follows onCreate, so there is no separate
        // initial load.
        model.reload();
    }

    /**
     * Only the back button id is handled; other ids fall through the switch.
     */
    public void onFriendClick(View v){
        switch (v.getId()){
            case R.id.btn_back:
                finish();
                break;
        }
    }

    private void init(){
        binding.friendsList.setLayoutManager(new LinearLayoutManager(this));
        binding.friendsList.setItemAnimator(new DefaultItemAnimator());
        adapter = new FriendsAdapter();
        binding.friendsList.setAdapter(adapter);
        showLoading(getString(R.string.loading1));
    }

    private void showFriends(){
        ChatFriendListBean data = model.getFriendList();
        hideLoading();
        // Loading is hidden before the null check so a missing list still clears the indicator.
        if(data == null){
            return;
        }
        adapter.setData(data.data);
    }

    public static void start(Context c){
        c.startActivity(new Intent(c,FriendsActivity.class));
    }

    @Override
    public void onChanged(Integer integer) {
        // Other status codes are ignored.
        switch (integer){
            case FriendsModel.STATUS_FRIENDS:
                showFriends();
                break;
        }
    }
}
