/*
 * Holds one prescription: the patient's name, phone, age, sex and allergies, the practice scope,
 * diagnosis, doctor name, status code, the list of medicines, a prescription number and one image
 * string. As a Parcelable built on CommonObject, writeToParcel writes the superclass data, then ID
 * and each field in a fixed order. The Parcel constructor, reached through CREATOR, reads them
 * back in that order. PrescriptionListRes nests an instance of this class inside its own parcel,
 * so this layout is part of that class's parcel too.
 */
package com.brabelor.library.model.prescription;

import android.os.Parcel;
import android.os.Parcelable;

import com.brabelor.library.model.clinics.medicine.MedicineInfo;
import com.brabelor.library.model.common.CommonObject;

import java.util.List;

/**
 * ID is inherited from CommonObject; the fields declared here default to null or 0 until set.
 */
public class PrescriptionRes extends CommonObject {

    /**
     * id : 0
     * name : string
     * mobileNumber : string
     * age : 0
     * sex : string
     * medicineAllergic : [string]
     * licensedScope : string
     * diagnosticInformation : string
     * doctorName : string
     * status : 0
     * medicine : [{}]
     * prescriptionNumber : string
     * prescriptionImg : string
     */

    private String Name;//就诊人姓名
    private String MobileNumber;//就诊人手机号
    private int Age;//就诊人年龄
    private String Sex;//就诊人性别
    private List<String> MedicineAllergic;//过敏药品
    private String LicensedScope;//执业范围
    private String DiagnosticInformation;//诊断信息
    private String DoctorName;//就诊医生名字
    private int Status;//处方状态
    /**
     * Medicine entries are MedicineInfo objects, and the setter stores the given list as is, so
     * later changes to that list show up here.
     */
    private List<MedicineInfo> Medicine;//药品信息
    private String PrescriptionNumber;//处方编号
    /**
     * A single string here, while PrescriptionListRes keeps a list of image strings.
     */
    private String PrescriptionImg;//处方单图片

    public String getPrescriptionNumber() {
        return PrescriptionNumber;
    }

    public void setPrescriptionNumber(String prescriptionNumber) {
        PrescriptionNumber = prescriptionNumber;
    }

    public String getPrescriptionImg() {
        return PrescriptionImg;
    }

    public void setPrescriptionImg(String prescriptionImg) {
        PrescriptionImg = prescriptionImg;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getMobileNumber() {
        return MobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        MobileNumber = mobileNumber;
    }

    public int getAge() {
        return Age;
    }

    public void setAge(int age) {
        Age = age;
    }

    public String getSex() {
        return Sex;
    }

    public void setSex(String sex) {
        Sex = sex;
    }

    public List<String> getMedicineAllergic() {
        return MedicineAllergic;
    }

    public void setMedicineAllergic(List<String> medicineAllergic) {
        MedicineAllergic = medicineAllergic;
    }

    public String getLicensedScope() {
        return LicensedScope;
    }

    public void setLicensedScope(String licensedScope) {
        LicensedScope = licensedScope;
    }

    public String getDiagnosticInformation() {
        return DiagnosticInformation;
    }

    public void setDiagnosticInformation(String diagnosticInformation) {
        DiagnosticInformation = diagnosticInformation;
    }

    public String getDoctorName() {
        return DoctorName;
    }

    public void setDoctorName(String doctorName) {
        DoctorName = doctorName;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public List<MedicineInfo> getMedicine() {
        return Medicine;
    }

    public void setMedicine(List<MedicineInfo> medicine) {
        Medicine = medicine;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass data first, then ID, then the fields; the Parcel constructor reads them in
        // this same order, so the order must change in both methods or in neither.
        super.writeToParcel(dest, flags);
        dest.writeLong(this.ID);
        dest.writeString(this.Name);
        dest.writeString(this.MobileNumber);
        dest.writeInt(this.Age);
        dest.writeString(this.Sex);
        dest.writeStringList(this.MedicineAllergic);
        dest.writeString(this.LicensedScope);
        dest.writeString(this.DiagnosticInformation);
        dest.writeString(this.DoctorName);
        dest.writeInt(this.Status);
        // writeTypedList writes the list size and then each element through its own writeToParcel,
        // with no class name per item; a null list is written as size -1, which
        // createTypedArrayList turns back into null.
        dest.writeTypedList(this.Medicine);
        dest.writeString(this.PrescriptionNumber);
        dest.writeString(this.PrescriptionImg);
    }

    public PrescriptionRes() {
    }

    /**
     * Rebuilds from a parcel made by writeToParcel, calling super(in) before reading ID and the
     * fields.
     */
    protected PrescriptionRes(Parcel in) {
        super(in);
        this.ID = in.readLong();
        this.Name = in.readString();
        this.MobileNumber = in.readString();
        this.Age = in.readInt();
        this.Sex = in.readString();
        this.MedicineAllergic = in.createStringArrayList();
        this.LicensedScope = in.readString();
        this.DiagnosticInformation = in.readString();
        this.DoctorName = in.readString();
        this.Status = in.readInt();
        // Elements are rebuilt with MedicineInfo.CREATOR, so each entry comes back as a
        // MedicineInfo whatever subclass was written.
        this.Medicine = in.createTypedArrayList(MedicineInfo.CREATOR);
        this.PrescriptionNumber = in.readString();
        this.PrescriptionImg = in.readString();
    }

    /**
     * Android finds this field by the name CREATOR; PrescriptionListRes reaches it when it reads
     * its nested Prescription.
     */
    public static final Parcelable.Creator<PrescriptionRes> CREATOR = new Parcelable.Creator<PrescriptionRes>() {
        @Override
        public PrescriptionRes createFromParcel(Parcel source) {
            return new PrescriptionRes(source);
        }

        @Override
        public PrescriptionRes[] newArray(int size) {
            return new PrescriptionRes[size];
        }
    };
}
