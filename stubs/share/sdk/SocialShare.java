/*
 * Stand-in for the WeChat (friend / moments), Weibo and QQ (friend / Qzone) share SDKs: there is no
 * app to hand a share to, so each request is kept in memory (channel, title, text, image, link)
 * and answered as sent.
 */
package share.sdk;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class SocialShare {

    public static final int WECHAT_FRIEND = 1, WECHAT_MOMENTS = 2, WEIBO = 3, QQ = 4, QZONE = 5;

    /** One share handed to an SDK. */
    public static final class Request {
        public final int channel;
        public final String title, text, image, link;

        Request(int channel, String title, String text, String image, String link) {
            this.channel = channel;
            this.title = title;
            this.text = text;
            this.image = image;
            this.link = link;
        }
    }

    /** Every share sent, oldest first. */
    public static final List<Request> SENT = new CopyOnWriteArrayList<>();

    private SocialShare() {
    }

    public static boolean send(int channel, String title, String text, String image, String link) {
        SENT.add(new Request(channel, title, text, image, link));
        return true;
    }
}
