/*
 * Limited-free setting that holds only the number of free consultations, parceled as a single int.
 */
package com.brabelor.library.model.clinics_free;

import android.os.Parcel;
import android.os.Parcelable;

public class ChatFree implements Parcelable {
    /**
     * 免费咨询次数
     */
    private int FreeNumber;

    public int getFreeNumber() {
        return FreeNumber;
    }

    public void setFreeNumber(int freeNumber) {
        FreeNumber = freeNumber;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The whole parcel layout is this one int, so the Parcel constructor reads exactly one int
        // back.
        dest.writeInt(this.FreeNumber);
    }

    public ChatFree() {
    }

    protected ChatFree(Parcel in) {
        this.FreeNumber = in.readInt();
    }

    /**
     * Android looks up the static field named CREATOR to rebuild ChatFree objects, for example
     * when ChargeSetReq reads its ChatFree field.
     */
    public static final Creator<ChatFree> CREATOR = new Creator<ChatFree>() {
        @Override
        public ChatFree createFromParcel(Parcel source) {
            return new ChatFree(source);
        }

        @Override
        public ChatFree[] newArray(int size) {
            return new ChatFree[size];
        }
    };
}
