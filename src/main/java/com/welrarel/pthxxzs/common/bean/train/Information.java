/*
 * Lombok data holder for an information record's id, type and text.
 */
package com.welrarel.pthxxzs.common.bean.train;

import lombok.Data;

@Data
public class Information {
  private int id;
  private int type;
  private String title;
  private String content;
  private String informationDesc;
}
