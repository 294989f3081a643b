/*
 * Plain user record whose getters, setters, equals, hashCode and toString come from Lombok @Data.
 */
package com.welrarel.pthxxzs.common.bean.user;

import lombok.Data;

@Data
public class UserInfo {

    /**
     * Boxed types let absent numeric fields stay null instead of zero.
     */
    private Integer id;

    private String lastLoginTime;

    private String roles;

    private String token;

    private Integer status;

    private Integer userAge;

    private String userSex;

    private String userName;

    private String userNickname;

    private String userPhone;

    private Integer userTrainCount;
    private String userAvatar;
}
