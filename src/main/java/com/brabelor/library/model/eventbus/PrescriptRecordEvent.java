/*
 * The outer class only groups three nested static classes, and none of them hold any fields.
 */
package com.brabelor.library.model.eventbus;

public class PrescriptRecordEvent {

  /**
   * 删除全部
   */
  public static class PrescriptRecordDeleteAllEvent {
  }

  /**
   * 删除单个
   */
  public static class PrescriptRecordDeleteMoreEvent {
  }

  /**
   * 刷新
   */
  public static class PrescripeRecordRefreshEvent {
  }

}
