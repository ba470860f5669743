/*
 * Groups two nested types: a plain event that holds a list of strings, and a Parcelable parameter
 * object. That object carries a local flag, a user number and a string list. Only the nested types
 * hold data; the outer class has no members of its own.
 */
package com.brabelor.library.model.clinics.medicine;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MedicineAllergicEvent {
    public static class MedicineAllergicListEvent{
        public List<String> mList;

        public MedicineAllergicListEvent(List<String> mList) {
            // Stores the caller's list reference as is, so later changes to that list are visible
            // through mList.
            this.mList = mList;
        }
    }

    public static class MedicineAllergicParams implements Parcelable{

        public boolean isLocal;
        public long mUserNumber;
        public List<String> mData;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The flag is written as a byte (1 or 0), then the number, then the strings, and the
            // constructor reads them in this order. A null mData comes back null from
            // createStringArrayList.
            dest.writeByte(this.isLocal ? (byte) 1 : (byte) 0);
            dest.writeLong(this.mUserNumber);
            dest.writeStringList(this.mData);
        }

        public MedicineAllergicParams() {
        }

        protected MedicineAllergicParams(Parcel in) {
            this.isLocal = in.readByte() != 0;
            this.mUserNumber = in.readLong();
            this.mData = in.createStringArrayList();
        }

        public static final Parcelable.Creator<MedicineAllergicParams> CREATOR = new Parcelable.Creator<MedicineAllergicParams>() {
            @Override
            public MedicineAllergicParams createFromParcel(Parcel source) {
                return new MedicineAllergicParams(source);
            }

            @Override
            public MedicineAllergicParams[] newArray(int size) {
                return new MedicineAllergicParams[size];
            }
        };
    }
}
