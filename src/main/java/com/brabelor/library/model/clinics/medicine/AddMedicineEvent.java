/*
 * An empty marker object whose type alone carries the event.
 */
package com.brabelor.library.model.clinics.medicine;

/**
 * 添加处方事件
 */
public class AddMedicineEvent {

    public AddMedicineEvent(){}
}
