package com.ag.controls.photoview;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * What ShowBigImageActivity shows: the image addresses, the one shown first and whether the
 * delete button is offered.
 */
public class ShowImageParams implements Parcelable {

    private List<String> showList;
    private int currentPosition;
    private boolean showDeleteButton;

    public ShowImageParams(List<String> showList, int currentPosition, boolean showDeleteButton) {
        this.showList = showList;
        this.currentPosition = currentPosition;
        this.showDeleteButton = showDeleteButton;
    }

    protected ShowImageParams(Parcel in) {
        showList = in.createStringArrayList();
        currentPosition = in.readInt();
        showDeleteButton = in.readByte() != 0;
    }

    public List<String> getShowList() {
        return showList;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public boolean isShowDeleteButton() {
        return showDeleteButton;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(showList);
        dest.writeInt(currentPosition);
        dest.writeByte(showDeleteButton ? (byte) 1 : (byte) 0);
    }

    public static final Creator<ShowImageParams> CREATOR = new Creator<ShowImageParams>() {
        @Override
        public ShowImageParams createFromParcel(Parcel source) {
            return new ShowImageParams(source);
        }

        @Override
        public ShowImageParams[] newArray(int size) {
            return new ShowImageParams[size];
        }
    };
}
