/*
 * Carries no data; receivers can tell it apart only by its type.
 */
package com.brabelor.library.model.eventbus;

/**
 * description：删除处方单信息
 */
public class DelDiagnoseRecordEvent {
    public DelDiagnoseRecordEvent(){

    }
}
