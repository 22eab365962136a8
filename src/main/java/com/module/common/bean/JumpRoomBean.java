package com.module.common.bean;

/** Event asking the game list to open a room; data is the room's DollDeviceInfo JSON. */
public class JumpRoomBean {

    public String data;

    public JumpRoomBean() {
    }

    public JumpRoomBean(String data) {
        this.data = data;
    }
}
