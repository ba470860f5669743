/*
 * Bundles one medical record and makes it a Parcelable. The record is a creation date string, a
 * friend type string, the doctor, a list of clinic order results and a list of medicines.
 * writeToParcel streams two strings, one nested Parcelable and two typed lists. The Parcel
 * constructor reads them back in the same order, using the doctor class's loader and each list
 * element type's CREATOR.
 */
package com.brabelor.library.model.clinics.medical;

import android.os.Parcel;
import android.os.Parcelable;

import com.brabelor.library.model.clinics.medicine.MedicineInfo;
import com.brabelor.library.rxjava.model.ClinicsOrderResult;
import com.brabelor.library.rxjava.model.OrderDoctorInfo;

import java.util.List;

public class MedicalDetailInfo implements Parcelable {
    /**
     * Kept as a raw string; no parsing or format check happens in this class.
     */
    private String CreateDate;
    private String friendType;
    private OrderDoctorInfo doctorInfo;
    private List<ClinicsOrderResult> orderResults;
    private List<MedicineInfo> medicineInfos;

    public String getFriendType() {
        return friendType;
    }

    public void setFriendType(String friendType) {
        this.friendType = friendType;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    public OrderDoctorInfo getDoctorInfo() {
        return doctorInfo;
    }

    public void setDoctorInfo(OrderDoctorInfo doctorInfo) {
        this.doctorInfo = doctorInfo;
    }

    public List<ClinicsOrderResult> getOrderResults() {
        return orderResults;
    }

    public void setOrderResults(List<ClinicsOrderResult> orderResults) {
        this.orderResults = orderResults;
    }

    public List<MedicineInfo> getMedicineInfos() {
        return medicineInfos;
    }

    public void setMedicineInfos(List<MedicineInfo> medicineInfos) {
        this.medicineInfos = medicineInfos;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.CreateDate);
        dest.writeString(this.friendType);
        // writeParcelable records the concrete class name before the object's data, which is why
        // the reading side passes a class loader; a null doctor is written and read back as null.
        dest.writeParcelable(this.doctorInfo, flags);
        // Both typed lists need their element CREATOR on the read side, and a null list stays null
        // after the round trip.
        dest.writeTypedList(this.orderResults);
        dest.writeTypedList(this.medicineInfos);
    }

    public MedicalDetailInfo() {
    }

    protected MedicalDetailInfo(Parcel in) {
        // Mirrors writeToParcel field by field; any mismatch in order would shift every later
        // value and misread the record.
        this.CreateDate = in.readString();
        this.friendType = in.readString();
        this.doctorInfo = in.readParcelable(OrderDoctorInfo.class.getClassLoader());
        this.orderResults = in.createTypedArrayList(ClinicsOrderResult.CREATOR);
        this.medicineInfos = in.createTypedArrayList(MedicineInfo.CREATOR);
    }

    public static final Parcelable.Creator<MedicalDetailInfo> CREATOR = new Parcelable.Creator<MedicalDetailInfo>() {
        @Override
        public MedicalDetailInfo createFromParcel(Parcel source) {
            return new MedicalDetailInfo(source);
        }

        @Override
        public MedicalDetailInfo[] newArray(int size) {
            return new MedicalDetailInfo[size];
        }
    };
}
