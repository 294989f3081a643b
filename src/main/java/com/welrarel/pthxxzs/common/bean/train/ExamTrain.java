/*
 * Lombok-generated accessors carry one page of exam training records plus paging counts, each
 * record held in a nested DataBean.
 */
package com.welrarel.pthxxzs.common.bean.train;

import java.util.List;

import lombok.Data;

@Data
public class ExamTrain {

    private List<DataBean> data;
    private int dataTotalQuantity;
    private int index;
    private int pageSize;
    private int totalItems;
    private int totalPages;


    @Data
    public static class DataBean {
        private String createdTime;
        private int examinationPaperInfoId;
        /**
         * Scores are boxed Double, so they can hold null, unlike the int ids.
         */
        private Double fluencyScore;
        private int id;
        private Double integrityScore;
        private int paperType;
        private Double phoneScore;
        private Double toneScore;
        private Double totalScore;
        private int trainType;
        private int userInfoId;
    }
}
