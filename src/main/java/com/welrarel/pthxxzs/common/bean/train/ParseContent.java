/*
 * Holds one parsed word with its pinyin, read flags and a list of child entries. Each child
 * carries the same fields except child and isAdd. Lombok @Data supplies the accessors.
 */
package com.welrarel.pthxxzs.common.bean.train;

import java.util.List;

import lombok.Data;

@Data
public class ParseContent {

  private int index;
  private String word;
  private String pinyin;
  private boolean readFlag;
  private int dpMessage;
  private boolean shengFLag;
  private boolean yunFlag;
  private boolean toneFlag;
  private boolean readAccuracyFlag;
  private List<ChildBean> child;
  /**
   * For a boolean named isAdd, Lombok drops the is prefix and generates isAdd() and setAdd(), so
   * bean-based mappers see the property as add.
   */
  private boolean isAdd;


  @Data
  public static class ChildBean {
    private String word;
    private int index;
    private int dpMessage;
    private boolean readFlag;
    private String pinyin;
    private boolean shengFLag;
    private boolean yunFlag;
    private boolean toneFlag;
    private boolean readAccuracyFlag;
  }
}
