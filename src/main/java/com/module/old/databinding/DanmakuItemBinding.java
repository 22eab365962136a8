/*
 * Looks up the views of the danmaku_item layout once and keeps them in final fields, so callers
 * reach each child without searching again. Either inflate overload creates the layout and passes
 * its root to bind. bind finds eight ids in a fixed order and builds the object only when all of
 * them are present. Otherwise it throws, naming the first id it could not find. The root must be a
 * LinearLayout, because bind casts it without checking.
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
import com.module.old.widget.StrokeTextView;

public final class DanmakuItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final LinearLayout hasImageLayout;

    @NonNull
    public final ImageView headImage;

    @NonNull
    public final StrokeTextView strokeText;

    @NonNull
    public final TextView systemContentText;

    @NonNull
    public final LinearLayout systemLayout;

    /**
     * Holds the view found under id text_view; the field name does not follow the id.
     */
    @NonNull
    public final TextView bodyText;

    /**
     * Only bind calls this, and only after every lookup returned non-null, so each field is set
     * once and is never null.
     */
    private DanmakuItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatarImg,
            @NonNull TextView contentTv, @NonNull LinearLayout hasImageLl,
            @NonNull ImageView headImg, @NonNull StrokeTextView strokeTextView,
            @NonNull TextView systemContentTv, @NonNull LinearLayout systemLl,
            @NonNull TextView textView) {
        this.root = rootView;
        this.avatarImage = avatarImg;
        this.contentText = contentTv;
        this.hasImageLayout = hasImageLl;
        this.headImage = headImg;
        this.strokeText = strokeTextView;
        this.systemContentText = systemContentTv;
        this.systemLayout = systemLl;
        this.bodyText = textView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static DanmakuItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflated root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DanmakuItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root's layout params can be resolved from it.
        // attachToRoot is false, so attaching happens below under the caller's flag. If
        // attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.danmaku_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DanmakuItemBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; its id is reported below.
        int id;
        // A failed lookup breaks out of this block with id still holding the id that failed.
        // Reaching the return inside the block means all eight views were found.
        missingId: {
            id = R.id.avatar_img;
            ImageView avatarImg = rootView.findViewById(id);
            if (avatarImg == null) {
                break missingId;
            }

            id = R.id.content_tv;
            TextView contentTv = rootView.findViewById(id);
            if (contentTv == null) {
                break missingId;
            }

            id = R.id.has_image_ll;
            LinearLayout hasImageLl = rootView.findViewById(id);
            if (hasImageLl == null) {
                break missingId;
            }

            id = R.id.head_img;
            ImageView headImg = rootView.findViewById(id);
            if (headImg == null) {
                break missingId;
            }

            id = R.id.stroke_text_view;
            StrokeTextView strokeTextView = rootView.findViewById(id);
            if (strokeTextView == null) {
                break missingId;
            }

            id = R.id.system_content_tv;
            TextView systemContentTv = rootView.findViewById(id);
            if (systemContentTv == null) {
                break missingId;
            }

            id = R.id.system_ll;
            LinearLayout systemLl = rootView.findViewById(id);
            if (systemLl == null) {
                break missingId;
            }

            id = R.id.text_view;
            TextView textView = rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a LinearLayout.
            return new DanmakuItemBinding((LinearLayout) rootView, avatarImg, contentTv,
                hasImageLl, headImg, strokeTextView, systemContentTv, systemLl, textView);
        }
        // getResourceName returns the full package:type/entry name. If only system_ll were
        // missing, the message would end in id/system_ll.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
