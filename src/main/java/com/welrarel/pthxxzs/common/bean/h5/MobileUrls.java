/*
 * Holds one web page address string per field for the mobile app's pages. Lombok's @Data generates
 * getters, setters, equals, hashCode and toString for all of these private fields.
 */
package com.welrarel.pthxxzs.common.bean.h5;

import lombok.Data;

/**
 * 网页内容
 */
@Data
public class MobileUrls {
    /**
     * Lombok keeps the underscore in generated accessor names, so this field is read with
     * getJobs_list() and written with setJobs_list().
     */
    private String jobs_list;
    private String my_viewed;
    private String agreement;
    private String jobs_detail;
    /**  酒店详情h5 */
    private String hotel_detail;

    private String my_resume;

    private String my_bviewed;
    /** 旅游酒店详情-左侧listView的item列表 */
    private String hotel_list;
    /** 我的-我的收藏 */
    private String my_collect;
    /** 旅游酒店订单列表item */
    private String hoter_order_list;
    /**面试夹页面  */
    private String jobs_interview;
    /**内容详情  */
    private String content_detail;
     /** 工作职位,申请岗位  */
    private String jobs_apply;
    /** 企业，公司汇总  */
    private String enter_detail;
    /** 城市选择  */
    private String chioce_city;

    private String travel_index;

    private String app_synopsis;
    /**  旅游头条h5 */
    private String travel_content;





    /**  投递记录详情h5 */
    private String job_viewed;
    /**  面试进展h5 */
    private String job_applyed;
    /**  企业端  */
    private String job_applyed_viewed;
    /**  简历查看记录  */
    private String resume_viewed;

    private String modify_my_infos;
    /**  面试进展h5 */
    private String interview_msg;
    /** 旅居详情h5 */
    private String journey_detail;

    private String im_msg;

    private String private_policy;

    /**
     * Unlike its underscored neighbours, this camelCase name yields getAboutJuny() and
     * setAboutJuny().
     */
    private String aboutJuny;

    private String about_us;
    
    private String my_canvas;

    /**
     * Each field stays null until it is set, because no field has an initial value.
     */
    private String app_share;
}
