/*
 * Holds a medicine ID, an arrival time and an inventory state String, all set by the only
 * constructor.
 */
package com.brabelor.library.model.eventbus;

public class UpdateMedicineStateEvent {

  public UpdateMedicineStateEvent(long medicineID, long arrivalTime, String inventoryState) {
    MedicineID = medicineID;
    ArrivalTime = arrivalTime;
    InventoryState = inventoryState;
  }

  public long MedicineID;
  public long ArrivalTime;
  public String InventoryState;
}
