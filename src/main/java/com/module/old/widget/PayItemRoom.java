/*
 * A recharge option tile, built from an inflated layout, that shows a RechargeInfo's name, price
 * and optional card title. It switches between a selected and an unselected look. Each label
 * exists twice: plain views for the unselected state and border views for the selected state, and
 * only one pair is visible at a time. setContent must run before applySelectedState has any
 * effect. Both methods finish with updatePriceText, so a name containing "包机" always ends with the
 * price views hidden.
 */
package com.module.old.widget;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.module.old.R;
import com.module.old.bean.RechargeInfo;

import app.core.common.util.StringUtil;

import me.grantland.widget.AutofitTextView;

public class PayItemRoom extends LinearLayout {

    private LinearLayout itemLayout;
    private AutofitTextView coinText;			// 角币文本
    private AutofitTextView priceText;		// 价格文本
    private AutofitTextView coinBorderText;		// 角币文本的阴影部分
    private AutofitTextView priceBorderText;	// 价格文本的阴影部分
    private RechargeInfo content;	//充值的内容
    private Resources resources;	//资源
    private TextView newTag;

    public PayItemRoom(Context context) {
        super(context);
        resources = context.getResources();
        initViews();
    }

    private void initViews(){
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with this view as root attaches the layout's views directly, so the
        // findViewById calls below find them on this view.
        inflater.inflate(R.layout.inlucde_pay_item_room, PayItemRoom.this);
        itemLayout = (LinearLayout) findViewById(R.id.item_ll);
        coinText = (AutofitTextView) findViewById(R.id.coin_tv);
        priceText = (AutofitTextView) findViewById(R.id.price_tv);
        coinBorderText = (AutofitTextView) findViewById(R.id.coin_border_tv);
        priceBorderText = (AutofitTextView) findViewById(R.id.price_border_tv);
        newTag = (TextView)findViewById(R.id.newTv);
    }

    private void updatePriceText(){
        //价格的文本
        if(!StringUtil.isEmpty(content.getName()) && content.getName().contains("包机")){
            priceText.setVisibility(View.GONE);
            priceBorderText.setVisibility(View.GONE);
        }else{
            // The price is shown as given with the 元 suffix; for example, a price of 6 becomes
            // "6元". Both views get the text, so switching state needs no further update.
            priceText.setText(content.getPrice()+"元");
            priceBorderText.setText(content.getPrice()+"元");
        }
    }

    public void applySelectedState(boolean isSelect){
        // Before setContent there is no data, so the call is ignored and the views keep their
        // inflated state.
        if(content==null){
            return;
        }
        if(isSelect){
            //选中状态
            coinBorderText.setVisibility(View.VISIBLE);
            priceBorderText.setVisibility(View.VISIBLE);
            coinText.setVisibility(View.GONE);
            priceText.setVisibility(View.GONE);
            itemLayout.setBackgroundResource(R.drawable.bg_pay_select_red_press);
        }else{
            //非选中状态
            coinBorderText.setVisibility(View.GONE);
            priceBorderText.setVisibility(View.GONE);
            coinText.setVisibility(View.VISIBLE);
            priceText.setVisibility(View.VISIBLE);
            // A card title selects the red-bordered background. Both branches set the same text
            // color.
            if(StringUtil.isEmpty(content.getCardTitle())){
                itemLayout.setBackgroundResource(R.drawable.bg_payselect_normal);
                coinText.setTextColor(resources.getColor(R.color.main_text_color));
                priceText.setTextColor(resources.getColor(R.color.main_text_color));
            }else{
                itemLayout.setBackgroundResource(R.drawable.bg_redborder_normal);
                coinText.setTextColor(resources.getColor(R.color.main_text_color));
                priceText.setTextColor(resources.getColor(R.color.main_text_color));
            }
        }
        updatePriceText();
    }
    /*
     * 设置显示的详情显示
     */
    public void setContent(RechargeInfo recharge) {
        // The recharge is kept for later state changes. A null argument fails on the next line.
        this.content = recharge;
        //角币的文本
        coinText.setText(recharge.getName());
        coinBorderText.setText(recharge.getName());
        //充值中是否有标签之说
        if(StringUtil.isEmpty(recharge.getCardTitle())){
            newTag.setVisibility(GONE);
        }else{
            newTag.setVisibility(VISIBLE);
            newTag.setText(recharge.getCardTitle());
        }
        updatePriceText();
    }

    public PayItemRoom(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        resources = context.getResources();
        initViews();
    }
}
