package com.welrarel.pthxxzs.common.bean.train;

import lombok.Data;

/**
 * 用来存储加强训练结果的javabean
 */
@Data
public class EnhancedResultBean {

    /**
     * 打分结果
     */
    private double totalScore;

    /**
     * 解析结果字符串
     */
    private String parseResult;
}
