/*
 * Shows one content view in a focusable, full-width PopupWindow at the bottom of the window.
 * setContentView must run before show, because show does nothing while no window exists. show
 * remembers the view it was opened for, and the commit button dismisses the pop-up and hands that
 * view to the listener, so one picker can serve several fields.
 */
package core.lib.app.widget.popup;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * Bottom pop-up holding a picker view (pop_select_city). Its commit button (id btn_commit) closes
 * it and tells the PickListener which view the pop-up was opened for.
 */
public class AddressPicker {

    public interface PickListener {
        void onPicked(View parent);
    }

    private final Activity activity;
    private PopupWindow popupWindow;
    private View contentView;
    private View anchor;
    private PickListener pickListener;

    public AddressPicker(Activity activity) {
        this.activity = activity;
    }

    public void setContentView(View view) {
        // Passing the same view again keeps the existing window and its click listener.
        if (contentView == view && popupWindow != null) {
            return;
        }
        contentView = view;
        // A view still attached elsewhere is detached first, because a view can have only one
        // parent.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setOutsideTouchable(true);
        View commit = view.findViewById(com.module.old.R.id.btn_commit);
        if (commit != null) {
            commit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                    if (pickListener != null) {
                        pickListener.onPicked(anchor);
                    }
                }
            });
        }
    }

    public void show(View parent) {
        anchor = parent;
        // Nothing is shown over a finishing activity.
        if (popupWindow != null && !activity.isFinishing()) {
            popupWindow.showAtLocation(parent.getRootView(), Gravity.BOTTOM, 0, 0);
        }
    }

    public void setPickListener(PickListener listener) {
        this.pickListener = listener;
    }

    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }
}
