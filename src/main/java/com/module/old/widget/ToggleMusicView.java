/*
 * Inflates toggle_music_view into this LinearLayout and turns the whole view into a click toggle
 * that shows either its open_view or its close_view child. A click flips the open flag, swaps the
 * two visibilities and then notifies any OpenListener. setOpen does the same for a given value,
 * while showClosed only switches to the closed look. initView runs from both constructors and has
 * to come first, since every other method uses the children it finds.
 */
package com.module.old.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.module.old.R;

public class ToggleMusicView extends LinearLayout {

    private OpenListener openListener;
    /**
     * Starts true but sets no visibility, so the layout decides which child shows until the first
     * click or setOpen.
     */
    private boolean isOpenFlag = true;
    private View openView,closeView;

    public void initView() {
        LayoutInflater layoutInflater=(LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.toggle_music_view,this);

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
        // No listener call here, unlike the click handler and setOpen.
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
        // Notifies even if the flag was already b.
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

    public ToggleMusicView(Context context) {
        super(context);
        initView();
    }

    public ToggleMusicView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

}
