/*
 * A frameless, transparent DialogFragment holding one message field and a send button. The caller
 * registers a SendMessageListener, opens the dialog with showDialog, and reads getInputText inside
 * onSend. The dialog dismisses itself right after onSend, when a click reaches the root layout, or
 * when the keyboard hides. Send stays disabled while the trimmed text is empty, and the listeners
 * are dropped on dismiss and on destroy.
 */
package com.module.game.view;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.module.game.R;

import alsaZa.IY1.il.display.ActivityTracker;

public class InputDialog extends DialogFragment {
    /** 底布局 */
    private View rootView;
    private EditText messageEdit;
    private ResizeLayout resizeLayout;
    private Button sendButton;

    private SendMessageListener listener;
    /** The field's watcher, kept so that dismiss and destroy can remove it. */
    private TextWatcher textWatcher;
    /** 获取输入的字符串*/
    public String getInputText(){
        // Trimmed, so input of spaces alone gives an empty string; messageEdit must already be set
        // by onCreateView.
        return messageEdit.getEditableText().toString().trim();
    }

    /**触发键盘弹出*/
    public void showKeyboard() {
        ActivityTracker.showKeyboard(getActivity(), messageEdit);
    }

    /** 对输入框设置监听事件*/
    public void setSendMessageListener(SendMessageListener listener) {
        this.listener = listener;
    }

    /** 清空输入框文本 */
    public void clearInput() {
        messageEdit.setText("");
    }

    /** 弹出输入框并请求焦点 */
    public void showDialog(FragmentManager fragmentManager) {
        // The isAdded guard stops the same fragment from being shown twice.
        if (!isAdded()) {
            // showNow commits at once, so a second call before the dialog appears finds it added.
            showNow(fragmentManager, "");
            if(messageEdit!=null)
                messageEdit.requestFocus();
        }
    }

    /**消息发送监听器*/
    public interface SendMessageListener {
        /**消息发送事件*/
        void onSend();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No frame and a translucent no-title theme, so the inflated layout alone decides what is
        // drawn.
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme_Translucent_NoTitleBar);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 设置window背景，默认的有边框
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back presses and touches outside the window do not close it; it closes only through the
        // dismiss calls below.
        setCancelable(false);
        //设置生成布局
        rootView = inflater.inflate(R.layout.include_view_input_dialog, container, false);
        messageEdit=rootView.findViewById(R.id.message_et);
        messageEdit.requestFocus();
        sendButton=rootView.findViewById(R.id.btn_send_msg);
        // Starts disabled because the field starts empty; the TextWatcher below turns it on.
        sendButton.setEnabled(false);
        resizeLayout=rootView.findViewById(R.id.parent_fl);

        //对布局设置监听事件
        resizeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        //对发送按钮设置监听事件
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss, so the field still holds the text when onSend
                // reads getInputText.
                if (listener != null) {
                    listener.onSend();
                }
                dismiss();
            }
        });
        //对键盘是否显示进行判断
        resizeLayout.setOnResizeListener(new ResizeLayout.OnResizeListener() {
            @Override
            public void onResize(int w, int h, int oldw, int oldh,int type) {
                // Resize events of type 0 are ignored. For any other type, a height that stays the
                // same or grows counts as the keyboard closing: 1200 to 1800 dismisses, 1800 to
                // 1200 does not.
                if(type==0){
                    return;
                }
                //键盘收起时关闭对话框
                if (h >= oldh) {
                    dismiss();
                }
            }
        });
        //监控文本框变化
        messageEdit.addTextChangedListener(textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //空的时候禁用btn_send_msg
                if(messageEdit.getText().toString().trim().equals("")) {
                    sendButton.setEnabled(false);
                } else {
                    sendButton.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The cast assumes the field sits in a LinearLayout; that parent's children are removed
        // once the focus and listeners are cleared.
        final LinearLayout parent = (LinearLayout) messageEdit.getParent();
        messageEdit.clearComposingText();
        messageEdit.clearFocus();
        listener=null;
        resizeLayout.setOnResizeListener(null);
        messageEdit.removeTextChangedListener(textWatcher);
        if (parent != null) {
            parent.removeAllViews();
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // The listener is cleared on every dismiss, so setSendMessageListener must be called again
        // before the next showDialog.
        listener=null;
        resizeLayout.setOnResizeListener(null);
        messageEdit.removeTextChangedListener(textWatcher);
    }
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
