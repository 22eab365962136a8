/*
 * Gives typed references to the views of one week rank list item. The inflate overloads build the
 * item layout, optionally add it to a parent, and pass the root to bind. bind then requires all
 * eight child views and either returns a binding whose final fields are all set or throws for the
 * first missing one. The root is exposed only through getRoot.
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

public final class WeekRankItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView crownImg;

    @NonNull
    public final TextView getNum;

    /**
     * Kept as a plain View rather than a widget type, so any kind of view carrying this ID is
     * accepted.
     */
    @NonNull
    public final View line;

    @NonNull
    public final TextView rankNum;

    @NonNull
    public final TextView rewardTv;

    @NonNull
    public final TextView richTv;

    @NonNull
    public final TextView userName;

    @NonNull
    public final ImageView userPhoto;

    private WeekRankItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView crownImg,
            @NonNull TextView getNum, @NonNull View line, @NonNull TextView rankNum,
            @NonNull TextView rewardTv, @NonNull TextView richTv, @NonNull TextView userName,
            @NonNull ImageView userPhoto) {
        this.rootView = rootView;
        this.crownImg = crownImg;
        this.getNum = getNum;
        this.line = line;
        this.rankNum = rankNum;
        this.rewardTv = rewardTv;
        this.richTv = richTv;
        this.userName = userName;
        this.userPhoto = userPhoto;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WeekRankItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WeekRankItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; the view is not attached during inflation,
        // whatever attachToParent says.
        View root = inflater.inflate(R.layout.week_rank_item, parent, false);
        if (attachToParent) {
            // parent must not be null when attachToParent is true; the one-argument inflate avoids
            // this by passing null with false.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WeekRankItemBinding bind(@NonNull View rootView) {
        // Tracks the ID of the lookup in progress, so the failure path can report exactly which
        // view was absent.
        int id;
        // Each missing view breaks out of this block, skipping the return, so a partly filled
        // binding is never built.
        missingId: {
            id = R.id.crownImg;
            ImageView crownImg = (ImageView) rootView.findViewById(id);
            if (crownImg == null) {
                break missingId;
            }

            id = R.id.getNum;
            TextView getNum = (TextView) rootView.findViewById(id);
            if (getNum == null) {
                break missingId;
            }

            id = R.id.line;
            // No cast is needed because the field's type is View, so this lookup only checks that
            // the view is present.
            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            id = R.id.rankNum;
            TextView rankNum = (TextView) rootView.findViewById(id);
            if (rankNum == null) {
                break missingId;
            }

            id = R.id.rewardTv;
            TextView rewardTv = (TextView) rootView.findViewById(id);
            if (rewardTv == null) {
                break missingId;
            }

            id = R.id.richTv;
            TextView richTv = (TextView) rootView.findViewById(id);
            if (richTv == null) {
                break missingId;
            }

            id = R.id.userName;
            TextView userName = (TextView) rootView.findViewById(id);
            if (userName == null) {
                break missingId;
            }

            id = R.id.userPhoto;
            ImageView userPhoto = (ImageView) rootView.findViewById(id);
            if (userPhoto == null) {
                break missingId;
            }

            // The root itself is cast to LinearLayout; a layout with a different root type fails
            // here with ClassCastException, not with the missing-view error below.
            return new WeekRankItemBinding((LinearLayout) rootView, crownImg, getNum, line, rankNum,
                    rewardTv, richTv, userName, userPhoto);
        }
        // Reports the first missing ID by its resource name rather than its number, so checks
        // after it are never run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
