/*
 * Gives each data-binding variable name a fixed int id, from 0 for _all up to 12.
 * DataBinderMapperImpl maps only ids 0, 1 and 2 back to their names.
 */
package com.qs.payment;

public class BR {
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
