/*
 * Mutable, Serializable bean holding string fields and a nested ScreenData object; Lombok @Data
 * generates its getters, setters, equals, hashCode and toString.
 */
package com.welrarel.pthxxzs.common.bean.h5;

import java.io.Serializable;

import lombok.Data;

@Data
public class H5Data implements Serializable {

    private String type;
    private String city;
    private ScreenData screenData;
    private String url;
    private String id;
    private String name;

    /**
     * Being static, ScreenData can be created and assigned without an enclosing H5Data instance.
     */
    @Data
    public static class ScreenData {
        private String workExperience;
        private String educational;
        private Long salaryStart;        // 开始薪资
        private Long salaryStop;         // 结束薪资
        private Long industryId;
        private Long dutyId ;
        private String scale;
        private String type;
        private String junior_school;
    }
}
