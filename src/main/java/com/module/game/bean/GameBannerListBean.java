/*
 * Banner response that GameModel keeps whole; it exposes the banners and records lists through
 * getBanners and getRecords.
 */
package com.module.game.bean;

import com.module.common.base.RequestBean;

import java.util.List;

import app.share.model.BannerItem;
import app.share.model.IconItem;
import app.share.model.RecordItem;

public class GameBannerListBean extends RequestBean {
        public List<BannerItem> banners;
        public List<IconItem> icons;
        public List<RecordItem> records;
}
