/*
 * Holds an order's summary and its goods rows, all read-only. Prices and totals are strings, and
 * the two status values are ints. GoodsBean is the per-item row, with image, name, quantity and
 * price.
 */
package com.qs.user.entity;

import java.util.List;

/**
 * One order of the order list; also passed to the detail page as the "info" extra.
 */
public class OrderBean {
    private int id;
    private String ordernumber;
    private String ordershow;
    /**
     * orderstatus and evaluationstatus are plain int codes, read only through getters and not
     * interpreted here.
     */
    private int orderstatus;
    private int evaluationstatus;
    private String goodstotal;
    private String payableprice;
    private String receiveTime;
    /**
     * Null when the source has no goods, since there is no setter or default.
     */
    private List<GoodsBean> goods;

    public int getId() {
        return id;
    }

    public String getOrdernumber() {
        return ordernumber;
    }

    public String getOrdershow() {
        return ordershow;
    }

    public int getOrderstatus() {
        return orderstatus;
    }

    public int getEvaluationstatus() {
        return evaluationstatus;
    }

    public String getGoodstotal() {
        return goodstotal;
    }

    public String getPayableprice() {
        return payableprice;
    }

    public String getReceiveTime() {
        return receiveTime;
    }

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public static class GoodsBean {
        private String goodsimg;
        private String goodsname;
        private int goodsnum;
        private String goodsprice;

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
    }
}
