/*
 * Holds one page of purchase rows plus its paging counters, with Lombok @Data generating
 * accessors, equals, hashCode and toString.
 */
package com.welrarel.pthxxzs.common.bean.user;

import java.util.List;

import lombok.Data;

@Data
public class Purchase {
    private List<DataBean> data;
    private int dataTotalQuantity;
    private int index;
    private int pageSize;
    private int totalItems;
    private int totalPages;

    @Data
    public static class DataBean {
        private int courseFileInfoId;
        private int courseInfoId;
        private int courseNumber;
        private String courseTitle;
        /**
         * Times stay as unparsed strings, so this class checks no date format.
         */
        private String createdTime;
        private String expirationDate;
        private String fileName;
        private String pictureUrl;
        private String subtitle;
        private int times;
    }
}
