package com.galtedex.clothing;

/**
 * Ids of the binding variables, in the order DataBinderMapperImpl.InnerBrLookup names them. Id 0
 * stands for "every property" in property-change callbacks.
 */
public class BR {
  public static final int _all = 0;

  /**
   * Ids follow the names' alphabetical order after _all, so a new variable renumbers those after
   * it.
   */
  public static final int activity = 1;

  public static final int appUserId = 2;

  public static final int click = 3;

  public static final int color = 4;

  public static final int imgUrl = 5;

  public static final int login = 6;

  public static final int model = 7;

  public static final int resources = 8;

  public static final int url = 9;
}
