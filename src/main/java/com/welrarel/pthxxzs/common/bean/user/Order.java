/*
 * Holds an order number and a payment JSON string, with Lombok-generated accessors.
 */
package com.welrarel.pthxxzs.common.bean.user;

import lombok.Data;

/**
 * @description 购买订单的类
 */

@Data
public class Order {
    private String orderNumber;
    private String pullUpPaymentJson;
}
