/*
 * Lombok @Data holder with the fields of WordTrainBean except subPinyin.
 */
package com.welrarel.pthxxzs.common.bean.train;

import lombok.Data;

@Data
public class WordTrainResultBean {
    private String audioUrl;
    private String content;
    private int id;
    private String pinyin;
    private int type;
}
