/*
 * Lombok @Data generates accessors for the single platform setting string.
 */
package com.welrarel.pthxxzs.common.bean;

import lombok.Data;

@Data
public class Config {
    /**
     * 平台设置
     */
    String platform_set;

}
