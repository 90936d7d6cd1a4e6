/*
 * Integer ids for the data-binding variable names used in the user module's layouts, with _all at
 * 0; binding code passes one of these ids, such as viewModel, to choose which layout variable
 * receives an object.
 */
package com.qs.user;

/**
 * Automatically generated file. DO NOT MODIFY
 */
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
