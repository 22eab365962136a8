/*
 * One row of the PK list: either a section title (title set, status 0) or a PK room built from
 * PkItemBean.RoomItem, with the texts the item_pk_active / item_pk_done layouts show.
 * status 1 = running, 2 = finished.
 */
package app.module.pk;

import android.view.View;

import com.module.common.R;
import com.module.common.user.UserInfoManager;
import com.module.pk.bean.PkItemBean;

import alsaZa.IY1.il.display.ActivityTracker;

public class PkActiveItem {

    /**
     * Title rows keep the default 0.
     */
    public int status;
    public PkItemBean.RoomItem info;
    public String title;

    public String name;
    public String uid;
    public String head;
    public String headUrl;
    /**
     * Both avatar fallbacks default to the same round avatar, including on title rows.
     */
    public int headPlaceholder = R.mipmap.pic_avatar_round;
    public int defHeadDrawable = R.mipmap.pic_avatar_round;
    public String startTime;
    public String level;
    public String price;
    public String gameInfo;
    public String preAward;
    public String officialReward;
    public int officialRewardVisibility = View.GONE;
    public int iconVisibility = View.GONE;
    public String managerContent;
    public String pkCountInfo;
    public String winHead;
    public int showWinnerView = View.GONE;

    /**
     * Only the title is set here, and every other field keeps its default.
     */
    public PkActiveItem(String title) {
        this.title = title;
    }

    public PkActiveItem(PkItemBean.RoomItem room, int status) {
        this.status = status;
        this.info = room;
        // A null room keeps status and info, but all display texts stay null.
        if (room == null) {
            return;
        }
        // Each text is a resource prefix followed by the raw field, for example the user prefix
        // plus the room's name.
        name = ActivityTracker.getString(R.string.pk_item_text_user) + room.name;
        uid = ActivityTracker.getString(R.string.pk_item_txt_id) + room.uid;
        head = room.head;
        // head and headUrl are both set to the same avatar URL.
        headUrl = room.head;
        startTime = ActivityTracker.getString(R.string.pk_item_txt_time) + room.startTime;
        // Card types 1, 2 and 3 map to the first three levels. Any other value, 0 included, falls
        // to pk_level4.
        if (room.cardType == 1) {
            level = ActivityTracker.getString(R.string.pk_level1);
        } else if (room.cardType == 2) {
            level = ActivityTracker.getString(R.string.pk_level2);
        } else if (room.cardType == 3) {
            level = ActivityTracker.getString(R.string.pk_level3);
        } else {
            level = ActivityTracker.getString(R.string.pk_level4);
        }
        price = room.roomPrice + ActivityTracker.getString(R.string.pk_cast_times);
        gameInfo = room.busType;
        preAward = ActivityTracker.getString(R.string.pk_item_txt_get) + room.reward;
        officialReward = ActivityTracker.getString(R.string.pk_item_txt_rewards)
                + (room.rewardExtra == null ? "" : room.rewardExtra);
        officialRewardVisibility = room.official == 1 ? View.VISIBLE : View.GONE;
        iconVisibility = room.needPassword == 1 ? View.VISIBLE : View.GONE;
        // The creator shows as the "me" string when the room's uid equals the logged-in user's
        // uid, and as the room name otherwise.
        managerContent = (room.uid == UserInfoManager.getInstance().getUid()
                ? ActivityTracker.getString(R.string.me) : room.name) + " " + ActivityTracker.getString(R.string.pk_who_create);
        pkCountInfo = ActivityTracker.getString(R.string.pk_item_txt_max_join)
                + (room.maxUser == 0 ? ActivityTracker.getString(R.string.pk_item_max) : String.valueOf(room.maxUser));
        winHead = room.winnerHead;
        // The winner view appears only for finished rows (status 2) with a non-zero winner, so
        // running rows never show it.
        showWinnerView = status == 2 && room.winner != 0 ? View.VISIBLE : View.GONE;
    }
}
