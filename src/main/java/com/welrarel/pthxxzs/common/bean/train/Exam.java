/*
 * Holds one page of paper records with its paging counts as a plain serializable bean; Lombok's
 * @Data generates the getters, setters, equals, hashCode and toString, and each DataBean in the
 * list carries one paper's texts, pinyin, scores and settings.
 */
package com.welrarel.pthxxzs.common.bean.train;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class Exam implements Serializable {

    private int index;
    private int pageSize;
    private int totalPages;
    private int totalItems;
    private int dataTotalQuantity;
    /**
     * Has no default value, so it stays null until set and callers must check before iterating.
     */
    private List<DataBean> data;

    @Data
    public static class DataBean implements Serializable{

        private String assignTopicContent;
        private String assignSubtitleTopicContent;
        private String assignTopicTitle;
        private String assignSubtitleTopicTitle;
        /**
         * Boxed Double, unlike the int fields, so it can stay null when unset instead of
         * defaulting to zero.
         */
        private Double avgTotalScore;
        private int createdSysUserId;
        private String createdTime;
        private int cumulativeNumber;
        private String downTime;
        private int id;
        private int level;
        private int limitTimes;
        private String modifyTime;
        private String multiSyllableContent;
        private String multiSyllablePinyin;
        private String subMultiSyllablePinyin;
        private String subShortEssayPinyin;
        private String subSingleSyllablePinyin;
        private String paperDesc;
        private int paperOrder;
        private String paperTitle;
        private int paperType;
        private String shortEssayContent;
        private String singleSyllableContent;
        private String singleSyllablePinyin;
        private int status;
        private Double totalScore;


    }
}
