package com.qs.payment.entity;

/**
 * Pay methods: paymethod "1" WeChat, "2" Alipay, "3" cash on delivery, "4" other. select is local.
 */
public class Getpaymethod {

    public static class DataBean {
        private String paymethod;
        private String name;
        private boolean select;

        public String getPaymethod() {
            return paymethod;
        }

        public String getName() {
            return name;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
