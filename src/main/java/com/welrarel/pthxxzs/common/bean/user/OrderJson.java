/*
 * Flat data holder for a course record with Lombok-generated accessors, equals and hashCode;
 * numeric fields are primitives, so unset values read as zero, never null.
 */
package com.welrarel.pthxxzs.common.bean.user;

import lombok.Data;

@Data
public class OrderJson {
    private String appleProductId;
    private double coursePrice;
    private String courseTitle;
    private int createdSysUserId;
    /**
     * Both timestamps are plain strings; nothing here parses or checks their format.
     */
    private String createdTime;
    private String description;
    private int expirationDate;
    private int fileType;
    private String firstCategory;
    private int freeOrNot;
    private int id;
    private String modifyTime;
    private double originalPrice;
    private String pictureUrl;
    private String secondCategory;
    private int status;
    private int studyNum;
    private String subtitle;
    private int topStatus;
    private int visitNum;
}
