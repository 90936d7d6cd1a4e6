/*
 * Holds a top category's page three levels deep. data is one DataBeanXX with an ad picture and a
 * list of DataBeanX sections. Each section has an id, titles in two languages and a list of
 * DataBean goods. The goods rows match those in NewarrivalEntity but lack the English banner, the
 * activity fields and the size, and every field here is read only.
 */
package com.qs.home.entity;

import java.util.List;

/**
 * A top category's page: its banner and its sections of goods.
 */
public class OtherEntity {
    /**
     * A single object rather than the list that the other goods answers hold.
     */
    private DataBeanXX data;

    public DataBeanXX getData() {
        return data;
    }

    public static class DataBeanXX {
        private String ad_pic;
        /**
         * The sections. Because every level names its list data,
         * entity.getData().getData().get(i).getData() reaches the goods of section i.
         */
        private List<DataBeanX> data;

        public String getAd_pic() {
            return ad_pic;
        }

        public List<DataBeanX> getData() {
            return data;
        }

        public static class DataBeanX {
            private int id;
            private String title;
            private String title_en;
            private List<DataBean> data;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getTitle_en() {
                return title_en;
            }

            public List<DataBean> getData() {
                return data;
            }

            public static class DataBean {
                private int id;
                private String title;
                private String title_en;
                private String subtitle;
                private String subtitle_en;
                private String banner;
                /**
                 * An int flag, as in NewarrivalEntity.
                 */
                private int is_sellout;
                private String base_price;
                /**
                 * Both prices stay strings; parse them before comparing the base price with the
                 * original price.
                 */
                private String base_price_original;

                public int getId() {
                    return id;
                }

                public String getTitle() {
                    return title;
                }

                public String getTitle_en() {
                    return title_en;
                }

                public String getSubtitle() {
                    return subtitle;
                }

                public String getSubtitle_en() {
                    return subtitle_en;
                }

                public String getBanner() {
                    return banner;
                }

                public int getIs_sellout() {
                    return is_sellout;
                }

                public String getBase_price() {
                    return base_price;
                }

                public String getBase_price_original() {
                    return base_price_original;
                }
            }
        }
    }
}
