/*
 * Gives typed, ready-made references to the views of the user edit layout, so callers never look
 * views up by ID themselves. Both inflate overloads build the layout, optionally add it to a
 * parent, and pass the new root to bind. bind looks up each required child in a fixed order and
 * returns a complete binding, or throws naming the first ID it could not find. Every field is
 * final and is set once by the private constructor, so a binding that exists never holds a null
 * view.
 */
package com.module.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.old.R;

public final class UserEditActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout birthdayLayout;

    @NonNull
    public final TextView birthdayTv;

    @NonNull
    public final TextView gender;

    @NonNull
    public final LinearLayout genderLayout;

    @NonNull
    public final LinearLayout headLayout;

    @NonNull
    public final EditText nickInput;

    /**
     * Unlike the other fields, this is not looked up by ID: bind stores the root view itself here,
     * so it is the same object that getRoot returns.
     */
    @NonNull
    public final LinearLayout parentLayout;

    @NonNull
    public final ImageView userDefault;

    @NonNull
    public final ImageView userPhoto;

    private UserEditActivityBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout birthdayLayout, @NonNull TextView birthdayTv,
            @NonNull TextView gender, @NonNull LinearLayout genderLayout,
            @NonNull LinearLayout headLayout, @NonNull EditText nickInput,
            @NonNull LinearLayout parentLayout, @NonNull ImageView userDefault,
            @NonNull ImageView userPhoto) {
        this.rootView = rootView;
        this.birthdayLayout = birthdayLayout;
        this.birthdayTv = birthdayTv;
        this.gender = gender;
        this.genderLayout = genderLayout;
        this.headLayout = headLayout;
        this.nickInput = nickInput;
        this.parentLayout = parentLayout;
        this.userDefault = userDefault;
        this.userPhoto = userPhoto;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserEditActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserEditActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false lets the root take its layout params from the parent
        // without being added yet, so adding the view stays under the caller's control.
        View root = inflater.inflate(R.layout.user_edit_activity, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null; the one-argument inflate
            // passes null together with false, so it never reaches this line.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserEditActivityBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so when the block is left early the code after
        // it knows which view was missing.
        int id;
        // A failed lookup breaks out of this labeled block instead of returning, so only a
        // complete set of views reaches the constructor call inside it.
        missingId: {
            id = R.id.birthdayLL;
            LinearLayout birthdayLayout = (LinearLayout) rootView.findViewById(id);
            if (birthdayLayout == null) {
                break missingId;
            }

            id = R.id.birthday_tv;
            TextView birthdayTv = (TextView) rootView.findViewById(id);
            if (birthdayTv == null) {
                break missingId;
            }

            id = R.id.gender;
            TextView gender = (TextView) rootView.findViewById(id);
            if (gender == null) {
                break missingId;
            }

            id = R.id.genderLL;
            LinearLayout genderLayout = (LinearLayout) rootView.findViewById(id);
            if (genderLayout == null) {
                break missingId;
            }

            id = R.id.head_ll;
            LinearLayout headLayout = (LinearLayout) rootView.findViewById(id);
            if (headLayout == null) {
                break missingId;
            }

            id = R.id.nick;
            EditText nickInput = (EditText) rootView.findViewById(id);
            if (nickInput == null) {
                break missingId;
            }

            // The root is cast, not searched for; if the layout's root is not a LinearLayout, this
            // throws ClassCastException before userDefault and userPhoto are checked.
            LinearLayout parentLayout = (LinearLayout) rootView;

            id = R.id.userDefault;
            ImageView userDefault = (ImageView) rootView.findViewById(id);
            if (userDefault == null) {
                break missingId;
            }

            id = R.id.userPhoto;
            ImageView userPhoto = (ImageView) rootView.findViewById(id);
            if (userPhoto == null) {
                break missingId;
            }

            return new UserEditActivityBinding((LinearLayout) rootView, birthdayLayout, birthdayTv,
                    gender, genderLayout, headLayout, nickInput, parentLayout, userDefault,
                    userPhoto);
        }
        // Turns the numeric ID into its resource name in package:type/entry form, so the error
        // names the missing view rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
