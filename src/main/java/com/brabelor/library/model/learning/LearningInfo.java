/*
 * Holds a praises string list and a LearningCommentInfo comment list on top of CommonObject, and
 * parcels them. Its writeToParcel and Parcel constructor cover only these two lists, string list
 * first and then typed list, without calling the CommonObject versions. Any added field must
 * therefore be placed at the same position in both methods.
 */
package com.brabelor.library.model.learning;

import android.os.Parcel;
import android.os.Parcelable;

import com.brabelor.library.model.common.CommonObject;

import java.util.List;

public class LearningInfo extends CommonObject {

    //点赞用户头像列表
    private List<String> praises;
    //评论列表
    private List<LearningCommentInfo> commentList;

    public List<String> getPraises() {
        return praises;
    }

    public void setPraises(List<String> praises) {
        this.praises = praises;
    }

    public List<LearningCommentInfo> getCommentList() {
        return commentList;
    }

    public void setCommentList(List<LearningCommentInfo> commentList) {
        this.commentList = commentList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list in either field is written as a -1 count and read back as null, not as an
        // empty list.
        dest.writeStringList(this.praises);
        dest.writeTypedList(this.commentList);
    }

    public LearningInfo() {
    }

    /**
     * Runs CommonObject's no-argument constructor implicitly, then reads the two lists in
     * writeToParcel's order.
     */
    protected LearningInfo(Parcel in) {
        this.praises = in.createStringArrayList();
        this.commentList = in.createTypedArrayList(LearningCommentInfo.CREATOR);
    }

    public static final Parcelable.Creator<LearningInfo> CREATOR = new Parcelable.Creator<LearningInfo>() {
        @Override
        public LearningInfo createFromParcel(Parcel source) {
            return new LearningInfo(source);
        }

        @Override
        public LearningInfo[] newArray(int size) {
            return new LearningInfo[size];
        }
    };
}
