/*
 * Carries one training submission: a header bean naming the paper, user and types, and a list of
 * detail beans for the trained items. Lombok @Data generates accessors, equals, hashCode and
 * toString.
 */
package com.welrarel.pthxxzs.common.bean.train;

import java.util.List;

import lombok.Data;

/***
 * 测试训练请求实体
 */
@Data
public class ExamTrainRequest {

  private List<PaperTrainNoteDetailReqBean> paperTrainNoteDetailReq;
  private PaperTrainNoteReqBean paperTrainNoteReq;

  @Data
  public static class PaperTrainNoteReqBean {
    /**
     * Primitive ints default to 0, so an unset id reads as 0, not null.
     */
    private int examinationPaperInfoId;
    private int trainType;
    private int userInfoId;
    private int paperType;
  }

  @Data
  public static class PaperTrainNoteDetailReqBean {
    private int subjectTypeId;
    private String trainContent;
    private String trainResult;
    private String trainPinyin;
    private String trainSubPinyin;
    private int trainType;
  }
}
