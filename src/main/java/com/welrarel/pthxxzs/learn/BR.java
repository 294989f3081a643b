/*
 * Int ids for bindable variable names; the package mapper turns them back into strings.
 */
package com.welrarel.pthxxzs.learn;

public class BR {
  public static final int _all = 0;

  public static final int courseDetail = 1;

  public static final int vm = 2;
}
