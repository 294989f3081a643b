/*
 * Integer ids for bindable property names; DataBinderMapperImpl's InnerBrLookup maps these same
 * numbers back to their names.
 */
package com.welrarel.pthxxzs.user;

public class BR {
  public static final int _all = 0;

  public static final int courseDetail = 1;

  public static final int vm = 2;
}
