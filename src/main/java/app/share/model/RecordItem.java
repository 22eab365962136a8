/*
 * One recent-win record from api/banner/list, cycled by the home view switcher. type 0 and 1 are
 * "at room N got content" lines; other types carry HTML content. time is in milliseconds.
 */
package app.share.model;

public class RecordItem {
    private String avatar;
    private String nickname;
    private int type;
    private String roomNumber;
    private String content;
    private long time;

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public int getType() {
        return type;
    }

    public String getRoomNumber() {
        return roomNumber;
    }

    public String getContent() {
        return content;
    }

    public long getTime() {
        return time;
    }
}
