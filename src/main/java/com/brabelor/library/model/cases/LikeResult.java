/*
 * Wraps one boolean result, Do, in a Parcelable that writes it as a single byte and reads any
 * nonzero byte back as true. A new instance starts false.
 */
package com.brabelor.library.model.cases;

import android.os.Parcel;
import android.os.Parcelable;

public class LikeResult implements Parcelable {

    private boolean Do;

    public boolean isDo() {
        return Do;
    }

    /**
     * The parameter cannot be called do, a Java keyword, hence aDo. The field Do differs from that
     * keyword only by case, which Java accepts.
     */
    public void setDo(boolean aDo) {
        Do = aDo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.Do ? (byte) 1 : (byte) 0);
    }

    public LikeResult() {
    }

    protected LikeResult(Parcel in) {
        this.Do = in.readByte() != 0;
    }

    public static final Parcelable.Creator<LikeResult> CREATOR = new Parcelable.Creator<LikeResult>() {
        @Override
        public LikeResult createFromParcel(Parcel source) {
            return new LikeResult(source);
        }

        @Override
        public LikeResult[] newArray(int size) {
            return new LikeResult[size];
        }
    };
}
