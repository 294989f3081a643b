package com.welrarel.pthxxzs.common.bean.user;

import java.util.List;

import lombok.Data;

/**
 * Paged response: index, pageSize, totalPages and totalItems describe the page, and data holds
 * only the items on this page.
 */
@Data
public class EvaluationPackage {

    /**index	索引**/
    private int index;

    /**pageSize	页面大小**/
    private int pageSize;

    /**
     totalPages	总页数
     **/
    private int totalPages;

    /**
     totalItems	总条数
     **/
    private int totalItems;

    private int dataTotalQuantity;

    /**
     data	数据	类型	备注
     id		int
     name		String
     evaluationNumber	评估项数量	int
     price		Double
     salesNumber	售卖数量	int
     averagePrice	综合均价	String
     **/
    private List<DataBean> data;

    /**评估套餐**/
    @Data
    public static class DataBean{
        private int id;
        private String name;
        private int evaluationNumber;
        /**
         * Boxed so a missing price stays null; unboxing it into a double would throw.
         */
        private Double price;
        private int salesNumber;
        private String averagePrice;

        /**
         * Written by hand so the output is labelled with the outer class name as well as DataBean.
         */
        @Override
        public String toString() {
            return "EvaluationPackage.DataBean(" +
                    "id=" + getId() +
                    ", name=" + getName() +
                    ", evaluationNumber=" + getEvaluationNumber() +
                    ", price=" + getPrice() +
                    ", salesNumber=" + getSalesNumber() +
                    ", averagePrice=" + getAveragePrice() + ")";
        }
    }
}
