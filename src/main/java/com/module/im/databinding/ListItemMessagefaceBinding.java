/*
 * Ties the message face list item layout to its two views without data binding. inflate always
 * inflates the row detached and then optionally adds it to the parent. bind looks up the image by
 * id and treats the root itself as the LinearLayout. If the image view is missing, bind throws a
 * NullPointerException naming the resource instead of returning null.
 */
package com.module.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.im.R;

public final class ListItemMessagefaceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView faceImageView;
    @NonNull
    public final LinearLayout faceLayout;

    private ListItemMessagefaceBinding(@NonNull LinearLayout rootView, @NonNull ImageView faceImageView,
            @NonNull LinearLayout faceLayout) {
        this.rootView = rootView;
        this.faceImageView = faceImageView;
        this.faceLayout = faceLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemMessagefaceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemMessagefaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with false and adding the view by hand below keeps the returned view the row
        // itself rather than the parent, so bind always receives the row.
        View root = inflater.inflate(R.layout.list_item_messageface, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemMessagefaceBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets a failed lookup break to one shared error path, with id still
        // holding the id that was not found.
        missingId: {
            id = R.id.face_imageview;
            ImageView faceImageView = (ImageView) rootView.findViewById(id);
            if (faceImageView == null) {
                break missingId;
            }

            // The root doubles as faceLayout, so both fields refer to the same LinearLayout; a
            // root of any other type fails here with ClassCastException.
            LinearLayout faceLayout = (LinearLayout) rootView;

            return new ListItemMessagefaceBinding((LinearLayout) rootView, faceImageView, faceLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
