/*
 * Integer ids of the train module's data-binding variables, matched to names by InnerBrLookup.
 */
package com.welrarel.pthxxzs.train;

public class BR {
  public static final int _all = 0;

  public static final int courseDetail = 1;

  public static final int vm = 2;
}
