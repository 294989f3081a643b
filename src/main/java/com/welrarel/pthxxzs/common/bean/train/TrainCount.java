/*
 * Groups an averageScore, which stays null until set, with two int counts that start at zero.
 */
package com.welrarel.pthxxzs.common.bean.train;

import lombok.Data;

@Data
public class TrainCount {
    private Double averageScore;
    private int cumulativeNumber;
    private int errorWordCount;

    public TrainCount() {
    }
}
