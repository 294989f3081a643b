package com.welrarel.pthxxzs.common.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class Message implements Serializable {
    //电话交换状态
    private String exchangePhoneState;

    //微信交换状态
    private String exchangeWxcodeState;

    //发送简历状态
    private String sendResumeState;

    //询问在线简历状态
    private String askedResumeState;
    //询问面试状态
    private String askedInterviewState;
    //性别
    private String sex;
    /**
     * Display text kept next to the raw sex value; nothing in this class keeps the two in step, so
     * whoever sets one must set the other.
     */
    private String sexText;
    //是否新消息
    private Boolean isNew;
    //消息id
    private Long id;
    //创建时间
    private Long timeCreate;
    //更新时间
    private Long timeModify;

    //消息列表类型
    private String type;
    //企业或牛人账号id
    private String accountId;
    //我IMID
    private String meImId;
    //角色类型
    private String roleType;
    //触发者id
    private String triggerId;
    //触发者角色
    private String triggerRole;
    //对方IMID
    private String oppImId;
    //图片链接
    private String imgUrl;
    //标题
    private String title;
    //摘要
    private String abstracts;
    //内容
    private String content;
    //备注信息
    private String remark;
    //触发数量
    private Long triggerCount;
    //企业id
    private String enterpriseId;
    //阅读时间
    private Long timeRead;

    //阅读状态
    private Boolean readState;

    //隐藏状态
    private Boolean hideState;
    /**
     * 反馈id
     */
    private Long feedbackId;

    /**
     * 简历id
     */
    private String resumeId;

    /**
     * 职位id
     */
    private String jobsId;
    /**
     * 应用id
     */
    private String appId;

    /**
     * 当前面试id
     */
    private String currentInterviewId;

    /**
     * 刷新时间
     */
    private Long timeRefresh;

    /**
     * 置顶编号
     */
    private Integer topIndex;


}
