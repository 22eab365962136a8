/*
 * Wraps a caller-supplied content view in a focusable, outside-touchable PopupWindow shown at the
 * bottom of the anchor's root view. setPopView must run before showAt; without a window, showAt
 * only records the anchor. Every dismissal, whether from an outside touch or from dismiss(), calls
 * onBirthdayPicked with the view last passed to showAt, and that is when the caller reads the
 * date.
 */
package app.core.lib.form.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * Bottom pop-up holding the birthday wheels (pop_select_birthday). The layout has no button: the
 * date is taken when the pop-up closes, and the OnPickListener is told which view it was opened
 * for.
 */
public class BirthdayPopup {

    public interface OnPickListener {
        void onBirthdayPicked(View view);
    }

    private final Activity activity;
    private PopupWindow popupWindow;
    private View popView;
    private View anchor;
    private OnPickListener pickListener;

    public BirthdayPopup(Activity activity) {
        this.activity = activity;
    }

    public void setPopView(View view) {
        // Passing the same view again while a window exists keeps that window instead of
        // rebuilding it.
        if (popView == view && popupWindow != null) {
            return;
        }
        popView = view;
        // A view can have only one parent, so it is taken out of its current one before the new
        // window adopts it.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (pickListener != null) {
                    pickListener.onBirthdayPicked(anchor);
                }
            }
        });
    }

    public void showAt(View parent) {
        // The anchor is recorded even when nothing is shown, and the dismiss callback reports it.
        anchor = parent;
        // Nothing is shown while the activity is finishing, so no window is added for an activity
        // that is closing.
        if (popupWindow != null && !activity.isFinishing()) {
            popupWindow.showAtLocation(parent.getRootView(), Gravity.BOTTOM, 0, 0);
        }
    }

    public void setOnPickListener(OnPickListener listener) {
        this.pickListener = listener;
    }

    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }
}
