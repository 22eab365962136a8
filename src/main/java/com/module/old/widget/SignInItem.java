/*
 * Renders one sign-in gift cell. Each constructor inflates sign_in_item into this LinearLayout and
 * caches its three children. setContent fills the children from a SignInInfo, and setState swaps
 * the cell's background. Both public methods use the cached children, so they rely on initViews
 * having run first, which every constructor ensures.
 */
package com.module.old.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.module.common.base.CommonApplication;
import com.module.old.R;
import com.module.old.bean.SignInInfo;

import alsaZa.IY1.il.display.TextDecoder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class SignInItem extends LinearLayout {

    private LinearLayout itemLayout;
    private ImageView giftImage;
    private TextView giftText;

    public SignInItem(Context context) {
        super(context);
        initViews();
    }

    public SignInItem(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews(){
        LayoutInflater layoutInflater=(LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.sign_in_item,this);
        itemLayout = findViewById(R.id.item_ll);
        giftImage = findViewById(R.id.gift_img);
        giftText = findViewById(R.id.gift_tv);
    }

    public void setContent(SignInInfo signInInfo){
        // The name passes through TextDecoder.decode before display. Glide loads the icon into
        // giftImage.
        giftText.setText(TextDecoder.decode(signInInfo.getName()));
        Glide.with(CommonApplication.getInstance()).load(signInInfo.getIcon())
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(giftImage);
    }

    /**
     * Only the background of item_ll changes: true picks the active drawable and false the normal
     * one.
     */
    public void setState(boolean isTouched){
        itemLayout.setBackgroundResource(isTouched ? R.drawable.bg_sign_in_gift_active: R.drawable.bg_sign_in_gift_normal);
    }
}
