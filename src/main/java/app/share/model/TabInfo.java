/*
 * One home tab from api/doll/classify. text is the encoded label, decoded by GameFragment into
 * the title the tab strip shows; type is sent to api/doll/list to list that tab's rooms.
 */
package app.share.model;

public class TabInfo {
    private String text;
    private String title;
    private int type;
    private transient String decodedText;

    public String getText() {
        return text;
    }

    public void setDecodedText(String decodedText) {
        this.decodedText = decodedText;
    }

    public String getTitle() {
        return decodedText != null ? decodedText : title;
    }

    public int getType() {
        return type;
    }
}
