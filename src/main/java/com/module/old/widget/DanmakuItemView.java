/*
 * Renders one FloatInfo as a danmaku item by choosing among layouts in danmaku_item. Each
 * setContent call inflates the layout again and then shows one of four forms by getShowType().
 * Type 0 is an avatar with HTML text on a yellow background. Type 1 is plain stroked text or HTML
 * text. Type 3 uses a fixed icon on a purple background. Any other type is a system line that can
 * run a BannerJumper jump when clicked.
 */
package com.module.old.widget;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.module.common.base.CommonApplication;
import com.module.old.R;
import com.module.old.bean.FloatInfo;

import app.core.feature.util.CircleTransform;
import com.app.core.util.BannerJumper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class DanmakuItemView extends LinearLayout {

    private Context         context;
    private ImageView       headImage;
    private TextView        contentText;
    private LinearLayout    imageContainer;
    private TextView        textView;
    private StrokeTextView  strokeText;
    private LinearLayout    systemLayout;
    private ImageView       avatarImage;
    public BannerJumper     actionHandler;
    private TextView        systemContent;

    public DanmakuItemView(Context context) {
        super(context);

        this.context = context;
        initViews();
    }

    public DanmakuItemView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;
        initViews();
    }

    /**
     * removeAllViews runs first because setContent calls this again for each item. New layouts
     * therefore replace the old ones instead of stacking, and view state from the previous item,
     * such as colors and click listeners, starts over.
     */
    public void initViews() {
        removeAllViews();
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.danmaku_item, this);
        headImage = findViewById(R.id.head_img);
        contentText = findViewById(R.id.content_tv);
        imageContainer = (LinearLayout) findViewById(R.id.has_image_ll);
        contentText.setOnClickListener(null);
        strokeText = (StrokeTextView) findViewById(R.id.stroke_text_view);
        strokeText.setBorderTextColor(R.color.black);

        systemLayout = (LinearLayout) findViewById(R.id.system_ll);
        systemContent = findViewById(R.id.system_content_tv);
        avatarImage = (ImageView) findViewById(R.id.avatar_img);

        textView = (TextView) findViewById(R.id.text_view);
    }


    /**
     * Each call starts from defaults: text view hidden, yellow background and avatar visible,
     * which type 3 then overrides. Null content always becomes an empty string and is never passed
     * to Html.fromHtml.
     */
    public void setContent(final FloatInfo info) {
        initViews();
        textView.setVisibility(GONE);
        imageContainer.setBackgroundResource(R.drawable.bg_float_yellow);
        avatarImage.setVisibility(VISIBLE);

        // For type 0, Glide loads info.getHead() with a CircleTransform and the
        // R.mipmap.pic_avatar_round placeholder into headImage.
        if (info.getShowType() == 0) {
            strokeText.setVisibility(GONE);
            imageContainer.setVisibility(VISIBLE);
            systemLayout.setVisibility(GONE);
            Glide.with(CommonApplication.getInstance())
                    .load(info.getHead())
                    .transform(new CircleTransform(context))
                    .placeholder(R.mipmap.pic_avatar_round)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(headImage);

            contentText.setText(info.getContent() != null ? Html.fromHtml(info
                    .getContent()) : "");
        } else if (info.getShowType() == 1) {
            imageContainer.setVisibility(GONE);
            systemLayout.setVisibility(GONE);

            // HTML content goes to the plain text view. Other content goes to the stroked text,
            // which changes to a white border and pink text when isPink() is true.
            if (info.isHtml()) {
                textView.setVisibility(VISIBLE);
                textView.setText(info.getContent() != null ? Html.fromHtml(info
                        .getContent()) : "");
            } else {
                strokeText.setVisibility(VISIBLE);
                if (info.isPink()) {
                    strokeText.setBorderTextColor(R.color.white);
                    strokeText.setTextColor(context.getResources().getColor(R
                            .color.pink));
                }
                strokeText.setText(info.getContent() != null ? info
                        .getContent() : "");
            }

        } else if (info.getShowType() == 3) {
            avatarImage.setVisibility(GONE);
            imageContainer.setBackgroundResource(R.drawable
                    .bg_float_purple_round);

            strokeText.setVisibility(GONE);
            imageContainer.setVisibility(VISIBLE);
            systemLayout.setVisibility(GONE);

            headImage.setImageResource(R.drawable.ic_float_meng);

            contentText.setText(info.getContent() != null ? Html.fromHtml(info
                    .getContent()) : "");
        } else {
            strokeText.setVisibility(GONE);
            imageContainer.setVisibility(GONE);
            systemLayout.setVisibility(VISIBLE);
            systemContent.setText(info.getContent() != null ? Html.fromHtml(info
                    .getContent()) : "");
            // A click listener is attached only for a positive target. Otherwise it is cleared.
            // The captured info supplies the jump arguments, and actionHandler is created on the
            // first click unless a caller has already assigned one.
            if (info.getTarget() > 0) {
                systemLayout.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (actionHandler == null) {
                            actionHandler = new BannerJumper();
                        }
                        actionHandler.jump(info.getTarget(),
                                info.getId(), info.getUrl(), info
                                        .getTargetTitle(), info.getShareCode
                                        (), context);
                    }
                });
            } else {
                systemLayout.setOnClickListener(null);
            }
        }
    }
}
