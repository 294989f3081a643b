/*
 * Converts dp to pixels, and the added 0.5 rounds the result: 3 dp at density 1.5 gives 5.
 */
package com.welrarel.pthxxzs.common.util.ui;

import android.content.Context;

class PixelUtil {

    /**
     * dip 转 px，四舍五入取整。
     */
    public static int dipToPx(int dip, Context context) {
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }

}
