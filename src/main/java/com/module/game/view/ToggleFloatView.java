/*
 * Two-state switch that inflates game_toggle_float_view and shows either open_view or close_view.
 * A tap anywhere on the view flips opened, swaps which child is visible and reports the new state
 * to the one OpenListener, if set. setOpen and showClosed set the state from code, and only
 * setOpen reports it.
 */
package com.module.game.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.module.game.R;

public class ToggleFloatView extends LinearLayout {
    private View openView;
    private View closeView;
    /**
     * Starts true, but what shows first is whatever the layout makes visible until a tap, setOpen
     * or showClosed runs.
     */
    private boolean opened = true;
    private OpenListener openListener;

    public ToggleFloatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ToggleFloatView(Context context) {
        super(context);
        initView();
    }

    public void initView() {
        LayoutInflater chatview = (LayoutInflater) getContext().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        chatview.inflate(R.layout.game_toggle_float_view, this);
        openView = findViewById(R.id.open_view);
        closeView = findViewById(R.id.close_view);

        setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Same result as setOpen(!opened): the views are swapped before the listener hears
                // of it.
                if (opened) {
                    opened = false;
                    openView.setVisibility(View.GONE);
                    closeView.setVisibility(View.VISIBLE);
                } else {
                    opened = true;
                    openView.setVisibility(View.VISIBLE);
                    closeView.setVisibility(View.GONE);
                }
                if (openListener != null)
                    openListener.onOpenChanged(opened);
            }
        });
    }

    public interface OpenListener {
        public void onOpenChanged(boolean toggle);
    }

    public OpenListener getOpenListener() {
        return openListener;
    }

    /**
     * Closes quietly: the listener is not called.
     */
    public void showClosed() {
        opened = false;
        openView.setVisibility(View.GONE);
        closeView.setVisibility(View.VISIBLE);
    }

    public boolean isOpened() {
        return opened;
    }

    /**
     * Unlike showClosed, this always calls the listener, even when b equals the current state.
     */
    public void setOpen(boolean b) {
        this.opened = b;
        openView.setVisibility(opened ? View.VISIBLE : View.GONE);
        closeView.setVisibility(opened ? View.GONE : View.VISIBLE);
        if (openListener != null)
            openListener.onOpenChanged(opened);
    }

    /**
     * One listener is kept; a new one replaces the old, and null stops reports.
     */
    public void setOpenListener(OpenListener openListener) {
        this.openListener = openListener;
    }
}
