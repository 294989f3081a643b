/*
 * Groups order details: identifiers, a notify URL, a Double amount, response text and a nested
 * business-content object.
 */
package com.welrarel.pthxxzs.common.bean.user;

import lombok.Data;

/**
 * @description 存放订单的内容
 */

@Data
public class OrderContent {
    private String orderNumber;
    private BizContent bizContent;
    private String notifyUrl;
    private String outTradeNo;
    private Double payMoney;
    private String responseData;

    /**
     * BizContent is a non-static inner class, so each instance needs an enclosing OrderContent;
     * its amount is a String.
     */
    @Data
    public class BizContent{
        private String outTradeNo; //订单号
        private String productCode; //产品代码
        private String subject; //支付订单的主题
        private String totalAmount; //支付总金额
    }
}
