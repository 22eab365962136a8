/*
 * Coin-room status (api/pushCoin/getStatus; built by PlayModel from the arcade status for
 * virtual rooms): result 0 free, 100 someone playing; data holds player and operation ids.
 */
package com.module.game.room;

import com.module.common.base.RequestBean;
import com.module.game.room.bean.StatusData;

public class GameStatusBean extends RequestBean {
    public StatusData data;
    public int gameTime;
    public int usePKCard;
    public int usePushCard;
    public int pk;
    public int cardCountDown;
    public int pkCountDown;
    public int pkCoin;
    public String playerVIP;
    public String playerName;
    public String playerHeader;
    public long seatUid;
}
