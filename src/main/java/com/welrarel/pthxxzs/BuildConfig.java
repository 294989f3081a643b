package com.welrarel.pthxxzs;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.welrarel.pthxxzs";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 3;
  public static final String VERSION_NAME = "2.0.4";
  public static final String AUTH_SECRET = "79q49tBkMH5PWZrVyZqVcfKkGo3LdpO6XY8z/6z3RgUbdPVrMZD3PIY2gBLPsgzyErdmQMegKNmX7/SzLhVqqqYOLOdXK7P5TTxRLQT7yklCaaV4pOB7iuJ1q3zX5l6JOjWzhL5H0oWdRcv070hCqqmkkVYbL0guqwXe/C1P7l+rXn0UgiCeuaR50xKlYQ2P/t41CHglYj9JlilH3OF4dA5Lq2dMggp3GsaZfM2+03YXmpcJXNgcpYYsEJg8+ES8/tsuI7esBupS5xbT/jmxpTadCYEZll0YILez6pENS4bl5snDGfSqxF==";
}
