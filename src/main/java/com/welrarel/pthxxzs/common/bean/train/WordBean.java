/*
 * Lombok @Data holder for a paged response: a list of DataBean groups plus page and total
 * counters.
 */
package com.welrarel.pthxxzs.common.bean.train;

import java.util.List;

import lombok.Data;

@Data
public class WordBean {

    private List<DataBean> data;
    private int dataTotalQuantity;
    private int index;
    private int pageSize;
    private int totalItems;
    private int totalPages;


    /**
     * Each group nests its own WordTrainBean list.
     */
    @Data
    public static class DataBean {

        private String createdTime;
        private int number;
        private List<WordTrainBean> list;
    }
}
