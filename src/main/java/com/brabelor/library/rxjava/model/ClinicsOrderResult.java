/*
 * Pairs a content type string with a ClinicsOrderResultContent and flattens both into a Parcel.
 * ClinicsOrderInfo and ClinicsOrderSimple keep lists of these and rebuild them through CREATOR.
 */
package com.brabelor.library.rxjava.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ClinicsOrderResult implements Parcelable {
    private String ContentType;
    private ClinicsOrderResultContent Content;

    public String getContentType() {
        return ContentType;
    }

    public void setContentType(String ContentType) {
        this.ContentType = ContentType;
    }

    public ClinicsOrderResultContent getContent() {
        return Content;
    }

    public void setContent(ClinicsOrderResultContent Content) {
        this.Content = Content;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ContentType);
        // writeParcelable stores the content's class name ahead of its fields. A null Content is
        // written as a null marker, so it comes back as null.
        dest.writeParcelable(this.Content, flags);
    }

    public ClinicsOrderResult() {
    }

    protected ClinicsOrderResult(Parcel in) {
        this.ContentType = in.readString();
        // The class loader lets readParcelable resolve the stored class name to
        // ClinicsOrderResultContent and its CREATOR.
        this.Content = in.readParcelable(ClinicsOrderResultContent.class.getClassLoader());
    }

    public static final Creator<ClinicsOrderResult> CREATOR = new Creator<ClinicsOrderResult>() {
        @Override
        public ClinicsOrderResult createFromParcel(Parcel source) {
            return new ClinicsOrderResult(source);
        }

        @Override
        public ClinicsOrderResult[] newArray(int size) {
            return new ClinicsOrderResult[size];
        }
    };
}
