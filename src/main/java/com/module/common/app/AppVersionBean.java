/*
 * Response model for version and startup data. It holds the version and ad-jump items, a list of
 * boot images, about details and a background music URL. Two nested holders carry plain string
 * fields.
 */
package com.module.common.app;

import com.module.common.base.RequestBean;

import java.util.List;

import lib.base.common.patch.AppItemInfo;
import lib.base.common.patch.BootImgInfo;

public class AppVersionBean extends RequestBean {


    public AppItemInfo versionInfo;
    public AppItemInfo adJump;
    public List<BootImgInfo> bootimgInfoList;
    public AboutUs aboutUs;
    public AboutInfo aboutInfo;
    public String bgmUrl;//背景音乐

    /**
     * Plain public fields with no logic; each value stays null until it is assigned.
     */
    public static class AboutUs {
        public String qrCode;
        public String qrCodeDes;
        public String des;
        public String wxId;
        public String wxIdTag;
        public String id;
        public String version;
    }

    public static class AboutInfo {

        public String id;
        public String name;
        public String qrcode;

    }
}
