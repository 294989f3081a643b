/*
 * Lombok @Data holder for one training item with its text, pinyin and audio URL.
 */
package com.welrarel.pthxxzs.common.bean.train;

import lombok.Data;

@Data
public class WordTrainBean {
    private String audioUrl;
    private String content;
    private int id;
    private String pinyin;
    private int type;
    private String subPinyin;
}
