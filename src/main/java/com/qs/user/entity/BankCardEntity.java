/*
 * Holds four string fields of one card and exposes them through getters only, with no setters.
 */
package com.qs.user.entity;

/**
 * One bound bank card; status "1" marks the default card.
 */
public class BankCardEntity {
    private String bankCardId;
    private String bankAccount;
    private String status;
    private String themeBankCardNumber;

    public String getBankCardId() {
        return bankCardId;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public String getStatus() {
        return status;
    }

    public String getThemeBankCardNumber() {
        return themeBankCardNumber;
    }
}
