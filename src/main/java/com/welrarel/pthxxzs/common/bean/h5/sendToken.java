/*
 * Lombok @Data generates getters, setters, equals and hashCode, plus toString, for three strings.
 */
package com.welrarel.pthxxzs.common.bean.h5;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class sendToken {
    private String token;
    private String app;
    private String resumeId;
}
