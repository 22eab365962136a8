/*
 * Wraps the list_footer layout in a typed holder. The inflate methods build the view tree from the
 * layout and pass its root to bind, which looks up four child views by id and stores them in final
 * fields. Callers then read those fields instead of searching the tree again, and getRoot returns
 * the outer LinearLayout to place in a list or container.
 */
package com.module.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.old.R;

public final class ListFooterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout footLl;

    @NonNull
    public final View lineView;

    @NonNull
    public final TextView moreTv;

    @NonNull
    public final ProgressBar progressBar;

    private ListFooterBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout footLl,
            @NonNull View lineView, @NonNull TextView moreTv, @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.footLl = footLl;
        this.lineView = lineView;
        this.moreTv = moreTv;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListFooterBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is attached nowhere and gets no layout parameters from a
        // container, so the caller must add getRoot to a view later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root's layout parameters are built for it. Passing
        // false keeps the addView below as the single attach step, and that step needs a non-null
        // parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.list_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListFooterBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so that the first missing view can be named in the error.
        int id;
        // A lookup that returns null leaves this block early with id still set to that view's id,
        // so the code after the block runs only on failure.
        missingId: {
            id = R.id.foot_ll;
            LinearLayout footLl = rootView.findViewById(id);
            if (footLl == null) {
                break missingId;
            }

            id = R.id.line_view;
            View lineView = rootView.findViewById(id);
            if (lineView == null) {
                break missingId;
            }

            id = R.id.more_tv;
            TextView moreTv = rootView.findViewById(id);
            if (moreTv == null) {
                break missingId;
            }

            id = R.id.progressbar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            // Reached only when all four views were found. The cast throws ClassCastException if
            // the given root is not a LinearLayout.
            return new ListFooterBinding((LinearLayout) rootView, footLl, lineView, moreTv,
                    progressBar);
        }
        // Example: if foot_ll and line_view are found but more_tv is not, id holds R.id.more_tv,
        // and the message ends with that view's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
