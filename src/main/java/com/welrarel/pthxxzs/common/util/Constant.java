package com.welrarel.pthxxzs.common.util;

import com.welrarel.pthxxzs.common.core.RAApplication;

/**
 * 常量
 */
public class Constant {
    //录音文件目录
    public static final String fileBasePath = RAApplication.getContext().getExternalFilesDir("record").getAbsolutePath();
    //购买课程的requestCode，支付成功后也以此作为resultCode返回
    public static final int PAY = 94;
}
