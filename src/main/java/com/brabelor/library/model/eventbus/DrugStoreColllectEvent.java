/*
 * Pairs a drug store ID with a boolean; the isCollect parameter is stored in isCollection.
 */
package com.brabelor.library.model.eventbus;

public class DrugStoreColllectEvent {

  public DrugStoreColllectEvent(long drugStoreID, boolean isCollect) {
    mDrugStoreID = drugStoreID;
    this.isCollection = isCollect;
  }

  public boolean isCollection;
  public long mDrugStoreID;
}
