/*
 * Integer ids for the variables and observable properties that the binding classes switch on;
 * setVariable and the field-change handlers compare incoming ids against these.
 */
package com.qs.msg;

/**
 * Ids assigned to data binding variables.
 */
public class BR {

    /**
     * Id zero is the only one the field-change handlers accept; any other property id leaves them
     * returning false.
     */
    public static final int _all = 0;

    public static final int FailedModel = 1;

    public static final int SubViewModel = 2;

    public static final int carViewModel = 3;

    public static final int commCommentViewModel = 4;

    public static final int commDetailsViewModel = 5;

    public static final int commVideoViewModel = 6;

    public static final int detailsViewModel = 7;

    public static final int moreViewModel = 8;

    public static final int searchViewModel = 9;

    public static final int typeActivityViewModel = 10;

    public static final int typeViewModel = 11;

    public static final int viewModel = 12;
}
