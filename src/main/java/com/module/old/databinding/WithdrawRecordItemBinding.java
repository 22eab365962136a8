/*
 * Gives typed references to the four text views of one withdrawal record item. The inflate
 * overloads build the layout, optionally add it to a parent, and pass the root to bind. bind
 * requires every view and returns a fully set binding, or throws naming the first missing ID.
 */
package com.module.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.old.R;

public final class WithdrawRecordItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView content;

    @NonNull
    public final TextView moneyDetail;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView title;

    private WithdrawRecordItemBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
            @NonNull TextView moneyDetail, @NonNull TextView time, @NonNull TextView title) {
        this.rootView = rootView;
        this.content = content;
        this.moneyDetail = moneyDetail;
        this.time = time;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WithdrawRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WithdrawRecordItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params; adding the view happens below, and only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.withdraw_record_item, parent, false);
        if (attachToParent) {
            // parent must not be null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WithdrawRecordItemBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in a fixed order: content, moneyDetail, time, title. If content and time
        // are both missing, only content is reported.
        missingId: {
            id = R.id.content;
            TextView content = (TextView) rootView.findViewById(id);
            if (content == null) {
                break missingId;
            }

            id = R.id.moneyDetail;
            TextView moneyDetail = (TextView) rootView.findViewById(id);
            if (moneyDetail == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = (TextView) rootView.findViewById(id);
            if (time == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // The root is cast to LinearLayout; a different root type throws ClassCastException
            // here.
            return new WithdrawRecordItemBinding((LinearLayout) rootView, content, moneyDetail,
                    time, title);
        }
        // The resource name of the failed ID makes the error message point to the exact view that
        // is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
