/*
 * Wraps one access token string in a public, mutable field.
 */
package app.share.token;

/**
 * 获取AccessToken后，可以将你的授权信息存入对象，方便使用。
 *
 */
public class AccessToken2 {
    public String token;
    public AccessToken2(String token){
        this.token = token;
    }
}
