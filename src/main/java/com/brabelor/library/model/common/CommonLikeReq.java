/*
 * Names a like target by a source-type string and a long source ID, and copies both through an
 * Android Parcel. Writing and reading both handle the string first and the long second.
 */
package com.brabelor.library.model.common;

import android.os.Parcel;
import android.os.Parcelable;

/**
 *   点赞
 */

public class CommonLikeReq implements Parcelable {
    private String SourceType;
    /**
     * A long, so IDs above 2147483647 fit. writeLong and readLong carry all 64 bits through the
     * Parcel.
     */
    private long SourceID;

    public String getSourceType() {
        return SourceType;
    }

    public void setSourceType(String sourceType) {
        SourceType = sourceType;
    }

    public long getSourceID() {
        return SourceID;
    }

    public void setSourceID(long sourceId) {
        SourceID = sourceId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.SourceType);
        dest.writeLong(this.SourceID);
    }

    public CommonLikeReq() {
    }

    /**
     * The string must be read before the long, mirroring writeToParcel; reading them in the other
     * order would misread the parcel data.
     */
    protected CommonLikeReq(Parcel in) {
        this.SourceType = in.readString();
        this.SourceID = in.readLong();
    }

    public static final Creator<CommonLikeReq> CREATOR = new Creator<CommonLikeReq>() {
        @Override
        public CommonLikeReq createFromParcel(Parcel source) {
            return new CommonLikeReq(source);
        }

        @Override
        public CommonLikeReq[] newArray(int size) {
            return new CommonLikeReq[size];
        }
    };
}
