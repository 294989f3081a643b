/*
 * Limits an annotated int to BIG_SORT (0) or SMALL_SORT (1) through lint's IntDef check.
 */
package com.welrarel.pthxxzs.common.util.contants;

import androidx.annotation.IntDef;

@IntDef({ItemType.BIG_SORT, ItemType.SMALL_SORT})
public @interface ItemType {
    int BIG_SORT = 0;
    int SMALL_SORT = 1;
}
