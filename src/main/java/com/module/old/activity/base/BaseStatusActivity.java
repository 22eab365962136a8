/*
 * Adds a fixed status bar colour right after the base onCreate has run its own status bar setup.
 */
package com.module.old.activity.base;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import core.lib.app.util.StatusBarUtil;

public class BaseStatusActivity extends BaseActivity {
    public View headerView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, Color.parseColor("#fff203"), true);
    }

}
