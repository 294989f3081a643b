/*
 * Lombok-generated accessors carry one parsed exam word with its pinyin and per-item flags; child
 * holds nested entries with the same fields except child itself, so nesting stops at one level.
 */
package com.welrarel.pthxxzs.common.bean.train;

import java.util.List;

import lombok.Data;

@Data
public class ExamParseContent {

    private int index;//当前下标

    private String word;

    private String pinyin;

    private boolean readFlag;//是否已读

    private int dpMessage;

    private boolean shengFLag;

    private boolean yunFlag;

    private boolean toneFlag;

    private boolean readAccuracyFlag;

    /**
     * No default list is created, so this stays null until it is set.
     */
    private List<ChildBean> child;

    @Data
    public static class ChildBean {
        private String word;
        private int index;
        private int dpMessage;
        private boolean readFlag;
        private String pinyin;
        private boolean shengFLag;
        private boolean yunFlag;
        private boolean toneFlag;
        private boolean readAccuracyFlag;
    }
}
