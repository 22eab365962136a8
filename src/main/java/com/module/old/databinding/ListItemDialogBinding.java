/*
 * Wraps the list_item_dialog layout. inflate creates the views, and bind looks up three child
 * views, devideView, nameTv and selectedImg, and stores them in final fields so a caller can fill
 * a row by reading them. bind either returns a complete binding or throws, so a binding never
 * holds a missing view.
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

public final class ListItemDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View devideView;

    @NonNull
    public final TextView nameTv;

    @NonNull
    public final ImageView selectedImg;

    private ListItemDialogBinding(@NonNull LinearLayout rootView, @NonNull View devideView,
            @NonNull TextView nameTv, @NonNull ImageView selectedImg) {
        this.rootView = rootView;
        this.devideView = devideView;
        this.nameTv = nameTv;
        this.selectedImg = selectedImg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is neither attached nor given a container's layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies only layout parameters here. The separate addView attaches the root,
        // and it requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.list_item_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemDialogBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so that the first missing view can be named in the error.
        int id;
        // Lookups run in the order devide_view, name_tv, selected_img. If name_tv is missing, the
        // break leaves id as R.id.name_tv, and selected_img is never searched for.
        missingId: {
            id = R.id.devide_view;
            View devideView = rootView.findViewById(id);
            if (devideView == null) {
                break missingId;
            }

            id = R.id.name_tv;
            TextView nameTv = rootView.findViewById(id);
            if (nameTv == null) {
                break missingId;
            }

            id = R.id.selected_img;
            ImageView selectedImg = rootView.findViewById(id);
            if (selectedImg == null) {
                break missingId;
            }

            // Reached only when all three views exist. The cast throws ClassCastException if the
            // root is not a LinearLayout.
            return new ListItemDialogBinding((LinearLayout) rootView, devideView, nameTv,
                    selectedImg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
