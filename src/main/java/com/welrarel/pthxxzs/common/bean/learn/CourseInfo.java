/*
 * Holds a list of course summaries in data, with int counts and page settings beside it; Lombok's
 * @Data writes all the accessors.
 */
package com.welrarel.pthxxzs.common.bean.learn;

import java.util.List;

import lombok.Data;

/**
 * 描述: 课程信息
 */
@Data
public class CourseInfo {

    private List<DataBean> data;
    private int dataTotalQuantity;
    private int index;
    private int pageSize;
    private int totalItems;
    private int totalPages;

    /**
     * The course number and both prices are boxed, so they stay null when unset, while id defaults
     * to 0.
     */
    @Data
    public static class DataBean {

        private Integer courseNumber;
        private String courseTitle;
        private int id;
        private String pictureUrl;
        private String subtitle;
        private Double originalPrice;
        private Double coursePrice;

    }
}
