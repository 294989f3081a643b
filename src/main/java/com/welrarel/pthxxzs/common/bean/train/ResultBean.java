/*
 * Nests results three levels deep: ResultBean holds Ws entries, each holding Cw entries. Lombok
 * @Data generates accessors, equals, hashCode and toString for all three.
 */
package com.welrarel.pthxxzs.common.bean.train;

import java.util.List;

import lombok.Data;

@Data
public class ResultBean {

    private Integer sn;
    private Boolean ls;
    private Integer bg;
    private Integer ed;
    private List<Ws> ws;

    @Data
    public static class Ws {
        private Integer bg;
        private List<Cw> cw;
        @Data
        public static class Cw{

            private Double sc;
            private String w;
        }
    }
}
