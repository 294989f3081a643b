package com.welrarel.pthxxzs.common.bean.train;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Accessors(chain = true)
public class TrainList implements Serializable {


    /**
     * Primitive int fields default to zero when unset, so zero cannot be told apart from a missing
     * value.
     */
    private int id;//训练id
    private int orderNumber;//训练序号
    private String subjectTitle;//试题标题
    private String subjectDesc;//试题描述
    private int subjectTypeId;//试题类别id
    private String subjectTypeName;//试题类别名称
    private int subjectSpecialId;//试题专项id
    private String subjectSpecialName;//试题专项名称
    private int entryType;//录入方式
    private String subjectContent;//试题内容
    private String pinyin;//拼音
    private String subPinyin;//辅音
    private int totalWord;//总字数
    private int splitLine;//分行数
    private String contentFile;//内容文件
    private String audioUrl;//音频文件
    private int audioTimes;//音频播放次数
    private int openStatus;//公开状态
    private int level;//等级
    private int createdSysUserId;//系统用户id
    private int status;//状态
    /**
     * The time fields are plain strings, so their format is not checked here.
     */
    private String downTime;//下线时间
    private String createdTime;//创建时间
    private String modifyTime;//修改时间
    /**
     * trainScore is a BigDecimal and may be null, unlike the int fields.
     */
    private BigDecimal trainScore;//打分

}
