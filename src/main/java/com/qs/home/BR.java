/*
 * Integer ids for bindable properties, numbered from 0 upward, that binding code uses to name each
 * view-model property without strings.
 */
package com.qs.home;

public class BR {
  /**
   * Zero is the reserved id that stands for all properties at once rather than for one of them.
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
