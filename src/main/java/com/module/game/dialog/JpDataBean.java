/*
 * Jackpot of a linked coin room (api/pushCoin/queryJP): the last winners' avatars.
 */
package com.module.game.dialog;

import com.module.common.base.RequestBean;

import java.io.Serializable;
import java.util.List;

public class JpDataBean extends RequestBean {
    public List<Player> player;

    public static class Player implements Serializable {
        public long uid;
        public String name;
        public String head;
        public int coin;
    }
}
