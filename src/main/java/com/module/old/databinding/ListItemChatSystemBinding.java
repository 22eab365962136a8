/*
 * Wraps the list_item_chat_system layout in a typed holder of fourteen views, among them the two
 * LinearLayouts llCommMessage and llSystemMessage. The inflate methods build the tree from the
 * layout and pass its root to bind, which finds every view by id in a fixed order. The binding is
 * created only if all of them are present; otherwise bind throws and names the first absent id.
 * Callers read the public final fields rather than searching the tree on every use.
 */
package com.module.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.old.R;

public final class ListItemChatSystemBinding implements ViewBinding {
    /**
     * This is the root of the inflated layout. It is kept private and exposed only through
     * getRoot, which returns it with its LinearLayout type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView clickTv;

    @NonNull
    public final ImageView headImage;

    @NonNull
    public final View lineView;

    /**
     * bind requires both this layout and llSystemMessage, so a layout that lacks either one fails
     * to bind even when only the other is used.
     */
    @NonNull
    public final LinearLayout llCommMessage;

    @NonNull
    public final LinearLayout llSystemMessage;

    @NonNull
    public final TextView msgTextTv;

    @NonNull
    public final TextView systemClickTv;

    @NonNull
    public final TextView systemContentTv;

    @NonNull
    public final View systemLineView;

    @NonNull
    public final ImageView systemPicImg;

    @NonNull
    public final TextView systemTimeTv;

    @NonNull
    public final TextView systemTitleTv;

    @NonNull
    public final TextView timeTv;

    @NonNull
    public final View topView;

    /**
     * Only bind calls this constructor, so every field comes from a lookup that returned non-null,
     * which is what makes the NonNull marks hold.
     */
    private ListItemChatSystemBinding(@NonNull LinearLayout rootView, @NonNull TextView clickTv,
            @NonNull ImageView headImage, @NonNull View lineView,
            @NonNull LinearLayout llCommMessage, @NonNull LinearLayout llSystemMessage,
            @NonNull TextView msgTextTv, @NonNull TextView systemClickTv,
            @NonNull TextView systemContentTv, @NonNull View systemLineView,
            @NonNull ImageView systemPicImg, @NonNull TextView systemTimeTv,
            @NonNull TextView systemTitleTv, @NonNull TextView timeTv, @NonNull View topView) {
        this.rootView = rootView;
        this.clickTv = clickTv;
        this.headImage = headImage;
        this.lineView = lineView;
        this.llCommMessage = llCommMessage;
        this.llSystemMessage = llSystemMessage;
        this.msgTextTv = msgTextTv;
        this.systemClickTv = systemClickTv;
        this.systemContentTv = systemContentTv;
        this.systemLineView = systemLineView;
        this.systemPicImg = systemPicImg;
        this.systemTimeTv = systemTimeTv;
        this.systemTitleTv = systemTitleTv;
        this.timeTv = timeTv;
        this.topView = topView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemChatSystemBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a root with no parent and no container layout parameters, so the caller must
        // attach getRoot itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemChatSystemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout parameters here. Attaching happens in the step
        // below, so that the view is added at most once.
        View root = inflater.inflate(R.layout.list_item_chat_system, parent, false);
        // If attachToParent is true and parent is null, this call throws a NullPointerException
        // before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemChatSystemBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so that the first missing view can be named in the error.
        int id;
        // The fourteen lookups run in the order of the fields, and the first null breaks out of
        // this block. Later views are never searched for, so only one missing id is reported even
        // if several are absent.
        missingId: {
            id = R.id.click_tv;
            TextView clickTv = rootView.findViewById(id);
            if (clickTv == null) {
                break missingId;
            }

            id = R.id.head_image;
            ImageView headImage = rootView.findViewById(id);
            if (headImage == null) {
                break missingId;
            }

            // line_view is the same id the footer binding looks up. The search covers only this
            // root and its descendants, so the two layouts do not interfere.
            id = R.id.line_view;
            View lineView = rootView.findViewById(id);
            if (lineView == null) {
                break missingId;
            }

            id = R.id.ll_comm_message;
            LinearLayout llCommMessage = rootView.findViewById(id);
            if (llCommMessage == null) {
                break missingId;
            }

            id = R.id.ll_system_message;
            LinearLayout llSystemMessage = rootView.findViewById(id);
            if (llSystemMessage == null) {
                break missingId;
            }

            id = R.id.msg_text_tv;
            TextView msgTextTv = rootView.findViewById(id);
            if (msgTextTv == null) {
                break missingId;
            }

            id = R.id.system_click_tv;
            TextView systemClickTv = rootView.findViewById(id);
            if (systemClickTv == null) {
                break missingId;
            }

            id = R.id.system_content_tv;
            TextView systemContentTv = rootView.findViewById(id);
            if (systemContentTv == null) {
                break missingId;
            }

            id = R.id.system_line_view;
            View systemLineView = rootView.findViewById(id);
            if (systemLineView == null) {
                break missingId;
            }

            id = R.id.system_pic_img;
            ImageView systemPicImg = rootView.findViewById(id);
            if (systemPicImg == null) {
                break missingId;
            }

            id = R.id.system_time_tv;
            TextView systemTimeTv = rootView.findViewById(id);
            if (systemTimeTv == null) {
                break missingId;
            }

            id = R.id.system_title_tv;
            TextView systemTitleTv = rootView.findViewById(id);
            if (systemTitleTv == null) {
                break missingId;
            }

            id = R.id.time_tv;
            TextView timeTv = rootView.findViewById(id);
            if (timeTv == null) {
                break missingId;
            }

            id = R.id.top_view;
            View topView = rootView.findViewById(id);
            if (topView == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups succeeded. The cast assumes the bound tree's
            // root is a LinearLayout and throws ClassCastException otherwise.
            return new ListItemChatSystemBinding((LinearLayout) rootView, clickTv, headImage,
                    lineView, llCommMessage, llSystemMessage, msgTextTv, systemClickTv,
                    systemContentTv, systemLineView, systemPicImg, systemTimeTv, systemTitleTv,
                    timeTv, topView);
        }
        // Example: with click_tv, head_image and line_view found but ll_comm_message absent, id is
        // R.id.ll_comm_message and the message names it. getResourceName turns the number into the
        // package:type/name form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
