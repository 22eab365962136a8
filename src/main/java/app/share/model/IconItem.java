/*
 * One home shortcut icon from api/banner/list; kept in GameBannerListBean.icons.
 */
package app.share.model;

/**
 * Only getters are exposed, so callers cannot change an item; a field never filled reads as 0 for
 * type and id and as null for the strings.
 */
public class IconItem {
    private int type;
    private int id;
    private String title;
    private String link;
    private String imageUrl;

    public int getType() {
        return type;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
