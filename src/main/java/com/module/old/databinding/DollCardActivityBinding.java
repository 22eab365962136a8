/*
 * Binds the doll_card_activity layout to a Button found under commit and a TextView found under
 * tip_tv. bind checks commit first and tip_tv second and throws with the resource name of the
 * first missing id. It also casts the root to LinearLayout.
 */
package com.module.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.old.R;

public final class DollCardActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    /**
     * The view found under id commit.
     */
    @NonNull
    public final Button commitButton;

    @NonNull
    public final TextView tipText;

    private DollCardActivityBinding(@NonNull LinearLayout rootView, @NonNull Button commit,
            @NonNull TextView tipTv) {
        this.root = rootView;
        this.commitButton = commit;
        this.tipText = tipTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static DollCardActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DollCardActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, the parent must be non-null, because addView is called on
        // it.
        View root = inflater.inflate(R.layout.doll_card_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DollCardActivityBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; its id is reported below.
        int id;
        // If both ids are absent, only commit is named, since its break comes first.
        missingId: {
            id = R.id.commit;
            Button commit = rootView.findViewById(id);
            if (commit == null) {
                break missingId;
            }

            id = R.id.tip_tv;
            TextView tipTv = rootView.findViewById(id);
            if (tipTv == null) {
                break missingId;
            }

            return new DollCardActivityBinding((LinearLayout) rootView, commit, tipTv);
        }
        // Full resource name of the failing id. It ends in id/tip_tv when only that lookup
        // returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
