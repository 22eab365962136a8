package app.core.lib.widget.dialog;

import android.app.Activity;

/**
 * Holder of the doll-bag screen the doll dialogs are shown on.
 */
public class DollPresenter {

    private final Activity activity;

    public DollPresenter(Activity activity) {
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }
}
