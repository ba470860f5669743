/*
 * Describes what is being shared, a share object type held as a string and the id of that object,
 * passed through a Parcel in that order. The typed constructor turns a ShareObjectType into the
 * string kept in ShareObject.
 */
package com.brabelor.library.model.common;

import android.os.Parcel;
import android.os.Parcelable;

public class ShareRequestParams implements Parcelable {

    private String ShareObject;
    private long ShareObjectID;

    /**
     * Stores type.getType(), the constant's label, not its name; for example Cases becomes "病例". A
     * null type throws NullPointerException here.
     */
    public ShareRequestParams(ShareObjectType type, long shareObjectID) {
        this.ShareObject = type.getType();
        this.ShareObjectID = shareObjectID;
    }


    public String getShareObject() {
        return ShareObject;
    }

    public void setShareObject(String ShareObject) {
        this.ShareObject = ShareObject;
    }

    public long getShareObjectID() {
        return ShareObjectID;
    }

    public void setShareObjectID(long ShareObjectID) {
        this.ShareObjectID = ShareObjectID;
    }

    /**
     * Each constant's label, not its ordinal, is what ends up in ShareObject, so reordering
     * constants leaves stored values unchanged but editing a label changes them.
     */
    public enum ShareObjectType {
        Cases("病例"),
        Audio("音频"),
        Mavin("专家"),
        Advert("广告链接"),
        Study("学习记录");

        ShareObjectType(String desc) {
            this.type = desc;
        }

        String type;

        public String getType() {
            return type;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ShareObject);
        dest.writeLong(this.ShareObjectID);
    }

    public ShareRequestParams() {
    }

    protected ShareRequestParams(Parcel in) {
        this.ShareObject = in.readString();
        this.ShareObjectID = in.readLong();
    }

    public static final Parcelable.Creator<ShareRequestParams> CREATOR = new Parcelable.Creator<ShareRequestParams>() {
        @Override
        public ShareRequestParams createFromParcel(Parcel source) {
            return new ShareRequestParams(source);
        }

        @Override
        public ShareRequestParams[] newArray(int size) {
            return new ShareRequestParams[size];
        }
    };
}
