/*
 * Models one page of results: a list of DataBean entries plus the paging numbers that locate that
 * page within the whole set. Each DataBean holds a record id, a creation time, current and
 * previous total scores, a training count, a word count and a result kept as text. Both classes
 * are mutable holders filled through setters, with Lombok generating equals, hashCode and
 * toString.
 */
package com.welrarel.pthxxzs.common.bean.train;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.ToString;

@ToString
@Data
public class EnhancedReport {

    /**
     * Stored by reference without copying, and null until set.
     */
    private List<DataBean> data;
    /**
     * The paging counters are independent ints. Nothing here derives totalPages from totalItems
     * and pageSize, or checks either against data.size(); keeping them consistent is up to whoever
     * fills the object.
     */
    private int dataTotalQuantity;
    private int index;
    private int pageSize;
    private int totalItems;
    private int totalPages;

    public void setDataTotalQuantity(int dataTotalQuantity) {
        this.dataTotalQuantity = dataTotalQuantity;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setTotalItems(int totalItems) {
        this.totalItems = totalItems;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public int getDataTotalQuantity() {
        return dataTotalQuantity;
    }

    public int getIndex() {
        return index;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getTotalItems() {
        return totalItems;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public List<DataBean> getData() {
        return data;
    }

    @ToString
    @Data
    public static class DataBean implements Serializable {

        private String createdTime;
        private int id;
        private double lastTotalScore;
        /**
         * Kept as an unparsed string; this class never interprets its content.
         */
        private String parseResult;
        private double totalScore;
        private int trainTimes;
        private int wordsNumber;

        public void setCreatedTime(String createdTime) {
            this.createdTime = createdTime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLastTotalScore(double lastTotalScore) {
            this.lastTotalScore = lastTotalScore;
        }

        public void setParseResult(String parseResult) {
            this.parseResult = parseResult;
        }

        public void setTotalScore(double totalScore) {
            this.totalScore = totalScore;
        }

        public void setTrainTimes(int trainTimes) {
            this.trainTimes = trainTimes;
        }

        public void setWordsNumber(int wordsNumber) {
            this.wordsNumber = wordsNumber;
        }

        public String getCreatedTime() {
            return createdTime;
        }

        public int getId() {
            return id;
        }

        public double getLastTotalScore() {
            return lastTotalScore;
        }

        public String getParseResult() {
            return parseResult;
        }

        public double getTotalScore() {
            return totalScore;
        }

        public int getTrainTimes() {
            return trainTimes;
        }

        public int getWordsNumber() {
            return wordsNumber;
        }
    }
}
