/*
 * Pairs an OrderDoctorInfo with two int counters, Online and LineCount, for passing through an
 * Android Parcel. The doctor is written as a nested Parcelable, then the two ints, and the Parcel
 * constructor reads them in that order.
 */
package com.brabelor.library.model.prescription;

import android.os.Parcel;
import android.os.Parcelable;

import com.brabelor.library.rxjava.model.OrderDoctorInfo;

public class OrderDoctorListRes implements Parcelable {

    private OrderDoctorInfo Doctor;
    private int Online;
    private int LineCount;

    public OrderDoctorInfo getDoctor() {
        return Doctor;
    }

    public void setDoctor(OrderDoctorInfo Doctor) {
        this.Doctor = Doctor;
    }

    public int getOnline() {
        return Online;
    }

    public void setOnline(int Online) {
        this.Online = Online;
    }

    public int getLineCount() {
        return LineCount;
    }

    public void setLineCount(int lineCount) {
        LineCount = lineCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable stores the class name before the doctor's own data, and a null doctor is
        // written as a null marker and read back as null.
        dest.writeParcelable(this.Doctor, flags);
        dest.writeInt(this.Online);
        dest.writeInt(this.LineCount);
    }

    public OrderDoctorListRes() {
    }

    protected OrderDoctorListRes(Parcel in) {
        // OrderDoctorInfo's class loader is needed to resolve the class name written above.
        this.Doctor = in.readParcelable(OrderDoctorInfo.class.getClassLoader());
        this.Online = in.readInt();
        this.LineCount = in.readInt();
    }

    public static final Creator<OrderDoctorListRes> CREATOR = new Creator<OrderDoctorListRes>() {
        @Override
        public OrderDoctorListRes createFromParcel(Parcel source) {
            return new OrderDoctorListRes(source);
        }

        @Override
        public OrderDoctorListRes[] newArray(int size) {
            return new OrderDoctorListRes[size];
        }
    };
}
