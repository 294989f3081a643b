/*
 * Holds one page of training records plus paging counters; Lombok's @Data generates accessors,
 * equals, hashCode and toString here and in DataBean.
 */
package com.welrarel.pthxxzs.common.bean.train;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class TrainReport {
    private int index;
    private int pageSize;
    private int totalPages;
    private int totalItems;
    private int dataTotalQuantity;
    private List<DataBean> data;

    /**
     * Each entry of data; unlike TrainReport, it implements Serializable.
     */
    @Data
    public static class DataBean implements Serializable {
        private int id;
        private int userInfoId;
        private int subjectInfoId;
        private String subjectInfoTitle;
        private int subjectTypeId;
        private int subjectSpecialId;
        /**
         * Times are kept as plain strings, so any date parsing happens elsewhere.
         */
        private String trainTime;
        private String trainContent;
        private String audioUrl;
        private int audioTimes;
        private int trainType;
        private String trainResult;
        private String parseResult;
        /**
         * Unset scores default to 0.0, indistinguishable from a real zero.
         */
        private double phoneScore;
        private double toneScore;
        private double fluencyScore;
        private double integrityScore;
        private double totalScore;
        private double lastTotalScore;
        private String errorWord;
        private int errorWordCount;
        private int status;
        private String createdTime;
        private String modifyTime;
    }
}
