/*
 * Carries the arguments for the big-image screen, namely the URL list, the starting index and the
 * delete options, and flattens them into a Parcel so they can travel in an intent.
 * ShowBigImageActivity reads the list, the position and the delete-button flag.
 */
package com.brabelor.library.modules.album;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * description: 显示图片列表参数对象
 */
public class ShowImageParams implements Parcelable {


    private List<String> showList;
    private int currentPosition;
    private boolean showDeleteButton;
    private String deleteTooltip;
    /**
     * 是否删除项的时候，需要确认对话框
     */
    private boolean deleteConfirm;

    public ShowImageParams(){
    }

    public ShowImageParams(List<String> showList,int currentPosition){
        // Defaults to no delete button and a null tooltip.
        this(showList,currentPosition,false,null);
    }

    public ShowImageParams(List<String> showList,int currentPosition,boolean showDeleteButton,String deleteTooltip){
        // Passes deleteConfirm as true, so the two- and four-argument constructors ask for
        // confirmation, while the no-argument one leaves it false.
        this(showList,currentPosition,showDeleteButton,true,deleteTooltip);
    }

    /**
     * In this constructor deleteConfirm comes before deleteTooltip, unlike the order of the
     * fields.
     */
    public ShowImageParams(List<String> showList,int currentPosition,boolean showDeleteButton,boolean deleteConfirm,String deleteTooltip){
        this.showList = showList;
        this.currentPosition = currentPosition;
        this.showDeleteButton = showDeleteButton;
        this.deleteTooltip = deleteTooltip;
        this.deleteConfirm = deleteConfirm;
    }

    public boolean isDeleteConfirm() {
        return deleteConfirm;
    }

    public void setDeleteConfirm(boolean deleteConfirm) {
        this.deleteConfirm = deleteConfirm;
    }

    public boolean isShowDeleteButton() {
        return showDeleteButton;
    }

    public void setShowDeleteButton(boolean showDeleteButton) {
        this.showDeleteButton = showDeleteButton;
    }

    public String getDeleteTooltip() {
        return deleteTooltip;
    }

    public void setDeleteTooltip(String deleteTooltip) {
        this.deleteTooltip = deleteTooltip;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    public List<String> getShowList() {
        return showList;
    }

    public void setShowList(List<String> showList) {
        this.showList = showList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in a fixed order that the Parcel constructor reads back in the same
        // order, so adding or reordering a field means changing both places. Each boolean is
        // written as one byte, 1 or 0.
        dest.writeStringList(this.showList);
        dest.writeInt(this.currentPosition);
        dest.writeByte(this.showDeleteButton ? (byte) 1 : (byte) 0);
        dest.writeByte(this.deleteConfirm ? (byte) 1 : (byte) 0);
        dest.writeString(this.deleteTooltip);
    }

    protected ShowImageParams(Parcel in) {
        // Any nonzero byte reads back as true, and a null list written by writeStringList reads
        // back as null.
        this.showList = in.createStringArrayList();
        this.currentPosition = in.readInt();
        this.showDeleteButton = in.readByte() != 0;
        this.deleteConfirm = in.readByte() != 0;
        this.deleteTooltip = in.readString();
    }

    /**
     * Parcelable requires this; Android uses it to rebuild instances from the intent extras.
     */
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
