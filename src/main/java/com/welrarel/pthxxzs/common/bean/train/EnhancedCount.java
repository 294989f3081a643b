/*
 * Bundles an average score with two running counts as a mutable data holder. Lombok's @Data adds
 * equals, hashCode and toString over all three fields.
 */
package com.welrarel.pthxxzs.common.bean.train;

import lombok.Data;
import lombok.ToString;

@ToString
@Data
public class EnhancedCount {

    /**
     * Boxed Double while the counts are int, so when nothing was set the average reads null but
     * the counts read 0; callers must null-check before doing arithmetic on it.
     */
    private Double averageScore;
    private int cumulativeNumber;
    private int wordsCount;

    public void setAverageScore(Double averageScore) {
        this.averageScore = averageScore;
    }

    public void setCumulativeNumber(int cumulativeNumber) {
        this.cumulativeNumber = cumulativeNumber;
    }

    public void setWordsCount(int wordsCount) {
        this.wordsCount = wordsCount;
    }

    public Double getAverageScore() {
        return averageScore;
    }

    public int getCumulativeNumber() {
        return cumulativeNumber;
    }

    public int getWordsCount() {
        return wordsCount;
    }
}
