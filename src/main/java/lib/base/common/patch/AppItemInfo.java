package lib.base.common.patch;

/** A version / jump entry of the version reply (AppVersionBean.versionInfo, adJump). */
public class AppItemInfo {

    public String version;
    public int versionCode;
    public String url;
    public String title;
    public String des;
    /** 1 = update required. */
    public int force;
}
