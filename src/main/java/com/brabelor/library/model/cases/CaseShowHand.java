/*
 * Wraps a single boolean flag, ShowCureExplain, in a Parcelable so it can travel inside CaseInfo
 * as a nested object. A new instance starts with the flag false.
 */
package com.brabelor.library.model.cases;

import android.os.Parcel;
import android.os.Parcelable;

public class CaseShowHand implements Parcelable {

    private boolean ShowCureExplain;

    public boolean isShowCureExplain() {
        return ShowCureExplain;
    }

    public void setShowCureExplain(boolean showCureExplain) {
        ShowCureExplain = showCureExplain;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flag is written as one byte, 1 or 0, and read back as true for any nonzero byte.
        dest.writeByte(this.ShowCureExplain ? (byte) 1 : (byte) 0);
    }

    public CaseShowHand() {
    }

    protected CaseShowHand(Parcel in) {
        this.ShowCureExplain = in.readByte() != 0;
    }

    public static final Parcelable.Creator<CaseShowHand> CREATOR = new Parcelable.Creator<CaseShowHand>() {
        @Override
        public CaseShowHand createFromParcel(Parcel source) {
            return new CaseShowHand(source);
        }

        @Override
        public CaseShowHand[] newArray(int size) {
            return new CaseShowHand[size];
        }
    };
}
