/*
 * Mutable bean for one training record's scores, audio, error words and subject links; Lombok's
 * @Data generates its accessors, equals, hashCode and toString.
 */
package com.welrarel.pthxxzs.common.bean.train;

import lombok.Data;

@Data
public class TrainReportContent {
    /**
     * Boxed Double fields can be null when unset, while the int fields default to 0.
     */
    private Double audioTimes;
    private String audioUrl;
    private String createdTime;
    private String errorWord;
    private int errorWordCount;
    private Double fluencyScore;
    private int id;
    private Double integrityScore;
    private Double lastTotalScore;
    private String modifyTime;
    private String parseResult;
    private Double phoneScore;
    private int status;
    private int subjectInfoId;
    private String subjectInfoTitle;
    private int subjectSpecialId;
    private int subjectTypeId;
    private Double toneScore;
    private Double totalScore;
    private String trainContent;
    private String trainResult;
    private String trainTime;
    private int trainType;
    private int userInfoId;
}
