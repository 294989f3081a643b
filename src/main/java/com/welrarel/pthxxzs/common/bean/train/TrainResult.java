/*
 * Carries the same training-record fields as a mutable Lombok @Data bean, with generated
 * accessors, equals, hashCode and toString.
 */
package com.welrarel.pthxxzs.common.bean.train;

import lombok.Data;

@Data
public class TrainResult {
    /**
     * Every numeric field here, including scores and audio length, is a primitive int, so it
     * defaults to 0 and cannot hold null or fractions.
     */
    private int audioTimes;
    private String audioUrl;
    private String createdTime;
    private String errorWord;
    private int errorWordCount;
    private int fluencyScore;
    private int id;
    private int integrityScore;
    private int lastTotalScore;
    private String modifyTime;
    private String parseResult;
    private int phoneScore;
    private int status;
    private int subjectInfoId;
    private String subjectInfoTitle;
    private int subjectSpecialId;
    private int subjectTypeId;
    private int toneScore;
    private int totalScore;
    private String trainContent;
    private String trainResult;
    private String trainTime;
    private int trainType;
    private int userInfoId;
}
