/*
 * Bundles a total count with a list of clinic orders and a list of clinic consultations, and moves
 * all three through a Parcel. The count is set on its own, and nothing here ties it to the list
 * sizes.
 */
package com.brabelor.library.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.brabelor.library.model.clinics.ClinicsConsultInfo;
import com.brabelor.library.rxjava.model.ClinicsOrderInfo;

import java.util.List;

/**
 * Description     医生团队
 */

public class DoctorTeamArray implements Parcelable {
    private int totalCount;
    /**
     * Elements are written with writeTypedList and rebuilt through their type's CREATOR, so both
     * list element types have to stay Parcelable.
     */
    private List<ClinicsOrderInfo> orderInfoList;
    private List<ClinicsConsultInfo> consultInfoList;

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public List<ClinicsOrderInfo> getOrderInfoList() {
        return orderInfoList;
    }

    public void setOrderInfoList(List<ClinicsOrderInfo> orderInfoList) {
        this.orderInfoList = orderInfoList;
    }

    public List<ClinicsConsultInfo> getConsultInfoList() {
        return consultInfoList;
    }

    public void setConsultInfoList(List<ClinicsConsultInfo> consultInfoList) {
        this.consultInfoList = consultInfoList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is order list, consult list, then totalCount; the Parcel constructor reads in the
        // same order, so reordering only one side breaks unparceling.
        dest.writeTypedList(this.orderInfoList);
        dest.writeTypedList(this.consultInfoList);
        dest.writeInt(this.totalCount);
    }

    public DoctorTeamArray() {
    }

    protected DoctorTeamArray(Parcel in) {
        // createTypedArrayList rebuilds each element through that element type's CREATOR, matching
        // the writeTypedList calls on the write side.
        this.orderInfoList = in.createTypedArrayList(ClinicsOrderInfo.CREATOR);
        this.consultInfoList = in.createTypedArrayList(ClinicsConsultInfo.CREATOR);
        this.totalCount = in.readInt();
    }

    public static final Creator<DoctorTeamArray> CREATOR = new Creator<DoctorTeamArray>() {
        @Override
        public DoctorTeamArray createFromParcel(Parcel source) {
            return new DoctorTeamArray(source);
        }

        @Override
        public DoctorTeamArray[] newArray(int size) {
            return new DoctorTeamArray[size];
        }
    };
}
