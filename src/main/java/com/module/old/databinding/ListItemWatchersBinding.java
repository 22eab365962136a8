/*
 * Wraps the list_item_watchers layout, whose only bound child is the image view headImg. inflate
 * creates the tree, and bind finds headImg and returns the binding, or throws if that view is
 * absent.
 */
package com.module.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.old.R;

public final class ListItemWatchersBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView headImg;

    private ListItemWatchersBinding(@NonNull LinearLayout rootView, @NonNull ImageView headImg) {
        this.rootView = rootView;
        this.headImg = headImg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemWatchersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemWatchersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent shapes only the root's layout parameters. Attaching is a separate step, and
        // it needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.list_item_watchers, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemWatchersBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so that the first missing view can be named in the error.
        int id;
        // With a single lookup, id always holds R.id.head_img when the block is left, so a failure
        // always names head_img.
        missingId: {
            id = R.id.head_img;
            ImageView headImg = rootView.findViewById(id);
            if (headImg == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the given root is not a LinearLayout, even
            // when head_img was found.
            return new ListItemWatchersBinding((LinearLayout) rootView, headImg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
