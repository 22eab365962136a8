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

import alsaZa.IY1.il.lIiY1YlI.iIYY1Yl;
import alsaZa.alsaZa.lYiI.iYI1iIYil_2;
import alsaZa.alsaZa.lYiI.lI1II1Yl_2;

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
        // The name passes through iIYY1Yl.YilY1Y before display. The icon value goes into a call
        // chain begun with the application instance and ending in lY1(giftImage).
        giftText.setText(iIYY1Yl.YilY1Y(signInInfo.getName()));
        ((iYI1iIYil_2) lI1II1Yl_2.YIl1ilI(CommonApplication.getInstance()).II11YiI(signInInfo.getIcon())
                .Yi1(alsaZa.alsaZa.lYiI.II11YiI.II11YiI.iYI1iIYil_2.lYiI)).lY1(giftImage);
    }

    /**
     * Only the background of item_ll changes: true picks the active drawable and false the normal
     * one.
     */
    public void setState(boolean isTouched){
        itemLayout.setBackgroundResource(isTouched ? R.drawable.bg_sign_in_gift_active: R.drawable.bg_sign_in_gift_normal);
    }
}
