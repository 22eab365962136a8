package app.core.common.data;

import java.io.Serializable;

/**
 * Access token of a third-party account (QQ / Weibo): token, open id and lifetime in seconds.
 */
public class TokenInfo implements Serializable {
    private String accessToken;
    private String openid;
    private String expiresIn;

    public TokenInfo() {
    }

    public TokenInfo(String accessToken, String openid, String expiresIn) {
        this.accessToken = accessToken;
        this.openid = openid;
        this.expiresIn = expiresIn;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getOpenid() {
        return openid;
    }

    public String getExpiresIn() {
        return expiresIn;
    }
}
