/*
 * Lombok data holder for one article row, with its timestamps kept as plain strings rather than
 * date types.
 */
package com.welrarel.pthxxzs.common.bean.train;

import lombok.Data;

/***
 * 音标说明数据集
 */
@Data
public class Instructions {

  private int id;
  private String articleName;
  private String content;
  private int sortNumber;
  private int status;
  private int createdSysUserId;
  private String createdTime;
  private String modifyTime;
}
