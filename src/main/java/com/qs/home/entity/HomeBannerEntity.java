package com.qs.home.entity;

import java.util.List;

/**
 * Home banner slides; a slide opens the goods named by goodsid.
 */
public class HomeBannerEntity {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String imgurl;
        private int goodsid;

        public String getImgurl() {
            return imgurl;
        }

        public int getGoodsid() {
            return goodsid;
        }
    }
}
