/*
 * Config payload of the backend (AppCfgResult.data): hosts and keys the app works with.
 */
package lib.base.common.patch;

public class AppConfigData {

    public String serverUrl;
    public String webHost;
    public String refererUrl;
    public String shareLink;
    public String wxAppId;
    public String wxSecret;
    public int secretKey;
    public int payMode;
    public String contactGroup;
}
