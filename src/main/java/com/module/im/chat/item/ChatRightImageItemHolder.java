/*
 * Binds an outgoing image message row and lets the user preview or resend it. bind sizes and loads
 * the rounded image, then shows the progress view for status 1 or the failed view for status -100.
 * Tapping the image opens a preview over the ChatModel's image URLs. Tapping the failed view marks
 * the message as status 1 and starts an upload through FileOptService.
 */
package com.module.im.chat.item;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.luck.picture.lib.entity.LocalMedia;
import com.module.common.recycleview.BaseViewHolder;
import com.module.im.R;
import com.module.im.chat.ChatActivity;
import com.module.im.chat.data.ChatModel;
import com.module.im.chat.data.ChatMsgBean;
import com.module.im.chat.upload.FileOptService;
import com.module.im.chat.upload.UploadBean;
import com.module.im.databinding.ItemChatRightImageBinding;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import app.base.feature.picture.PreviewImageEngine;
import com.module.common.viewmodel.ModelProvider;
import app.base.common.image.ImageBindingAdapter;
import com.luck.picture.lib.PictureSelector;

public class ChatRightImageItemHolder extends BaseViewHolder<ItemChatRightImageBinding> {

    /**
     * Set only by bind; both click listeners read it, so bind must run before any tap.
     */
    private ChatMsgBean message;
    /**
     * Taken once from chatMsgImg and changed in place on every bind.
     */
    private ViewGroup.LayoutParams layoutParams;
    private int defaultWidth;
    private int defaultHeight;
    private ChatModel chatModel;

    public ChatRightImageItemHolder(ViewDataBinding binding) {
        super(binding);
        layoutParams = getBinding().chatMsgImg.getLayoutParams();
        defaultWidth = layoutParams.width;
        defaultHeight = layoutParams.height;
        // Supplies the image URL list for previews and the conversion to UploadBean for resends.
        chatModel = ModelProvider.get(binding.getRoot().getContext(), ChatModel.class);
        getBinding().chatMsgImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Casting to ChatActivity requires this row to be shown inside that activity.
                showPreview(((ChatActivity) v.getContext()), getMessage(ChatRightImageItemHolder.this).imgUrl);
            }
        });
        getBinding().chatMsgFailed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The views are switched right away, before any upload result, so the row shows
                // progress at once.
                getBinding().chatMsgProgress.setVisibility(View.VISIBLE);
                getBinding().chatMsgFailed.setVisibility(View.GONE);
                // Writing status 1 onto the bound bean keeps a later rebind in the progress state
                // instead of showing the failed view again.
                getMessage(ChatRightImageItemHolder.this).status = 1;
                // Converts the bound message with the ChatModel, then hands the result to the
                // upload service with the view's context.
                UploadBean uploadBean = getChatModel(ChatRightImageItemHolder.this).toUploadBean(getMessage(ChatRightImageItemHolder.this));
                FileOptService.enqueueUpload(v.getContext(), uploadBean);
            }
        });
    }

    public static ChatRightImageItemHolder create(ViewGroup parent) {
        return new ChatRightImageItemHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_chat_right_image, parent, false));
    }

    public void bind(ChatMsgBean msg) {
        message = msg;
        ImageBindingAdapter.loadImage(getBinding().chatMsgUser, msg.header, R.mipmap.pic_avatar_round);
        getBinding().chatMsgTime.setVisibility(msg.showTime ? View.VISIBLE : View.GONE);
        getBinding().chatMsgTime.setText(msg.time);

        // A zero width or height falls back to that dimension's size from the inflated layout.
        layoutParams.width = msg.width != 0 ? msg.width : defaultWidth;
        layoutParams.height = msg.height != 0 ? msg.height : defaultHeight;
        //圆角设置成16
        ImageBindingAdapter.loadRoundImage(getBinding().chatMsgImg, msg.imgUrl, 16);

        getBinding().chatMsgProgress.setVisibility(msg.status == 1 ? View.VISIBLE : View.GONE);
        // Progress shows only for status 1 and the failed view only for -100; other values hide
        // both.
        getBinding().chatMsgFailed.setVisibility(msg.status == -100 ? View.VISIBLE : View.GONE);
    }

    /**
     * Builds the preview list from chatModel.getImageUrls() and starts at the entry equal to
     * imgUrl. For URLs [x, y] and imgUrl y, the index is 1. With no match it stays 0, and with
     * duplicates the last match wins. imgUrl must not be null.
     */
    public void showPreview(Activity activity, String imgUrl) {
        LinkedList<String> imageUrls = chatModel.getImageUrls();
        List<LocalMedia> selectListData = new ArrayList<>();
        int index = 0;
        for (int i = 0; i < imageUrls.size(); i++) {
            String tempUrl = imageUrls.get(i);
            if (imgUrl.equals(tempUrl)) {
                index = i;
            }
            LocalMedia media = new LocalMedia();
            media.setPath(tempUrl);
            selectListData.add(media);
        }
        // Gives the start index and the media list to the chain begun by PictureSelector.create(activity), with a
        // style and PreviewImageEngine.
        PictureSelector.create(activity)
                .themeStyle(R.style.picture_default_style)
                .isNotPreviewDownload(true)
                .imageEngine(PreviewImageEngine.getInstance())
                .openExternalPreview(index, selectListData);
    }

    /**
     * Static accessors let the anonymous listeners read this holder's state through an explicit
     * reference.
     */
    public static ChatMsgBean getMessage(ChatRightImageItemHolder myself) {
        return myself.message;
    }

    public static ChatModel getChatModel(ChatRightImageItemHolder myself) {
        return myself.chatModel;
    }
}
