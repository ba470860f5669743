/*
 * Holds the ClinicsPackageType given to the only constructor, in a public field for receivers.
 */
package com.brabelor.library.model.eventbus;

import com.brabelor.library.model.clinics_free.ClinicsPackageType;

/**
 * description：确定服务包
 */
public class ConfirmClinicsServerEvent {
    public ClinicsPackageType mClinicsPackageType;
    public ConfirmClinicsServerEvent(ClinicsPackageType clinicsPackageType){
        mClinicsPackageType = clinicsPackageType;
    }
}
