/*
 * Splits an order's detail into two parts side by side: data holds the order's header fields, and
 * goods holds its items, which are not nested inside data. Both nested classes are plain holders.
 * DataBean exposes getters only, except receiveTime, which can also be set; GoodsBean is
 * read-only.
 */
package com.qs.user.entity;

import java.util.List;

/**
 * Order detail: the order in data and its goods.
 */
public class OrderDetailBean {
    private DataBean data;
    /**
     * Kept at the top level next to data, so a caller needs both getters to show a full order.
     */
    private List<GoodsBean> goods;

    public DataBean getData() {
        return data;
    }

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public static class DataBean {
        private int id;
        private String ordernumber;
        private String logistics;
        private String shipmentnumber;
        private String useraddress;
        private String username;
        private String userphone;
        private String createtime;
        private String wechatnumber;
        /**
         * The money values payprice and freight are strings, kept exactly as received with no
         * numeric parsing.
         */
        private String payprice;
        private String freight;
        private String receiveTime;

        public int getId() {
            return id;
        }

        public String getOrdernumber() {
            return ordernumber;
        }

        public String getLogistics() {
            return logistics;
        }

        public String getShipmentnumber() {
            return shipmentnumber;
        }

        public String getUseraddress() {
            return useraddress;
        }

        public String getUsername() {
            return username;
        }

        public String getUserphone() {
            return userphone;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getWechatnumber() {
            return wechatnumber;
        }

        public String getPayprice() {
            return payprice;
        }

        public String getFreight() {
            return freight;
        }

        public String getReceiveTime() {
            return receiveTime;
        }

        /**
         * This is the only setter in the class, so receiveTime can be changed on a parsed detail
         * without rebuilding it.
         */
        public void setReceiveTime(String receiveTime) {
            this.receiveTime = receiveTime;
        }
    }

    /**
     * Unlike OrderBean.GoodsBean, this adds gid, ordergoodsid, replacement and reviewresult, all
     * ints, so rows from the two classes are not interchangeable.
     */
    public static class GoodsBean {
        private int gid;
        private int ordergoodsid;
        private String goodsimg;
        private String goodsname;
        private int goodsnum;
        private String goodsprice;
        /**
         * replacement and reviewresult are int codes that are not interpreted here.
         */
        private int replacement;
        private int reviewresult;

        public int getGid() {
            return gid;
        }

        public int getOrdergoodsid() {
            return ordergoodsid;
        }

        public String getGoodsimg() {
            return goodsimg;
        }

        public String getGoodsname() {
            return goodsname;
        }

        public int getGoodsnum() {
            return goodsnum;
        }

        public String getGoodsprice() {
            return goodsprice;
        }

        public int getReplacement() {
            return replacement;
        }

        public int getReviewresult() {
            return reviewresult;
        }
    }
}
