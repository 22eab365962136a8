/*
 * Wraps the list_item_task_box_dec layout, holding its image view decImg and text view decTv. The
 * inflate methods create the tree and call bind, which finds both views by id and builds the
 * binding only when both exist. Otherwise bind throws with the name of the first missing id, so
 * callers can use the fields without null checks.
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

public final class ListItemTaskBoxDecBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView decImg;

    @NonNull
    public final TextView decTv;

    private ListItemTaskBoxDecBinding(@NonNull LinearLayout rootView, @NonNull ImageView decImg,
            @NonNull TextView decTv) {
        this.rootView = rootView;
        this.decImg = decImg;
        this.decTv = decTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemTaskBoxDecBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemTaskBoxDecBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout parameters. Attaching is left to the addView below,
        // which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.list_item_task_box_dec, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemTaskBoxDecBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so that the first missing view can be named in the error.
        int id;
        // decImg is looked up first, so if both views are absent the error names dec_img rather
        // than dec_tv.
        missingId: {
            id = R.id.dec_img;
            ImageView decImg = rootView.findViewById(id);
            if (decImg == null) {
                break missingId;
            }

            id = R.id.dec_tv;
            TextView decTv = rootView.findViewById(id);
            if (decTv == null) {
                break missingId;
            }

            // The cast requires the bound root to be a LinearLayout; any other root type throws
            // ClassCastException.
            return new ListItemTaskBoxDecBinding((LinearLayout) rootView, decImg, decTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
