/*
 * Lists the destinations a forward can target, pairing each constant with an int code and a
 * message string equal to its own name. The constructor only stores both values in private fields.
 */
package com.welrarel.pthxxzs.common.util.contants;

public enum ForwardType {
    MALL_INDEX(1, "MALL_INDEX"),
    MALL_GOODS_DETAIL(2, "MALL_GOODS_DETAIL"),
    MALL_GOODS_LIST(3, "MALL_GOODS_LIST"),
    MALL_GOODS_TYPE(4, "MALL_GOODS_TYPE"),
    MALL_JUNY_CHOICE(5, "MALL_JUNY_CHOICE"),
    MALL_COUPON_CENTER(6, "MALL_COUPON_CENTER"),
    MALL_DAY_COUPON(7, "MALL_DAY_COUPON"),
    MALL_ACTIVITY(8, "MALL_ACTIVITY"),
    JOBS_INDEX(9, "JOBS_INDEX"),/**跳招聘首页*/
    JOBS_LIST(10, "JOBS_LIST"),/**跳招聘列表*/
    JOBS_DETAIL(11, "JOBS_DETAIL"),/**跳招聘详情*/
    POLICY_INDEX(12, "POLICY_INDEX"),
    POLICY_DETAIL(13, "POLICY_DETAIL"),
    POLICY_LIST(14, "POLICY_LIST"),
    HOTEL_INDEX(15, "HOTEL_INDEX"),
    HOTEL_DETAIL(16, "HOTEL_DETAIL"),
    HOTEL_LIST(17, "HOTEL_LIST"),
    TRAVEL_INDEX(18, "TRAVEL_INDEX"),
    TRAVEL_DETAIL(19, "TRAVEL_DETAIL"),
    TRAVEL_LIST(20, "TRAVEL_LIST"),
    EXTS_LINK(11, "EXTS_LINK"),
    UN_FORWARD(22, "UN_FORWARD"),
    MALL_TYPE_GOODS_NEW(23, "MALL_TYPE_GOODS_NEW"),
    JOBS_ENTER_LIST(24, "JOBS_ENTER_LIST"),;

    private int code;
    private String msg;

    /**
     * Enum constructors are implicitly private, so these code and message pairs stay fixed to the
     * constants above.
     */
    ForwardType(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

}
