/*
 * Wraps a page's records in data; each record keeps its amount and date as strings and turns its
 * status into display text from the given Context's resources.
 */
package com.qs.user.entity;

import android.content.Context;

import com.qs.user.R;

import java.util.List;

/**
 * One page of withdrawal records.
 */
public class WithdrawalRecordEntity {
    private List<ItemEntity> data;

    public List<ItemEntity> getData() {
        return data;
    }

    public static class ItemEntity {
        private String money;
        private String date;
        // "0" under review, "1" paid out, "2" refused
        private String status;

        public String getMoney() {
            return money;
        }

        public String getDate() {
            return date;
        }

        /**
         * Only "1" and "2" have their own text; any other value, null included, falls through to
         * the review text, so for example "3" yields user_withdraw_review.
         */
        public String getStatusText(Context context) {
            if ("1".equals(status)) {
                return context.getString(R.string.user_withdraw_success);
            } else if ("2".equals(status)) {
                return context.getString(R.string.user_withdraw_fail);
            }
            return context.getString(R.string.user_withdraw_review);
        }
    }
}
