/*
 * Wraps a list of KeyValueReq entries as a single request object and passes it between components
 * as a Parcelable. The list is its only state. It is written as a typed list and rebuilt element
 * by element through KeyValueReq.CREATOR, and a null list comes back as null.
 */
package com.brabelor.library.model.usercenter;

import android.os.Parcel;
import android.os.Parcelable;

import com.brabelor.library.model.KeyValueReq;

import java.util.List;

public class SetUnAuthInfoReq implements Parcelable {

    private List<KeyValueReq> UpdateList;

    public List<KeyValueReq> getUpdateList() {
        return UpdateList;
    }

    public void setUpdateList(List<KeyValueReq> updateList) {
        UpdateList = updateList;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.UpdateList);
    }

    public SetUnAuthInfoReq() {
    }

    protected SetUnAuthInfoReq(Parcel in) {
        // Creates a fresh ArrayList, so the rebuilt request does not share its list with the
        // sender.
        this.UpdateList = in.createTypedArrayList(KeyValueReq.CREATOR);
    }

    public static final Parcelable.Creator<SetUnAuthInfoReq> CREATOR = new Parcelable.Creator<SetUnAuthInfoReq>() {
        @Override
        public SetUnAuthInfoReq createFromParcel(Parcel source) {
            return new SetUnAuthInfoReq(source);
        }

        @Override
        public SetUnAuthInfoReq[] newArray(int size) {
            return new SetUnAuthInfoReq[size];
        }
    };
}
