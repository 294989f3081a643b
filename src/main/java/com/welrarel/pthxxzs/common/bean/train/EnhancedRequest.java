package com.welrarel.pthxxzs.common.bean.train;

import lombok.Data;

/**
 * 前端加强训练阶段的请求类
 * 包含被消除的词汇信息，以及训练题目的类型
 */
@Data
public class EnhancedRequest {
    /**
     * 被消除的词汇的标识
     */
    private Integer[] eliminatedWordsIds;

    /**
     * 答题的解析结果
     */
    private String parseResult;

    /**
     * 打分，可能为空
     */
    private Double totalScore;


    /**
     * 训练的次数
     */
    private int trainTimes;

    /**
     * 训练的题目类型，用整数表示
     */
    private int type;

    /**
     * 训练的单词数量
     */
    private int wordsNumber;
}
