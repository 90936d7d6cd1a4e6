/*
 * Data types for cart contents. The outer classes only nest GoodsListBean, which holds one product
 * line: names in two languages, price, quantity, image and a selection flag, each with a getter
 * and setter.
 */
package com.qs.payment.entity;

/**
 * Cart lines handed over by the home module as fastjson text, which fills them through the setters.
 */
public class CarEntity {

    /**
     * Declares no fields of its own; it serves only as the namespace for GoodsListBean.
     */
    public static class DataBean {

        public static class GoodsListBean {
            private String goodsname;
            private String goodsname_en;
            /**
             * The price is kept as text, so any arithmetic must parse it first.
             */
            private String price;
            /**
             * Quantity as a primitive int, 0 when not set.
             */
            private int num;
            private String img;
            /**
             * Selection state, false when not set; isSelect and setSelect follow the JavaBean
             * boolean naming.
             */
            private boolean select;

            public String getGoodsname() {
                return goodsname;
            }

            public void setGoodsname(String goodsname) {
                this.goodsname = goodsname;
            }

            public String getGoodsname_en() {
                return goodsname_en;
            }

            public void setGoodsname_en(String goodsname_en) {
                this.goodsname_en = goodsname_en;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
