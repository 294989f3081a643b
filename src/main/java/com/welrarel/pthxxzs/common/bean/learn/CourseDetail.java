/*
 * Holds one course's details as a nested tree of Lombok data beans: the course owns a list of
 * chapters, and each chapter owns a list of file entries. Every level implements Serializable, so
 * the whole tree can be serialized as long as the list implementations are too. Lombok's @Data
 * writes the getters, setters, equals, hashCode and toString, so no level has hand-written logic.
 */
package com.welrarel.pthxxzs.common.bean.learn;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 描述: 课程详情
 */
@Data
public class CourseDetail implements Serializable {

    /**
     * id
     */
    private int id;
    /**
     * 课程目录
     */
    private List<CourseChapterListBean> courseChapterList;
    /**
     * 课程标题
     */
    private String courseTitle;
    /**
     * 课程副标题
     */
    private String subtitle;
    /**
     * 是否收费
     */
    private int freeOrNot;
    /**
     * 描述
     */
    private String description;
    /**
     * 课程价格
     */
    private double coursePrice;
    /**
     * 原始价格
     */
    private double originalPrice;
    /**
     * 图片路径
     */
    private String pictureUrl;
    /**
     * 文件类型
     */
    private int fileType;
    /**
     * 有效日期
     */
    private int expirationDate;
    /**
     * 支付或未支付
     */
    private boolean payOrNot;
    /**
     * 课程编号
     */
    private int courseNumber;
    /**
     * 课程文件id
     */
    private int courseFileInfoId;
    /**
     * 时长
     */
    private int times;
    /**
     * 购买需要的产品id
     */
    private String appleProductId;


    @Data
    public static class CourseChapterListBean implements Serializable {
        /**
         * 课程章节名称
         */
        private String chapterName;
        /**
         * 文件查看参考信息列表
         */
        private List<FileReferenceInfoListBean> fileReferenceInfoList;

        /**
         * For the boolean isPlay, Lombok drops the is prefix and names the accessors isPlay() and
         * setPlay(); the field starts false on each new instance.
         */
        @Data
        public static class FileReferenceInfoListBean implements Serializable {
            //课程文件id
            private int courseFileInfoId;
            //文件是否播放
            private boolean isPlay = false;
            /**
             * 文件名称
             */
            private String fileName;
            /**
             * 课程时长
             */
            private int times;
            /**
             * 文件类型
             */
            private int fileType;
            /**
             * 文件浏览量
             */
            private int shotView;
            /**
             * 文件路径
             */
            private String fileUrl;
        }
    }
}
