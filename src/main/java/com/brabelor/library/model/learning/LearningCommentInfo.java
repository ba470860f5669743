/*
 * Holds one learning-circle comment, with getters and setters for each field, and moves it between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor must handle the
 * fields in the same order for a comment to survive the round trip.
 */
package com.brabelor.library.model.learning;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 学习圈评论：from 评论人，to 被回复人（为空时是普通评论），content 内容
 */
public class LearningCommentInfo implements Parcelable {

    private String from;
    private String to;
    private String content;

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields go out as from, to, content and are read back in that order by the Parcel
        // constructor. writeString accepts null, and readString gives it back as null, so a plain
        // comment with no to keeps it null.
        dest.writeString(this.from);
        dest.writeString(this.to);
        dest.writeString(this.content);
    }

    public LearningCommentInfo() {
    }

    protected LearningCommentInfo(Parcel in) {
        this.from = in.readString();
        this.to = in.readString();
        this.content = in.readString();
    }

    /**
     * Android looks up this CREATOR to rebuild comments from a Parcel, for example when a list of
     * them is put into an Intent extra.
     */
    public static final Parcelable.Creator<LearningCommentInfo> CREATOR = new Parcelable.Creator<LearningCommentInfo>() {
        @Override
        public LearningCommentInfo createFromParcel(Parcel source) {
            return new LearningCommentInfo(source);
        }

        @Override
        public LearningCommentInfo[] newArray(int size) {
            return new LearningCommentInfo[size];
        }
    };
}
