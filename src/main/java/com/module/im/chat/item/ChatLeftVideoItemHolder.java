/*
 * Binds an incoming video message row and plays the video on tap. bind sizes the cover from the
 * message, loads a rounded cover from videoPlayUrl, and toggles the progress and failed views by
 * status. A tap plays only when status is 0; any other status shows a toast instead. bind must
 * come before any tap, because the listener reads the message that bind stores.
 */
package com.module.im.chat.item;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.common.recycleview.BaseViewHolder;
import com.module.im.R;
import com.module.im.chat.ChatActivity;
import com.module.im.chat.data.ChatModel;
import com.module.im.chat.data.ChatMsgBean;
import com.module.im.databinding.ItemChatLeftVideoBinding;

import com.module.common.viewmodel.ModelProvider;
import app.base.common.image.ImageBindingAdapter;
import alsaZa.IY1.il.display.ToastUtil;
import com.luck.picture.lib.PictureSelector;

public class ChatLeftVideoItemHolder extends BaseViewHolder<ItemChatLeftVideoBinding> {
    private ChatMsgBean message;
    private ChatModel chatModel;
    private ViewGroup.LayoutParams layoutParams;
    private int defaultWidth;
    private int defaultHeight;

    public ChatLeftVideoItemHolder(ViewDataBinding binding) {
        super(binding);
        chatModel = ModelProvider.get(binding.getRoot().getContext(), ChatModel.class);
        layoutParams = getBinding().chatMsgVideoBg.getLayoutParams();
        defaultWidth = layoutParams.width;
        defaultHeight = layoutParams.height;

        getBinding().chatMsgVideoBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // status is read from the bound bean at tap time, so a change to that same bean
                // after bind still decides whether the video plays.
                if (getMessage(ChatLeftVideoItemHolder.this).status == 0) {
                    startVideo(ChatLeftVideoItemHolder.this, (ChatActivity) v.getContext(), getMessage(ChatLeftVideoItemHolder.this).videoPlayUrl);
                } else {
                    ToastUtil.show(v.getContext(), "正在下载..，请稍后播放");
                }
            }
        });
    }

    public static ChatLeftVideoItemHolder create(ViewGroup parent) {
        return new ChatLeftVideoItemHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_chat_left_video, parent, false));
    }

    /**
     * Static entry that forwards to the private playVideo; the anonymous listener calls it with
     * the holder passed explicitly.
     */
    public static void startVideo(ChatLeftVideoItemHolder myself, Activity activity, String url) {
        myself.playVideo(activity, url);
    }

    /**
     * Passes url unchanged to the chain begun by PictureSelector.create(activity).
     */
    private void playVideo(Activity activity, String url) {
        PictureSelector.create(activity)
                .externalPictureVideo(url);
    }

    public void bind(ChatMsgBean msg) {
        message = msg;
        ImageBindingAdapter.loadImage(getBinding().chatMsgUser, msg.header, R.mipmap.pic_avatar_round);
        getBinding().chatMsgTime.setVisibility(msg.showTime ? View.VISIBLE : View.GONE);
        getBinding().chatMsgTime.setText(msg.time);
        //视频
        layoutParams.width = msg.width != 0 ? msg.width : defaultWidth;
        layoutParams.height = msg.height != 0 ? msg.height : defaultHeight;
        // The cover is loaded from videoPlayUrl with corner radius 16.
        ImageBindingAdapter.loadRoundImage(getBinding().chatMsgVideoBg, msg.videoPlayUrl, 16);
        //加载中
        getBinding().chatMsgProgress.setVisibility(msg.status == 1 ? View.VISIBLE : View.GONE);
        // Progress shows only for status 1 and the failed view only for -100; any other value,
        // such as 0, hides both.
        getBinding().chatMsgFailed.setVisibility(msg.status == -100 ? View.VISIBLE : View.GONE);
    }

    public static ChatMsgBean getMessage(ChatLeftVideoItemHolder myself) {
        return myself.message;
    }


}
