/*
 * Carries reserved phone information: a nested MobileInfoBean with last-used numbers and number
 * lists for two roles, plus a single CallNumber, a list of CallNumbers and a WaitTime int. Both
 * the outer class and the nested bean are Parcelable. The outer writeToParcel hands the bean to
 * writeParcelable, which records its class name and then calls the bean's own writeToParcel, and
 * the outer constructor reads it back with readParcelable using the bean's class loader. Each
 * class must keep its own write and read order aligned.
 */
package com.brabelor.library.model.usercenter.call;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 获取当前用户预留的手机号码返回对象
 */

public class MobileInfoRes implements Parcelable {
    private MobileInfoBean MobileInfo;
    private String CallNumber;
    private List<String> CallNumbers;
    /**
     * A plain int with no unit applied in this class; if it was never set it parcels as 0.
     */
    private int WaitTime;

    public int getWaitTime() {
        return WaitTime;
    }

    public void setWaitTime(int waitTime) {
        WaitTime = waitTime;
    }

    public MobileInfoBean getMobileInfo() {
        return MobileInfo;
    }

    public void setMobileInfo(MobileInfoBean mobileInfo) {
        MobileInfo = mobileInfo;
    }

    public String getCallNumber() {
        return CallNumber;
    }

    public void setCallNumber(String callNumber) {
        CallNumber = callNumber;
    }

    public List<String> getCallNumbers() {
        return CallNumbers;
    }

    public void setCallNumbers(List<String> callNumbers) {
        CallNumbers = callNumbers;
    }

    /**
     * A nested Parcelable with two single-number strings and two string lists; its layout is
     * string, string, list, list.
     */
    public static class MobileInfoBean implements Parcelable {
        private String DoctorLastUseMobileNumber;
        private String PatientLastUseMobileNumber;
        private List<String> DoctorMobileNumbers;
        private List<String> PatientMobileNumbers;

        public String getDoctorLastUseMobileNumber() {
            return DoctorLastUseMobileNumber;
        }

        public void setDoctorLastUseMobileNumber(String doctorLastUseMobileNumber) {
            DoctorLastUseMobileNumber = doctorLastUseMobileNumber;
        }

        public String getPatientLastUseMobileNumber() {
            return PatientLastUseMobileNumber;
        }

        public void setPatientLastUseMobileNumber(String patientLastUseMobileNumber) {
            PatientLastUseMobileNumber = patientLastUseMobileNumber;
        }

        public List<String> getDoctorMobileNumbers() {
            return DoctorMobileNumbers;
        }

        public void setDoctorMobileNumbers(List<String> doctorMobileNumbers) {
            DoctorMobileNumbers = doctorMobileNumbers;
        }

        public List<String> getPatientMobileNumbers() {
            return PatientMobileNumbers;
        }

        public void setPatientMobileNumbers(List<String> patientMobileNumbers) {
            PatientMobileNumbers = patientMobileNumbers;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.DoctorLastUseMobileNumber);
            dest.writeString(this.PatientLastUseMobileNumber);
            // writeStringList writes a length and then each entry; a null list is written as a
            // marker so the reader gets null back, while an empty list comes back as an empty
            // ArrayList.
            dest.writeStringList(this.DoctorMobileNumbers);
            dest.writeStringList(this.PatientMobileNumbers);
        }

        public MobileInfoBean() {
        }

        protected MobileInfoBean(Parcel in) {
            this.DoctorLastUseMobileNumber = in.readString();
            this.PatientLastUseMobileNumber = in.readString();
            // createStringArrayList builds a fresh ArrayList for each non-null list, so the
            // restored list is not the instance that was written.
            this.DoctorMobileNumbers = in.createStringArrayList();
            this.PatientMobileNumbers = in.createStringArrayList();
        }

        public static final Creator<MobileInfoBean> CREATOR = new Creator<MobileInfoBean>() {
            @Override
            public MobileInfoBean createFromParcel(Parcel source) {
                return new MobileInfoBean(source);
            }

            @Override
            public MobileInfoBean[] newArray(int size) {
                return new MobileInfoBean[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable handles a null MobileInfo by writing a null marker, and readParcelable
        // then returns null.
        dest.writeParcelable(this.MobileInfo, flags);
        dest.writeString(this.CallNumber);
        dest.writeStringList(this.CallNumbers);
        dest.writeInt(this.WaitTime);
    }

    public MobileInfoRes() {
    }

    protected MobileInfoRes(Parcel in) {
        // The bean's class loader is passed so that readParcelable can create the nested type by
        // name; the read order of object, string, list, int matches writeToParcel.
        this.MobileInfo = in.readParcelable(MobileInfoBean.class.getClassLoader());
        this.CallNumber = in.readString();
        this.CallNumbers = in.createStringArrayList();
        this.WaitTime = in.readInt();
    }

    public static final Creator<MobileInfoRes> CREATOR = new Creator<MobileInfoRes>() {
        @Override
        public MobileInfoRes createFromParcel(Parcel source) {
            return new MobileInfoRes(source);
        }

        @Override
        public MobileInfoRes[] newArray(int size) {
            return new MobileInfoRes[size];
        }
    };
}
