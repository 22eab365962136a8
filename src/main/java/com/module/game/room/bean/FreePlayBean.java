/*
 * Free-play permissions the user holds for a room (api/freeplay/permission).
 */
package com.module.game.room.bean;

import com.module.common.base.RequestBean;

import java.util.List;

public class FreePlayBean extends RequestBean {
    public List<FreePlayPermission> data;
}
