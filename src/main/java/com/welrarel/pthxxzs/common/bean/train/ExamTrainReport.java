/*
 * Holds one training exam report: a summary record with the report's overall scores, plus a list
 * of detail records, each carrying one item's content, audio and score breakdown. Both nested
 * types are static and Serializable, so the report can be serialized together with its parts.
 */
package com.welrarel.pthxxzs.common.bean.train;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Lombok generates accessors, equals, hashCode and toString here; the nested classes need their
 * own annotation.
 */
@Data
public class ExamTrainReport implements Serializable {

  private TrainInfoBean trainInfo;
  /**
   * Starts as null until set.
   */
  private List<TrainDetailBean> trainDetail;

  @Data
  public static class TrainInfoBean implements Serializable {

    private int id;
    private int userInfoId;
    private int examinationPaperInfoId;
    private int paperType;
    private int trainType;
    private double phoneScore;
    private double toneScore;
    private double fluencyScore;
    private double integrityScore;
    private double totalScore;
    private String createdTime;
  }

  @Data
  public static class TrainDetailBean implements Serializable {

    private int id;
    private int userInfoId;
    private int userPaperTrainNotesId;
    private int subjectTypeId;
    private String trainTime;
    private String trainContent;                // 题面
    private String audioUrl;
    /**
     * Typed as Object, so callers must cast whatever value is stored.
     */
    private Object audioTimes;
    private int trainType;                      // 训练类型
    private String parseResult;                 // 评测结果
    private double phoneScore;                  // 音素分数
    private double toneScore;                   // 音调分数
    private double fluencyScore;                // 流畅分数
    private double integrityScore;              // 完整分数
    private double totalScore;                  // 总分
    private String errorWord;                   // 错误的音节
    private int errorWordCount;                 // 错误个数
    private int status;
    private String createdTime;

  }
}
