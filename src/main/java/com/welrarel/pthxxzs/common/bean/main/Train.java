/*
 * Carries one record as plain mutable fields: an id, a name and description, a subject type id, a
 * creator user id, a status code and two timestamps kept as text. Callers fill it through setters
 * and read it back through getters. Lombok's @Data supplies equals, hashCode and toString from
 * every field; the hand-written accessors replace the ones it would otherwise generate.
 */
package com.welrarel.pthxxzs.common.bean.main;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class Train {
    /**
     * The int fields are primitives and start at 0, so an id, status or user id that was never set
     * reads as 0. It cannot be told apart from a real zero.
     */
    private int id;
    private String specialName;
    private int subjectTypeId;
    private String specialDesc;
    private int createdSysUserId;
    private int status;
    /**
     * Both times are stored as raw strings and nothing here parses or checks them, so their format
     * is whatever the caller set.
     */
    private String createdTime;
    private String modifyTime;

    public void setId(int id) {
        this.id = id;
    }

    public void setSpecialName(String specialName) {
        this.specialName = specialName;
    }

    public void setSubjectTypeId(int subjectTypeId) {
        this.subjectTypeId = subjectTypeId;
    }

    public void setSpecialDesc(String specialDesc) {
        this.specialDesc = specialDesc;
    }

    public void setCreatedSysUserId(int createdSysUserId) {
        this.createdSysUserId = createdSysUserId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public int getId() {
        return id;
    }

    public String getSpecialName() {
        return specialName;
    }

    public int getSubjectTypeId() {
        return subjectTypeId;
    }

    public String getSpecialDesc() {
        return specialDesc;
    }

    public int getCreatedSysUserId() {
        return createdSysUserId;
    }

    public int getStatus() {
        return status;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public String getModifyTime() {
        return modifyTime;
    }
}
