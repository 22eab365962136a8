/*
 * Watchers of a room (api/doll/watchers): first page of avatars and the total count.
 */
package com.module.game.room.bean;

import com.module.common.base.RequestBean;

import java.io.Serializable;
import java.util.List;

public class RoomWatchUserBean extends RequestBean {
    public List<Watcher> watchers;
    public int watcherNum;

    public static class Watcher implements Serializable {
        public long uid;
        public String name;
        public String head;
    }
}
