/*
 * Seats of an arcade machine (api/game/seats): who sits at each 1-based seat; result 1000 = ok.
 */
package com.module.game.room.arcade.bean;

import com.module.common.base.RequestBean;

import java.io.Serializable;
import java.util.List;

public class ArcadeSeatBean extends RequestBean {
    public List<Seat> data;

    public static class Seat implements Serializable {
        public int seat;
        public int pk;
        public long uid;
        public String head;
    }
}
