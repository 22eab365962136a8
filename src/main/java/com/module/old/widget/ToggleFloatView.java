/*
 * Inflates toggle_float_view into this LinearLayout and makes the whole view a click toggle
 * between its open_view and close_view children. The open flag, the two children's visibility and
 * the optional OpenListener move together: clicks and setOpen update all three, while showClosed
 * changes only the flag and the visibility. Every constructor runs initView, which must precede
 * the other methods because they use the children it looks up.
 */
package com.module.old.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.module.old.R;

public class ToggleFloatView  extends LinearLayout {

    private OpenListener openListener;
    /**
     * Starts true without touching visibility, so the child that is shown comes from the layout
     * until the first click or setOpen.
     */
    private boolean isOpenFlag = true;
    private View openView,closeView;

    public void initView() {
        LayoutInflater layoutInflater=(LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.toggle_float_view,this);

        openView = findViewById(R.id.open_view);
        closeView = findViewById(R.id.close_view);

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isOpenFlag){
                    isOpenFlag = false;
                    openView.setVisibility(GONE);
                    closeView.setVisibility(VISIBLE);
                }else{
                    isOpenFlag = true;
                    openView.setVisibility(VISIBLE);
                    closeView.setVisibility(GONE);
                }
                if (openListener != null) {
                    openListener.onOpenChanged(isOpenFlag);
                }
            }
        });
    }

    public OpenListener getOpenListener() {
        return openListener;
    }

    public void showClosed(){
        // Unlike a click or setOpen, this does not notify the listener.
        isOpenFlag = false;
        openView.setVisibility(GONE);
        closeView.setVisibility(VISIBLE);
    }

    public boolean isOpen() {
        return isOpenFlag;
    }

    public void setOpen(boolean b) {
        this.isOpenFlag = b;
        openView.setVisibility(isOpenFlag?VISIBLE:GONE);
        closeView.setVisibility(isOpenFlag?GONE:VISIBLE);
        // The listener fires even when the new value equals the old one.
        if (openListener != null) {
            openListener.onOpenChanged(isOpenFlag);
        }
    }

    public void setOpenListener(OpenListener mOpenListener) {
        this.openListener = mOpenListener;
    }

    public interface OpenListener {
        void onOpenChanged(boolean isOpen);
    }

    public ToggleFloatView(Context context) {
        super(context);
        initView();
    }

    public ToggleFloatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }
}
