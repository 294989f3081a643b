/*
 * Groups pinyin, content and subPinyin strings, which are public fields that also get Lombok
 * accessors.
 */
package com.welrarel.pthxxzs.common.bean.train;

import lombok.Data;

@Data
public class TrainContent {
    public String pinyin;
    public String content;
    public String subPinyin;
}
