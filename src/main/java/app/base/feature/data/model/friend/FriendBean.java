package app.base.feature.data.model.friend;

import app.share.common.bean.BaseBean;

/** A chat friend: the friend's user, the unread count and the last message text. */
public class FriendBean extends BaseBean {

    public User user;
    public int unMsgCount;
    public String lastMsgContent;

    public static class User extends BaseBean {
        public long uid;
        public long gameUid;
        public String name;
        public String avatar;
        /** 1 = online. */
        public int online;
    }
}
