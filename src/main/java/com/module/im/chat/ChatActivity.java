/*
 * Runs a one-to-one chat screen: a reversed message list, a text box with emoji, voice recording,
 * and image or video picking. Sent and incoming messages go into ChatListAdapter, while ChatModel
 * builds message beans, sends text and loads history pages. ChatModel signals through the
 * Observer<Integer> callback, and value 2 means a history page is ready for handleHistory.
 * EventBus subscribers apply upload and download progress and incoming messages on the main
 * thread. onCreate must bind the layout and create and observe ChatModel before init runs, because
 * init and its listeners use both.
 */
package com.module.im.chat;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.module.common.base.BaseActivity;
import app.base.feature.data.model.friend.FriendBean;
import com.module.core.media.EmojiParser;
import com.module.core.media.MediaType;
import com.module.im.R;
import com.module.im.chat.data.ChatModel;
import com.module.im.chat.data.ChatMsgBean;
import com.module.im.chat.download.ChatHistoryBean;
import com.module.im.chat.download.DownloadBean;
import com.module.im.chat.upload.FileOptService;
import com.module.im.chat.upload.UploadBean;
import com.module.im.databinding.ActivityChatBinding;
import com.module.im.message.MsgSwitchHelper;
import com.module.im.view.ChatVoiceButton;
import com.module.im.view.ScrollFaceOperationChat;
import alsaZa.IY1.il.display.ActivityTracker;
import alsaZa.IY1.il.display.DebugLog;
import com.module.lib.display.KeyboardUtil;
import alsaZa.IY1.il.display.PrefsUtil;
import alsaZa.IY1.il.display.ScreenUtil;
import alsaZa.IY1.il.display.ToastUtil;
import com.module.common.viewmodel.ModelProvider;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

@Route(path = "/chat/index")
public class ChatActivity extends BaseActivity implements Observer<Integer> {
    private ChatModel chatModel;
    private LinearLayoutManager layoutManager;
    private ChatListAdapter chatListAdapter;
    private ActivityChatBinding binding;
    /**
     * Mirrors the EditText through onTextChanged, so setText calls elsewhere also overwrite it;
     * sendMessage reads it instead of the view.
     */
    private CharSequence pendingText;
    private EmojiParser emojiParser;
    /**
     * Remembers which picker was opened so onActivityResult, which gets only request code 188,
     * knows whether the result is a video or an image.
     */
    private boolean selectVideo = false;
    /**
     * Guards the scroll listener so only one history page request is in flight; handleHistory
     * clears it.
     */
    private boolean loadingHistory = false;
    private boolean hasMoreHistory = true;
    /**
     * Page 1 is treated as the first page; each scroll to the oldest item pre-increments this, so
     * the first scroll-triggered request asks for page 2.
     */
    private int pageNum = 1;

