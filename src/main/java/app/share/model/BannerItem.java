/*
 * One home banner from api/banner/list: the picture shown by ScrollImage and the jump target that
 * BannerJumper opens on a tap.
 */
package app.share.model;

public class BannerItem {
    private int type;
    private int id;
    private String link;
    private String title;
    private String extra;
    private String imageUrl;

    public int getType() {
        return type;
    }

    public int getId() {
        return id;
    }

    public String getLink() {
        return link;
    }

    public String getTitle() {
        return title;
    }

    public String getExtra() {
        return extra;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
