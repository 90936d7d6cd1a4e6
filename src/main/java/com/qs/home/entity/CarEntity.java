/*
 * Holds a shopping cart as a DataBean that carries a list of GoodsListBean lines and a total price
 * as a string, read through getters. Each line keeps its name and spec in two languages, its
 * prices as strings and its counts as ints. Only num and select have setters, so quantity and
 * selection are the only values that change after construction. No code here keeps the total in
 * step with the lines.
 */
package com.qs.home.entity;

import java.util.List;

/**
 * Shopping cart answer: the lines and the server's total.
 */
public class CarEntity {

    public static class DataBean {
        /**
         * Null until assigned, so callers must check it before iterating.
         */
        private List<GoodsListBean> goodsList;
        /**
         * A string as given; it is never recomputed from num or price here.
         */
        private String totalPrice;

        public List<GoodsListBean> getGoodsList() {
            return goodsList;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        /**
         * One cart line; id is the spec id. select is local.
         */
        public static class GoodsListBean {
            /**
             * The line identity, separate from goodsid, so two lines can share a goodsid but
             * differ by id.
             */
            private int id;
            private int goodsid;
            private String goodsname;
            private String goodsname_en;
            private String specification;
            private String specification_en;
            private String price;
            private int is_sale;
            private int isdel;
            /**
             * The quantity; setNum is the only place it changes.
             */
            private int num;
            private String img;
            private String totalPrice;
            private int stock;
            private boolean select;

            /**
             * Takes every field in declaration order, select included, so a line can be built
             * locally with a chosen selection state.
             */
            public GoodsListBean(int id, int goodsid, String goodsname, String goodsname_en, String specification, String specification_en,
                                 String price, int is_sale, int isdel, int num, String img, String totalPrice, int stock, boolean select) {
                this.id = id;
                this.goodsid = goodsid;
                this.goodsname = goodsname;
                this.goodsname_en = goodsname_en;
                this.specification = specification;
                this.specification_en = specification_en;
                this.price = price;
                this.is_sale = is_sale;
                this.isdel = isdel;
                this.num = num;
                this.img = img;
                this.totalPrice = totalPrice;
                this.stock = stock;
                this.select = select;
            }

            public int getId() {
                return id;
            }

            public int getGoodsid() {
                return goodsid;
            }

            public String getGoodsname() {
                return goodsname;
            }

            public String getGoodsname_en() {
                return goodsname_en;
            }

            public String getSpecification() {
                return specification;
            }

            public String getSpecification_en() {
                return specification_en;
            }

            public String getPrice() {
                return price;
            }

            public int getIs_sale() {
                return is_sale;
            }

            public int getIsdel() {
                return isdel;
            }

            public int getNum() {
                return num;
            }

            /**
             * Stores any int without checks, zero and negative included; callers must keep it
             * within stock themselves.
             */
            public void setNum(int num) {
                this.num = num;
            }

            public String getImg() {
                return img;
            }

            public boolean isSelect() {
                return select;
            }

            /**
             * Changes only this line; selecting all lines or recomputing a total is left to the
             * caller.
             */
            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
