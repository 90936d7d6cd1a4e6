package com.qs.main;

/**
 * Ids assigned to data binding variables.
 */
public class BR {

    public static final int _all = 0;

    public static final int viewModel = 12;
}
