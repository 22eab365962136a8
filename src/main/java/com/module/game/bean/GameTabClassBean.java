/*
 * Tab response; GameModel copies classifyList into tabList only when isState() is true.
 */
package com.module.game.bean;

import com.module.common.base.RequestBean;

import java.util.ArrayList;

import app.share.model.TabInfo;

public class GameTabClassBean extends RequestBean {
    public ArrayList<TabInfo> classifyList;
}
