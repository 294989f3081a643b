/*
 * Int ids for bindable variable names, mirrored as strings by the mapper's InnerBrLookup.
 */
package com.welrarel.pthxxzs.login;

public class BR {
  public static final int _all = 0;

  public static final int courseDetail = 1;

  public static final int vm = 2;
}
