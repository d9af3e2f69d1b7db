/*
 * Holds fixed integer ids for binding variable names, numbered consecutively from 0 with _all
 * first; DataBinderMapperImpl turns id 0 back into the string "_all".
 */
package org.app.common;

public class BR {
  /**
   * Id 0 is _all, so the named variables start at 1.
   */
  public static final int _all = 0;

  public static final int bg = 1;

  public static final int data = 2;

  public static final int errorHolder = 3;

  public static final int isBrowser = 4;

  public static final int isLastItem = 5;

  public static final int itemTitle = 6;

  public static final int link = 7;

  public static final int listener = 8;

  public static final int otherApp = 9;

  public static final int placeHolder = 10;

  public static final int textNumber = 11;

  public static final int titleFormat = 12;

  public static final int value = 13;

  public static final int videoResponse = 14;

  public static final int viewModel = 15;
}
