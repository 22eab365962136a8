/*
 * Plain data holder for a change-bus count, an id and a name, read and written through getters and
 * setters on top of BaseBean.
 */
package com.module.game.room.bean;

import app.share.common.bean.BaseBean;

public class FreePlayPermission extends BaseBean {
    private int changeBusTimes;

    private int id;

    private String name;

    public int getChangeBusTimes() {
        return changeBusTimes;
    }

    /**
     * The capitalised parameter is only a local name; the value goes to changeBusTimes.
     */
    public void setChangeBusTimes(int ChangeBusTimes) {
        this.changeBusTimes = ChangeBusTimes;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
