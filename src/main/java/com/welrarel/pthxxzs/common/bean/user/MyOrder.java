/*
 * Models one page of orders: paging counters plus a list of order records, each carrying buyer,
 * product, amount, payment and status fields, with Lombok generating accessors, equals, hashCode
 * and toString.
 */
package com.welrarel.pthxxzs.common.bean.user;

import java.util.List;

import lombok.Data;

@Data
public class MyOrder {
    private int index;
    private int pageSize;
    private int totalPages;
    private int totalItems;
    private int dataTotalQuantity;
    private List<DataBean> data;

    @Data
    public static class DataBean {

        private int id;
        private String orderNumber;
        private String userName;
        private String userPhone;
        private int userInfoId;
        private String productName;

        /** productType：商品类型 **/
        private int productType;
        private int productId;
        private int evaluationNumber;
        private int expirationDate;
        private String productJson;
        /**
         * The amounts are boxed Doubles, so each may be null when unset, unlike the int fields,
         * which default to zero.
         */
        private Double orderAmount;
        private Double discountAmount;
        private Double paymentAmount;
        private String pictureUrl;
        private String paymentSerialNumber;
        private String paymentTime;

        /** paymentType：支付方式 **/
        private int paymentType;

        /** orderStatus：订单状态 **/
        private int orderStatus;
        private String createdTime;
        private String modifyTime;
        private int salesNumber;
    }
}
