/*
 * Lombok @Data holder for one word's result: its text, position, pinyin and several boolean flags.
 */
package com.welrarel.pthxxzs.common.bean.train;

import lombok.Data;

@Data
public class WordResultBean {
    private String word;
    private int index;
    private int dpMessage;
    private boolean readFlag;
    private String pinyin;
    private boolean shengFLag;
    private boolean yunFlag;
    private boolean toneFlag;
    private boolean readAccuracyFlag;
}
