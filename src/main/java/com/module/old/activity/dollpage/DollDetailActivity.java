/*
 * Shows one bag item and routes its actions to follow-up screens. onCreate inflates the binding
 * and reads both extras, then runs findViews before setupViews, so the title bar is initialised
 * before setupViews fills it. setupViews hides rows according to the doll, and onClick picks a
 * target screen from the goods and spec types. onActivityResult forwards a 100 result with
 * setResult before finishing.
 */
package com.module.old.activity.dollpage;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.module.old.activity.base.BaseActivity;
import com.module.old.bean.DollInfo;
import com.module.old.databinding.DollDetailLayoutBinding;

/**
 * One doll of the bag, opened from MyDollActivity with the doll ("dollinfo") and its id ("id").
 * Shows picture, name, count, time and notice. A stored doll (status 0) can be sent for shipping
 * (ApplyShippedActivity) or exchanged: virtual goods by their redeem screen (specType 2 card,
 * 3/4 phone credit or data), others through the manual check screen. Results 100 close this
 * screen so the bag reloads.
 */
public class DollDetailActivity extends BaseActivity implements View.OnClickListener {

    private DollDetailLayoutBinding binding;
    private DollInfo dollInfo;
    /**
     * dollId is 0 when the intent carries no "id" extra; only getDollId reads it.
     */
    private long dollId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DollDetailLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        dollId = getIntent().getLongExtra("id", 0L);
        // This is null when "dollinfo" is absent, and setupViews then hides the send and exchange
        // rows.
        dollInfo = (DollInfo) getIntent().getSerializableExtra("dollinfo");
        findViews();
        setupViews();
    }

    @Override
    public void findViews() {
        super.findViews();
        initTitleBar();
    }

    @Override
    public void setupViews() {
        super.setupViews();
        // Both title bar fields are null-checked, so setupViews still runs if initTitleBar set
        // neither.
        if (titleTv != null) {
            titleTv.setText("娃娃详情");
        }
        if (leftImgButton != null) {
            leftImgButton.setVisibility(View.VISIBLE);
            leftImgButton.setOnClickListener(this);
        }
        binding.btnApply.setOnClickListener(this);
        binding.btnExchange.setOnClickListener(this);
        // These three rows are hidden for every doll, before the null check, so they stay hidden
        // on both paths.
        binding.shareLL.setVisibility(View.GONE);
        binding.recoveryLL.setVisibility(View.GONE);
        binding.mallLl.setVisibility(View.GONE);
        if (dollInfo == null) {
            binding.sendLL.setVisibility(View.GONE);
            binding.exchangeLL.setVisibility(View.GONE);
            return;
        }
        binding.dollName.setText(dollInfo.getDollName());
        // For example, a count of 3 shows as "x3".
        binding.dollNum.setText("x" + dollInfo.getNum());
        binding.time.setText(dollInfo.getTime() == null ? "" : dollInfo.getTime());
        // An empty or null notice leaves detailTips with its layout text.
        if (!TextUtils.isEmpty(dollInfo.getNotice())) {
            binding.detailTips.setText(Html.fromHtml(dollInfo.getNotice()));
        }
        Glide.with(this).load(dollInfo.getDollImg()).into(binding.dollImg);
        // Any status other than 0 hides both action rows; for example, status 1 shows only the
        // picture and text.
        boolean stored = dollInfo.getStatus() == 0;
        binding.sendLL.setVisibility(stored ? View.VISIBLE : View.GONE);
        binding.exchangeLL.setVisibility(stored ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        if (v == leftImgButton) {
            finish();
        } else if (v == binding.btnApply) {
            Intent intent = new Intent(this, ApplyShippedActivity.class);
            intent.putExtra("defaultdoll", dollInfo);
            // onActivityResult looks only at resultCode, so the request code 100 does not tell
            // this launch apart from the exchange launch.
            startActivityForResult(intent, 100);
        } else if (v == binding.btnExchange) {
            Class<?> target;
            // For example, goodsType 1 with specType 2 opens DollCardActivity, goodsType 1 with
            // specType 4 opens DollRechargeActivity, and goodsType 2 with specType 2 falls through
            // to PeopleCheckActivity.
            if (dollInfo.getGoodsType() == 1 && dollInfo.getSpecType() == 2) {
                target = DollCardActivity.class;
            } else if (dollInfo.getGoodsType() == 1 && (dollInfo.getSpecType() == 3 || dollInfo.getSpecType() == 4)) {
                target = DollRechargeActivity.class;
            } else {
                target = PeopleCheckActivity.class;
            }
            Intent intent = new Intent(this, target);
            intent.putExtra("defaultdoll", dollInfo);
            startActivityForResult(intent, 100);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code, including a cancel, leaves this screen open.
        if (resultCode == 100) {
            setResult(100);
            finish();
        }
    }

    public long getDollId() {
        return dollId;
    }
}
