/*
 * Top level of the popular-list data: a subscription flag plus a list of PopularColumn, each of
 * which holds its own LearningPopularInfo list. Parceling writes the flag first as one byte and
 * then the column list. Nested columns and articles are written and read recursively through their
 * CREATOR objects.
 */
package com.brabelor.library.model.learning;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PopularIndexResult implements Parcelable {

    private boolean HasSubscribe;

    private List<PopularColumn> PopularList;

    public boolean isHasSubscribe() {
        return HasSubscribe;
    }

    public void setHasSubscribe(boolean hasSubscribe) {
        HasSubscribe = hasSubscribe;
    }

    public List<PopularColumn> getPopularList() {
        return PopularList;
    }

    public void setPopularList(List<PopularColumn> popularList) {
        PopularList = popularList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // true is written as 1 and false as 0; the constructor turns any nonzero byte back into
        // true.
        dest.writeByte(this.HasSubscribe ? (byte) 1 : (byte) 0);
        dest.writeTypedList(this.PopularList);
    }

    public PopularIndexResult() {
    }

    protected PopularIndexResult(Parcel in) {
        this.HasSubscribe = in.readByte() != 0;
        // Must come after the flag byte, since that is the order writeToParcel used.
        this.PopularList = in.createTypedArrayList(PopularColumn.CREATOR);
    }

    public static final Parcelable.Creator<PopularIndexResult> CREATOR = new Parcelable.Creator<PopularIndexResult>() {
        @Override
        public PopularIndexResult createFromParcel(Parcel source) {
            return new PopularIndexResult(source);
        }

        @Override
        public PopularIndexResult[] newArray(int size) {
            return new PopularIndexResult[size];
        }
    };
}
