/*
 * Assigns an integer id to each bindable name used by the layouts, with 0 standing for all of
 * them.
 */
package com.welrarel.pthxxzs;

public class BR {
  public static final int _all = 0;

  public static final int courseDetail = 1;

  public static final int vm = 2;
}
