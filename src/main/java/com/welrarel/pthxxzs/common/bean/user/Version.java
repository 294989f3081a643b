/*
 * Lombok @Data supplies all accessors; the int fields default to 0 when never set.
 */
package com.welrarel.pthxxzs.common.bean.user;

import java.util.List;

import lombok.Data;

@Data
public class Version {

    private int auditStatus;
    private List<String> iterationContent;
    private String version;
    private String fileUrl;
    private int versionType;
}
