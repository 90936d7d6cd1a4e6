package com.qs.base.contract;

import java.io.Serializable;

/**
 * Account stored serialized in the local database; id is the row id it was read from.
 */
public class AccountEntity implements Serializable {
    private int id;

    public void setId(int id) {
        this.id = id;
    }
}
