package com.qs.setting;

/**
 * Ids assigned to data binding variables, the same values as the other modules' BR.
 */
public class BR {

    public static final int _all = 0;

    public static final int viewModel = 12;
}
