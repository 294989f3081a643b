/*
 * Lombok generates accessors, equals and toString for two URL strings of one banner.
 */
package com.welrarel.pthxxzs.common.bean.learn;

import lombok.Data;
import lombok.ToString;

/**
 * 轮播图数据
 */
@Data
@ToString
public class Banner {
    private String pictureUrl;
    private String srcUrl;

}
