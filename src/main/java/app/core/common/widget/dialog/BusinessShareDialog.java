package app.core.common.widget.dialog;

import android.app.Activity;

/**
 * Share panel whose texts are set once (business owner share) and shown on demand.
 */
public class BusinessShareDialog extends SharePanelDialog {

    private String content, image, link, title;

    public BusinessShareDialog(Activity activity) {
        super(activity);
    }

    public void setShareContent(String content, String image, String link, String title) {
        this.content = content;
        this.image = image;
        this.link = link;
        this.title = title;
    }

    public void show() {
        showShare(content, image, link, title, null);
    }
}
