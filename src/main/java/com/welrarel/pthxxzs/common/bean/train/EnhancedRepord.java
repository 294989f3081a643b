/*
 * Declares an empty public class with no fields, methods or annotations, so an instance carries no
 * data.
 */
package com.welrarel.pthxxzs.common.bean.train;

public class EnhancedRepord {
}