    private void init() {
        // Must run first: the voice, scroll and EventBus callbacks below all add to
        // chatListAdapter.
        setupRecyclerView();
        // Set before insertUnreadMarker, which reads unMsgCount from this friend info.
        chatModel.setFriendInfo((FriendBean) getIntent().getSerializableExtra("friend"));
        binding.chatClick.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideKeyboard();
                binding.chatFaceGroup.setVisibility(View.GONE);
                binding.chatOtherLayout.setVisibility(View.GONE);
                // Returning false leaves the touch unconsumed, so it still reaches the list
                // beneath while the keyboard and panels close.
                return false;
            }
        });

        emojiParser = new EmojiParser(this);
        binding.chatVoiceRecord.init(this, binding.chatRecordView, new ChatVoiceButton.VoiceRecordListener() {
            @Override
            public void onRecordFinish(String url, int len, String info) {
                DebugLog.log("voice", url, len, info);
                File audionFile = new File(url);
                // A missing or zero-length recording is dropped silently, with no message added.
                if (audionFile.exists() && audionFile.length() > 0) {
                    DebugLog.log("voice2", url, len, info);
                    chatListAdapter.addMessage(chatModel.createAudioMsg(url, len));
                }
            }
        });

        binding.messageEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    binding.chatFaceGroup.setVisibility(View.GONE);
                    binding.chatOtherLayout.setVisibility(View.GONE);
                }
            }
        });

        binding.messageEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                pendingText = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Stays true until onDestroy resets it.
        MsgSwitchHelper.inChatRoom = true;
        insertUnreadMarker();
        chatModel.markAllRead();
        showLoading("正在加载聊天数据。。");
        chatModel.loadUserInfo();
        DebugLog.log("cache", getExternalCacheDir().getAbsolutePath());
    }

    private void insertUnreadMarker() {
        int currentCount = PrefsUtil.getInt("chat_unread", 0);
        // Subtracts this chat's unread count from the stored total. Example: stored 10 and
        // unMsgCount 3 give 7, stored as 7; unMsgCount 12 gives -2, stored as 0 while the posted
        // bean carries -2.
        int remaining = currentCount - chatModel.getFriendInfo().unMsgCount;
        PrefsUtil.putInt("chat_unread", Math.max(0, remaining));
        ChatMsgBean unreadMarker = new ChatMsgBean(-100);
        unreadMarker.unReadCount = remaining;
        EventBus.getDefault().post(unreadMarker);
    }

    private void openMediaPicker(boolean selectVideo) {
        this.selectVideo = selectVideo;
        // selectVideo is already recorded, but when permission is missing the method only requests
        // it (code 1) and returns without opening the gallery.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            return;
        }

        PictureSelector.create(this)
                .openGallery(selectVideo ? PictureMimeType.ofVideo() : PictureMimeType.ofImage())
                .imageEngine(MediaType.getEngine())
                .maxSelectNum(1)
                .isCamera(false)
                .isEnableCrop(true)
                .isCompress(false)
                .withAspectRatio(1, 1)
                .forResult(188);
    }

    private void toggleFacePanel() {
        hideKeyboard();
        DebugLog.log("list height", binding.chatList.getHeight());
        if (binding.chatVoiceRecord.getVisibility() == View.VISIBLE) {
            binding.chatVoiceRecord.setVisibility(View.GONE);
            binding.chatBtnVoice.setBackgroundResource(R.drawable.btn_voice_36);
        }

        // The face panel is set up once, lazily, on first open; later calls only toggle its
        // visibility.
        if (!binding.chatFaceGroup.isInitialized()) {
            binding.chatFaceGroup.init(this, ScreenUtil.designDpi);
            binding.chatFaceGroup.setOnFaceEventListener(new ScrollFaceOperationChat.OnFaceEventListener() {
                @Override
                public void onFaceSelected(int face, int type) {
                    insertEmoji(emojiParser.getFaceText(face, type));
                }

                @Override
                public void onDeleteClick() {
                    // Sends a DEL key-down to the EditText so deletion goes through its normal key
                    // handling, removing the character before the cursor.
                    binding.messageEt.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
                }
            });
        }

        binding.chatOtherLayout.setVisibility(View.GONE);
        if (binding.chatFaceGroup.getVisibility() == View.GONE) {
            binding.chatFaceGroup.setVisibility(View.VISIBLE);
        } else {
            binding.chatFaceGroup.setVisibility(View.GONE);
        }
    }

    private void showOtherPanel() {
        hideKeyboard();
        binding.chatFaceGroup.setVisibility(View.GONE);
        binding.chatOtherLayout.setVisibility(View.VISIBLE);
    }

    private void toggleVoicePanel() {
        // Asks for permission if missing, but the panel still toggles whether or not it is
        // granted.
        if (!KeyboardUtil.hasPermission(this)) {
            KeyboardUtil.requestPermission(this);
        }
        binding.chatFaceGroup.setVisibility(View.GONE);
        binding.chatOtherLayout.setVisibility(View.GONE);
        // Showing the recorder hides the keyboard and swaps the button to a keyboard icon; hiding
        // it restores the voice icon, refocuses the text box and reopens the soft keyboard.
        if (binding.chatVoiceRecord.getVisibility() == View.GONE) {
            binding.chatVoiceRecord.setVisibility(View.VISIBLE);
            binding.chatBtnVoice.setBackgroundResource(R.drawable.btn_keyboard_36);
            hideKeyboard();
        } else {
            binding.chatVoiceRecord.setVisibility(View.GONE);
            binding.chatBtnVoice.setBackgroundResource(R.drawable.btn_voice_36);
            binding.messageEt.requestFocus();
            ActivityTracker.showSoftInput(this, binding.messageEt);
        }
    }

    /**
     * Starts the screen with the friend passed as the serializable "friend" extra, which init
     * reads back.
     */
    public static void start(Context context, FriendBean info) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("friend", info);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_chat);
        chatModel = ModelProvider.get(this, ChatModel.class);
        // Observing before init ensures the result of the loading started in init reaches
        // onChanged.
        chatModel.observe(this, this);
        init();
    }

    /**
     * Click handler for the layout's buttons, dispatched by view id; unknown ids are ignored.
     */
    public void onChatClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_back) {
            finish();
        } else if (id == R.id.chat_btn_face) {
            toggleFacePanel();
        } else if (id == R.id.chat_btn_voice) {
            toggleVoicePanel();
        } else if (id == R.id.chat_btn_send) {
            sendMessage();
        } else if (id == R.id.chat_btn_more) {
            showOtherPanel();
        } else if (id == R.id.chat_opt_pic) {
            openMediaPicker(false);
        } else if (id == R.id.chat_opt_video) {
            openMediaPicker(true);
        }
    }

    private void sendMessage() {
        // Captured before setText("") below, because clearing the box fires onTextChanged and
        // empties pendingText.
        CharSequence content = pendingText;
        if (TextUtils.isEmpty(content)) return;
        ChatMsgBean msg = chatModel.createTextMsg(content);
        // The message is shown locally before the model sends it, and position 0 is the newest
        // item in the reversed list.
        chatListAdapter.addMessage(msg);
        binding.chatList.scrollToPosition(0);
        binding.messageEt.setText("");
        chatModel.sendTextMessage(content.toString());
    }

    private void insertEmoji(String s) {
        // Three cases: an empty or blank box is replaced with the parsed face text; a cursor
        // inside the text gets the face inserted there; otherwise (cursor at the end or none) the
        // face is appended.
        if (binding.messageEt.getText().toString().trim().equals("")) {
            pendingText = emojiParser.parse(s);
            binding.messageEt.setText(pendingText);
            Editable editable = binding.messageEt.getText();
            Selection.setSelection(editable, editable.length());
        } else {
            int index = binding.messageEt.getSelectionStart();
            Editable editable = binding.messageEt.getEditableText();
            // Example: text "hi" with cursor at 1 and a 4-char face inserts at 1 and moves the
            // cursor to 5; a cursor at 2 equals the length and falls to the append branch.
            if (index >= 0 && index < editable.length()) {
                editable.insert(index, s);
                pendingText = emojiParser.parse(binding.messageEt.getText());
                // Re-parsing the whole text turns the inserted raw face text into its displayed
                // form; the cursor is restored afterwards because setText resets it.
                binding.messageEt.setText(emojiParser.parse(binding.messageEt.getText()));
                Selection.setSelection(binding.messageEt.getText(), index + s.length());
            } else {
                pendingText = emojiParser.parse(binding.messageEt.getText().toString() + s);
                binding.messageEt.setText(pendingText);
                Editable e = binding.messageEt.getText();
                Selection.setSelection(e, e.length());
            }
        }
    }

    private void setupRecyclerView() {
        // reverseLayout is true, so position 0 sits at the bottom and scrollToPosition(0) shows
        // the newest message.
        layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, true);
        binding.chatList.setLayoutManager(layoutManager);
        RecyclerView.ItemAnimator animator = new DefaultItemAnimator();
        chatListAdapter = new ChatListAdapter();
        binding.chatList.setAdapter(chatListAdapter);
        binding.chatList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull @NotNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull @NotNull RecyclerView recyclerView, int dx, int dy) {
                // The list is reversed, so the last item is the oldest message: load the next history page
                if (!loadingHistory) {
                    int lastVisible = layoutManager.findLastCompletelyVisibleItemPosition();
                    // Requests more only when the oldest item is fully visible and the previous
                    // page returned entries.
                    if (lastVisible == chatListAdapter.getItemCount() - 1 && hasMoreHistory) {
                        loadingHistory = true;
                        chatModel.loadHistory(++pageNum);
                    }
                }
            }
        });
    }

    private void hideKeyboard() {
        binding.messageEt.clearFocus();
        ActivityTracker.hideSoftInput(this, binding.messageEt);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.chatVoiceRecord.release();
        // Restores the flag set in init.
        MsgSwitchHelper.inChatRoom = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void downloadSuccessful(DownloadBean bean) {
        DebugLog.log("downloadSuccessful", bean.toString());
        // Updates the item whose messageId matches the finished download.
        chatListAdapter.markSent(bean.messageId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void uploadStatus(UploadBean info) {
        DebugLog.log("uploadSuccessful", info.toString());
        chatListAdapter.updateUploadStatus(info);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMsg(ChatMsgBean msg) {
        // Only beans with a positive type are added; others are ignored here.
        if (msg.type > 0) {
            chatListAdapter.addMessage(msg);
            // Subtype 202 messages also register their image URL with the model, as handleHistory
            // does for 202 and 102.
            if (msg.subType == 202) {
                chatModel.addImageUrl(msg.imgUrl);
            }
            binding.chatList.scrollToPosition(0);
        }
    }

    private void handleHistory() {
        ChatHistoryBean historyBean = chatModel.getHistory();
        hideLoading();
        // A null bean means nothing to show, so the load guard is released and a later scroll can
        // retry.
        if (historyBean == null) {
            loadingHistory = false;
            return;
        }
        // A null list stops further paging and hides the footer.
        if (historyBean.history == null) {
            hasMoreHistory = false;
            chatListAdapter.setShowFooter(false);
            return;
        }
        for (int i = 0; i < historyBean.history.size(); i++) {
            ChatMsgBean msg = historyBean.history.get(i);
            // Image subtypes are collected in the model; text subtypes have their emoji text
            // parsed before the adapter shows them.
            if (msg.subType == 202 || msg.subType == 102) {
                chatModel.addImageUrl(msg.imgUrl);
            }
            if (msg.subType == 201 || msg.subType == 101) {
                msg.txtContent = emojiParser.parse(msg.txtContent);
            }
        }

        // An empty page means the end of history: paging stops and the footer is hidden.
        boolean hasMore = historyBean.history.size() > 0;
        hasMoreHistory = hasMore;
        chatListAdapter.setShowFooter(hasMore);
        chatListAdapter.addHistory(historyBean.history);

        // On the first page the list is scrolled to the newest message after 200 ms, and the guard
        // is released only then, so the scroll listener cannot request another page while the list
        // is first being filled.
        if (pageNum == 1) {
            binding.chatList.postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.chatList.scrollToPosition(0);
                    loadingHistory = false;
                }
            }, 200);
        } else {
            loadingHistory = false;
        }
    }

    @Override
    public void onChanged(Integer integer) {
        // Only notification value 2 (history ready) is handled; all other values are ignored.
        if (integer == 2) {
            handleHistory();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (Activity.RESULT_OK == resultCode && requestCode == 188) {
            // Only the first selected item is used.
            List<LocalMedia> media = PictureSelector.obtainMultipleResult(data);
            if (selectVideo) {
                String videoPath = media.get(0).getPath();
                DebugLog.log("url", videoPath, media.get(0).getPath());
                File videoFile = new File(videoPath);
                if (videoFile.exists()) {
                    // Size limit of 1024*1024*40 bytes, checked before any message is created.
                    if (videoFile.length() > 1024 * 1024 * 40) {
                        ToastUtil.show(this, "文件超过40M，不支持上传此文件");
                        return;
                    }
                    ChatMsgBean msg = chatModel.createVideoMsg(videoPath);
                    // Width and height from the picker are copied onto the bean before it is
                    // shown.
                    msg.changeWH(media.get(0).getWidth(), media.get(0).getHeight());
                    chatListAdapter.addMessage(msg);
                    binding.chatList.scrollToPosition(0);
                    DebugLog.log("video", media.get(0).getWidth(), media.get(0).getHeight());
                    // The upload runs in FileOptService; its progress returns through uploadStatus
                    // as UploadBean events.
                    FileOptService.enqueueUpload(this, chatModel.toUploadBean(msg));
                }
            } else {
                String imagePath = media.get(0).getCutPath();
                File imageFile = new File(imagePath);
                if (imageFile.exists()) {
                    // Same flow as the video branch without a size limit, and the local path is
                    // also registered with the model's image URLs.
                    ChatMsgBean msg = chatModel.createImageMsg(imagePath);
                    msg.changeWH(media.get(0).getWidth(), media.get(0).getHeight());
                    chatListAdapter.addMessage(msg);
                    chatModel.addImageUrl(imagePath);
                    binding.chatList.scrollToPosition(0);
                    DebugLog.log("iamge", media.get(0).getWidth(), media.get(0).getHeight());
                    FileOptService.enqueueUpload(this, chatModel.toUploadBean(msg));
                }
            }
        }
    }
}
