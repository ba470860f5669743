/*
 * Combines a title string with a nested ChatPackageInfoForCanUseService that holds the three
 * channel flags. writeToParcel writes the title, then the nested object through writeParcelable.
 * The protected constructor reads them back in that order, using the nested class's loader to
 * locate its CREATOR.
 */
package com.brabelor.library.model.clinics;

import android.os.Parcel;
import android.os.Parcelable;

public class ClinicsStateRes implements Parcelable {
    private String Title;
    private ChatPackageInfoForCanUseService CanUseService;





    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public ChatPackageInfoForCanUseService getCanUseService() {
        return CanUseService;
    }

    public void setCanUseService(ChatPackageInfoForCanUseService canUseService) {
        CanUseService = canUseService;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.Title);
        // writeParcelable stores the nested object's class name before its data so readParcelable
        // can rebuild it; a null CanUseService round-trips as null.
        dest.writeParcelable(this.CanUseService, flags);
    }

    public ClinicsStateRes() {
    }

    protected ClinicsStateRes(Parcel in) {
        this.Title = in.readString();
        this.CanUseService = in.readParcelable(ChatPackageInfoForCanUseService.class.getClassLoader());
    }

    public static final Creator<ClinicsStateRes> CREATOR = new Creator<ClinicsStateRes>() {
        @Override
        public ClinicsStateRes createFromParcel(Parcel source) {
            return new ClinicsStateRes(source);
        }

        @Override
        public ClinicsStateRes[] newArray(int size) {
            return new ClinicsStateRes[size];
        }
    };
}
