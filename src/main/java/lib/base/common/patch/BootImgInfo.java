package lib.base.common.patch;

/** A boot (splash) picture of the version reply. */
public class BootImgInfo {

    public String imgUrl;
    public String jumpUrl;
    public long startTime;
    public long endTime;
}
