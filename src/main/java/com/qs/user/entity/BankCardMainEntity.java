package com.qs.user.entity;

import java.util.List;

/**
 * Payload of the bank card list.
 */
public class BankCardMainEntity {
    private List<BankCardEntity> data;

    public List<BankCardEntity> getData() {
        return data;
    }
}
