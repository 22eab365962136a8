/*
 * One participant row of the PK detail (item_pk_detail_player).
 */
package app.module.pk.vm;

import com.module.common.R;
import com.module.pk.bean.PKDetailResult;

public class PkPlayerItem {

    public String name;
    public String head;
    public String account;
    public String joinTime;
    public String rank;
    public int defHeadDrawable = R.mipmap.pic_avatar_round;

    /**
     * The user must be non-null; every field is copied directly.
     */
    public static PkPlayerItem from(PKDetailResult.JoinUser user) {
        PkPlayerItem item = new PkPlayerItem();
        item.name = user.name;
        item.head = user.head;
        // The uid follows a fixed "ID：" prefix.
        item.account = "ID：" + user.uid;
        item.joinTime = user.joinTime;
        // Ranks above 0 print as numbers, so 3 shows "3". A rank of 0 or below shows "-".
        item.rank = user.rank > 0 ? String.valueOf(user.rank) : "-";
        return item;
    }
}
