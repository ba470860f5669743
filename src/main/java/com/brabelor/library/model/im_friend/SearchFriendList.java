/*
 * Splits search results into two FriendMember lists, Doctor and Patient, and parcels both so the
 * results can be passed between Android components.
 */
package com.brabelor.library.model.im_friend;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SearchFriendList implements Parcelable {
    private List<FriendMember> Doctor;
    private List<FriendMember> Patient;

    public List<FriendMember> getDoctor() {
        return Doctor;
    }

    public void setDoctor(List<FriendMember> Doctor) {
        this.Doctor = Doctor;
    }

    public List<FriendMember> getPatient() {
        return Patient;
    }

    public void setPatient(List<FriendMember> Patient) {
        this.Patient = Patient;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.Doctor);
        dest.writeTypedList(this.Patient);
    }

    public SearchFriendList() {
    }

    /**
     * Doctor is read before Patient, matching the write order. createTypedArrayList rebuilds each
     * entry through FriendMember.CREATOR as a new unmanaged object, and it returns null for a list
     * that was written as null.
     */
    protected SearchFriendList(Parcel in) {
        this.Doctor = in.createTypedArrayList(FriendMember.CREATOR);
        this.Patient = in.createTypedArrayList(FriendMember.CREATOR);
    }

    public static final Parcelable.Creator<SearchFriendList> CREATOR = new Parcelable.Creator<SearchFriendList>() {
        @Override
        public SearchFriendList createFromParcel(Parcel source) {
            return new SearchFriendList(source);
        }

        @Override
        public SearchFriendList[] newArray(int size) {
            return new SearchFriendList[size];
        }
    };
}
