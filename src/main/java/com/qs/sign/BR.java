/*
 * Assigns each data-binding property name its own int id; _all takes 0 and the other twelve names
 * take 1 through 12, with viewModel at 12.
 */
package com.qs.sign;

public class BR {
  public static final int _all = 0;

  public static final int viewModel = 12;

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
}
