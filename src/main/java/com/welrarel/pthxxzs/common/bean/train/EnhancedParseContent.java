/*
 * Describes one item and its nested child items with the same set of fields: position, text,
 * pinyin, an int code and several boolean flags. The outer object adds a list of ChildBean
 * entries. ChildBean has no child list of its own, so the nesting stops after one level. Each
 * class is a mutable holder filled through setters. Lombok's @Data generates equals, hashCode and
 * toString over every field, so two parents compare equal only when their child lists are equal
 * too.
 */
package com.welrarel.pthxxzs.common.bean.train;

import java.util.List;

import lombok.Data;
import lombok.ToString;

@ToString
@Data
public class EnhancedParseContent {

    /**
     * index is kept both here and in each ChildBean; nothing in this class checks that the two
     * agree or that children are in order.
     */
    private int index;
    private String word;
    private String pinyin;
    private boolean readFlag;
    /**
     * Plain int code. This class stores it without interpreting or range-checking it, and an unset
     * value reads as 0.
     */
    private int dpMessage;
    private boolean shengFLag;
    /**
     * The accessors keep the field's mixed-case spelling (isShengFLag), so renaming the field also
     * renames the method callers use.
     */
    private boolean yunFlag;
    private boolean readAccuracyFlag;
    private boolean toneFlag;
    /**
     * The setter stores the given list reference without copying it, so later changes by whoever
     * holds that list show through this object. An unset list reads null, not empty.
     */
    private List<ChildBean> child;

    public void setIndex(int index) {
        this.index = index;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public void setReadFlag(boolean readFlag) {
        this.readFlag = readFlag;
    }

    public void setDpMessage(int dpMessage) {
        this.dpMessage = dpMessage;
    }

    public void setShengFLag(boolean shengFLag) {
        this.shengFLag = shengFLag;
    }

    public void setYunFlag(boolean yunFlag) {
        this.yunFlag = yunFlag;
    }

    public void setReadAccuracyFlag(boolean readAccuracyFlag) {
        this.readAccuracyFlag = readAccuracyFlag;
    }

    public void setToneFlag(boolean toneFlag) {
        this.toneFlag = toneFlag;
    }

    public void setChild(List<ChildBean> child) {
        this.child = child;
    }

    public int getIndex() {
        return index;
    }

    public String getWord() {
        return word;
    }

    public String getPinyin() {
        return pinyin;
    }

    public boolean isReadFlag() {
        return readFlag;
    }

    public int getDpMessage() {
        return dpMessage;
    }

    public boolean isShengFLag() {
        return shengFLag;
    }

    public boolean isYunFlag() {
        return yunFlag;
    }

    public boolean isReadAccuracyFlag() {
        return readAccuracyFlag;
    }

    public boolean isToneFlag() {
        return toneFlag;
    }

    public List<ChildBean> getChild() {
        return child;
    }

    @ToString
    @Data
    public static class ChildBean {

        private String word;
        private int index;
        private int dpMessage;
        private boolean readFlag;
        private String pinyin;
        private boolean shengFLag;
        private boolean yunFlag;
        private boolean readAccuracyFlag;
        private boolean toneFlag;

        public void setWord(String word) {
            this.word = word;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public void setDpMessage(int dpMessage) {
            this.dpMessage = dpMessage;
        }

        public void setReadFlag(boolean readFlag) {
            this.readFlag = readFlag;
        }

        public void setPinyin(String pinyin) {
            this.pinyin = pinyin;
        }

        public void setShengFLag(boolean shengFLag) {
            this.shengFLag = shengFLag;
        }

        public void setYunFlag(boolean yunFlag) {
            this.yunFlag = yunFlag;
        }

        public void setReadAccuracyFlag(boolean readAccuracyFlag) {
            this.readAccuracyFlag = readAccuracyFlag;
        }

        public void setToneFlag(boolean toneFlag) {
            this.toneFlag = toneFlag;
        }

        public String getWord() {
            return word;
        }

        public int getIndex() {
            return index;
        }

        public int getDpMessage() {
            return dpMessage;
        }

        public boolean isReadFlag() {
            return readFlag;
        }

        public String getPinyin() {
            return pinyin;
        }

        public boolean isShengFLag() {
            return shengFLag;
        }

        public boolean isYunFlag() {
            return yunFlag;
        }

        public boolean isReadAccuracyFlag() {
            return readAccuracyFlag;
        }

        public boolean isToneFlag() {
            return toneFlag;
        }
    }
}
