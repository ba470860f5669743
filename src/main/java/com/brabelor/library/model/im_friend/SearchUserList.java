/*
 * Splits search results into two UserMember lists, Doctor and Patient, and parcels both for
 * passing between Android components.
 */
package com.brabelor.library.model.im_friend;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class SearchUserList implements Parcelable {
    private List<UserMember> Doctor;
    private List<UserMember> Patient;

    public List<UserMember> getDoctor() {
        return Doctor;
    }

    public void setDoctor(List<UserMember> Doctor) {
        this.Doctor = Doctor;
    }

    public List<UserMember> getPatient() {
        return Patient;
    }

    public void setPatient(List<UserMember> Patient) {
        this.Patient = Patient;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(this.Doctor);
        dest.writeList(this.Patient);
    }

    public SearchUserList() {
    }

    /**
     * Reads Doctor and then Patient, matching the write order, into freshly created ArrayLists.
     * Both fields are therefore never null after unparceling.
     */
    protected SearchUserList(Parcel in) {
        this.Doctor = new ArrayList<UserMember>();
        in.readList(this.Doctor, UserMember.class.getClassLoader());
        this.Patient = new ArrayList<UserMember>();
        in.readList(this.Patient, UserMember.class.getClassLoader());
    }

    public static final Parcelable.Creator<SearchUserList> CREATOR = new Parcelable.Creator<SearchUserList>() {
        @Override
        public SearchUserList createFromParcel(Parcel source) {
            return new SearchUserList(source);
        }

        @Override
        public SearchUserList[] newArray(int size) {
            return new SearchUserList[size];
        }
    };
}
