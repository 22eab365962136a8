/*
 * Binds an incoming image message row: the avatar, an optional timestamp, and a rounded image
 * sized from the message. Tapping the image opens a preview over every image URL held by the
 * ChatModel, starting at the tapped one. bind must run before any tap, because the click listener
 * reads the message field that only bind sets.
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
import com.module.im.databinding.ItemChatLeftImageBinding;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import app.base.feature.picture.PreviewImageEngine;
import com.module.common.viewmodel.ModelProvider;
import app.base.common.image.ImageBindingAdapter;
import com.luck.picture.lib.PictureSelector;

public class ChatLeftImageItemHolder extends BaseViewHolder<ItemChatLeftImageBinding> {

    /**
     * Message from the latest bind. It stays null until bind runs, and a tap before that would
     * fail on the imgUrl read.
     */
    private ChatMsgBean message;
    private ChatModel chatModel;
    /**
     * Captured once in the constructor and then changed in place by bind, so each bind resizes the
     * same params object.
     */
    private ViewGroup.LayoutParams imageLayoutParams;
    private int defaultImageWidth;
    private int defaultImageHeight;

    public ChatLeftImageItemHolder(ViewDataBinding binding) {
        super(binding);
        // Looked up from the root view's context; showPreview reads its image URL list.
        chatModel= ModelProvider.get(binding.getRoot().getContext(),ChatModel.class);
        imageLayoutParams = getBinding().chatMsgImg.getLayoutParams();
        defaultImageWidth = imageLayoutParams.width;
        defaultImageHeight = imageLayoutParams.height;
        getBinding().chatMsgImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Casts the view's context to ChatActivity, so this row must be shown inside that
                // activity or the cast throws.
                showPreview(((ChatActivity) v.getContext()), getMessage(ChatLeftImageItemHolder.this).imgUrl);
            }
        });
    }

    public static ChatLeftImageItemHolder create(ViewGroup parent) {
        return new ChatLeftImageItemHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_chat_left_image, parent, false));
    }

    /**
     * Builds one LocalMedia per URL from chatModel.getImageUrls() and takes the start index from
     * the entry equal to url. With URLs [a, b, c] and url b, the index is 1. With no match it
     * stays 0, and with duplicates the last match wins. url must not be null, since url.equals
     * runs on every entry.
     */
    public void showPreview(Activity activity, String url) {
        LinkedList<String> imageUrls = chatModel.getImageUrls();
        List<LocalMedia> selectListData = new ArrayList<>();
        int index = 0;
        for (int i = 0; i < imageUrls.size(); i++) {
            String tempUrl = imageUrls.get(i);
            if (url.equals(tempUrl)) {
                index = i;
            }
            LocalMedia media = new LocalMedia();
            media.setPath(tempUrl);
            selectListData.add(media);
        }
        // Hands the start index and the full media list to the chain begun by PictureSelector.create(activity),
        // along with a style and PreviewImageEngine.
        PictureSelector.create(activity)
                .themeStyle(R.style.picture_default_style)
                .isNotPreviewDownload(true)
                .imageEngine(PreviewImageEngine.getInstance())
                .openExternalPreview(index, selectListData);
    }

    public void bind(ChatMsgBean msg) {
        message = msg;
        ImageBindingAdapter.loadImage(getBinding().chatMsgUser, msg.header, R.mipmap.pic_avatar_round);
        getBinding().chatMsgTime.setVisibility(msg.showTime ? View.VISIBLE : View.GONE);
        getBinding().chatMsgTime.setText(msg.time);
        // A zero width or height falls back to that dimension's size from the inflated layout.
        imageLayoutParams.width = msg.width != 0 ? msg.width : defaultImageWidth;
        imageLayoutParams.height = msg.height != 0 ? msg.height : defaultImageHeight;
        ImageBindingAdapter.loadRoundImage(getBinding().chatMsgImg, msg.imgUrl, 16);
    }


    /**
     * Static accessor used by the anonymous listener to reach the message from the latest bind.
     */
    public static ChatMsgBean getMessage(ChatLeftImageItemHolder myself) {
        return myself.message;
    }

}
