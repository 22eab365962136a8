/*
 * Wraps the loading_dialog layout with its text view dialogText and progress bar progress. inflate
 * builds the tree, and bind looks up both views. bind returns a binding only if both are found and
 * otherwise throws with the first missing id, so the fields can be used without null checks.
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

public final class LoadingDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView dialogText;

    @NonNull
    public final ProgressBar progress;

    private LoadingDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogText,
            @NonNull ProgressBar progress) {
        this.rootView = rootView;
        this.dialogText = dialogText;
        this.progress = progress;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is not attached and gets no container layout parameters, so the
        // caller must place getRoot itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout parameters. The addView below is the one attach
        // step, and it requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.loading_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoadingDialogBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so that the first missing view can be named in the error.
        int id;
        // dialog_text is checked before progress, so if both are absent the error names
        // dialog_text.
        missingId: {
            id = R.id.dialog_text;
            TextView dialogText = rootView.findViewById(id);
            if (dialogText == null) {
                break missingId;
            }

            id = R.id.progress;
            ProgressBar progress = rootView.findViewById(id);
            if (progress == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout and throws ClassCastException for
            // any other view type.
            return new LoadingDialogBinding((LinearLayout) rootView, dialogText, progress);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
