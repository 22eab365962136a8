/*
 * Binds an outgoing video message row with playback on tap and resend on failure. bind sizes the
 * cover, loads it from videoBg with radius 24, and shows the progress view for status 1 or the
 * failed view for status -100. Tapping the cover plays videoPlayUrl whatever the status. Tapping
 * the failed view sets status 1 and starts an upload of the message through FileOptService.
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
import com.module.im.chat.upload.FileOptService;
import com.module.im.chat.upload.UploadBean;
import com.module.im.databinding.ItemChatRightVideoBinding;

import com.module.common.viewmodel.ModelProvider;
import app.base.common.image.ImageBindingAdapter;
import com.luck.picture.lib.PictureSelector;

public class ChatRightVideoItemHolder extends BaseViewHolder<ItemChatRightVideoBinding> {
    /**
     * Set only by bind and read by both listeners, so bind must precede any tap.
     */
    private ChatMsgBean message;
    private ChatModel chatModel;
    /**
     * Taken once from chatMsgVideoBg and changed in place by each bind.
     */
    private ViewGroup.LayoutParams layoutParams;
    private int defaultWidth;
    private int defaultHeight;

    public ChatRightVideoItemHolder(ViewDataBinding binding) {
        super(binding);
        chatModel = ModelProvider.get(binding.getRoot().getContext(), ChatModel.class);
        layoutParams = getBinding().chatMsgVideoBg.getLayoutParams();
        defaultWidth = layoutParams.width;
        defaultHeight = layoutParams.height;

        getBinding().chatMsgVideoBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No status check here, so a tap plays even while the row shows progress or
                // failure.
                startVideo(ChatRightVideoItemHolder.this, (ChatActivity) v.getContext(), getMessage(ChatRightVideoItemHolder.this).videoPlayUrl);
            }
        });

        getBinding().chatMsgFailed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The progress view is shown at once, and status 1 written to the bean keeps a
                // rebind in that state.
                getBinding().chatMsgProgress.setVisibility(View.VISIBLE);
                getBinding().chatMsgFailed.setVisibility(View.GONE);
                getMessage(ChatRightVideoItemHolder.this).status = 1;
                // The message is converted by ChatModel into an UploadBean and passed to the
                // upload service with the view's context.
                UploadBean uploadBean = getChatModel(ChatRightVideoItemHolder.this).toUploadBean(getMessage(ChatRightVideoItemHolder.this));
                FileOptService.enqueueUpload(v.getContext(), uploadBean);
            }
        });
    }

    /**
     * Passes url unchanged to the chain begun by PictureSelector.create(activity).
     */
    private void playVideo(Activity activity, String url) {
        PictureSelector.create(activity)
                .externalPictureVideo(url);
    }

    public static ChatRightVideoItemHolder create(ViewGroup parent) {
        return new ChatRightVideoItemHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_chat_right_video, parent, false));
    }

    /**
     * Static forwarder to the private playVideo, called from the anonymous click listener.
     */
    public static void startVideo(ChatRightVideoItemHolder myself, Activity activity, String url) {
        myself.playVideo(activity, url);
    }

    public void bind(ChatMsgBean msg) {
        message = msg;
        ImageBindingAdapter.loadImage(getBinding().chatMsgUser, msg.header, R.mipmap.pic_avatar_round);
        getBinding().chatMsgTime.setVisibility(msg.showTime ? View.VISIBLE : View.GONE);
        getBinding().chatMsgTime.setText(msg.time);
        //视频
        layoutParams.width = msg.width != 0 ? msg.width : defaultWidth;
        layoutParams.height = msg.height != 0 ? msg.height : defaultHeight;
        // The cover comes from videoBg with corner radius 24.
        ImageBindingAdapter.loadRoundImage(getBinding().chatMsgVideoBg, msg.videoBg, 24);
        //加载中
        getBinding().chatMsgProgress.setVisibility(msg.status == 1 ? View.VISIBLE : View.GONE);
        // Only status 1 shows progress and only -100 shows the failed view; any other value hides
        // both.
        getBinding().chatMsgFailed.setVisibility(msg.status == -100 ? View.VISIBLE : View.GONE);
    }

    public static ChatMsgBean getMessage(ChatRightVideoItemHolder myself) {
        return myself.message;
    }

    /**
     * Lets the retry listener reach the ChatModel for toUploadBean.
     */
    public static ChatModel getChatModel(ChatRightVideoItemHolder myself) {
        return myself.chatModel;
    }
}
