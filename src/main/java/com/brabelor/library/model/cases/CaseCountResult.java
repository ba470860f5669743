/*
 * Holds four integer tallies (draft, auditing, waiting-release and released) with getters and
 * setters, and moves them across Android components as a Parcel. An instance built with the
 * no-argument constructor reports zero for every count until its setters run.
 */
package com.brabelor.library.model.cases;

import android.os.Parcel;
import android.os.Parcelable;

public class CaseCountResult implements Parcelable {

    private int DraftCount;
    private int AuditingCount;
    private int WaitingReleaseCount;
    private int ReleasedCount;

    public int getDraftCount() {
        return DraftCount;
    }

    public void setDraftCount(int draftCount) {
        DraftCount = draftCount;
    }

    public int getAuditingCount() {
        return AuditingCount;
    }

    public void setAuditingCount(int auditingCount) {
        AuditingCount = auditingCount;
    }

    public int getWaitingReleaseCount() {
        return WaitingReleaseCount;
    }

    public void setWaitingReleaseCount(int waitingReleaseCount) {
        WaitingReleaseCount = waitingReleaseCount;
    }

    public int getReleasedCount() {
        return ReleasedCount;
    }

    public void setReleasedCount(int releasedCount) {
        ReleasedCount = releasedCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The four counts go out as consecutive ints in the order draft, auditing, waiting-release,
     * released. The Parcel constructor reads them back by position alone, so swapping two writes
     * would silently swap those counts on the receiving side.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.DraftCount);
        dest.writeInt(this.AuditingCount);
        dest.writeInt(this.WaitingReleaseCount);
        dest.writeInt(this.ReleasedCount);
    }

    public CaseCountResult() {
    }

    protected CaseCountResult(Parcel in) {
        this.DraftCount = in.readInt();
        this.AuditingCount = in.readInt();
        this.WaitingReleaseCount = in.readInt();
        this.ReleasedCount = in.readInt();
    }

    /**
     * Static factory Android uses to rebuild a CaseCountResult from a Parcel by delegating to the
     * protected constructor.
     */
    public static final Parcelable.Creator<CaseCountResult> CREATOR = new Parcelable.Creator<CaseCountResult>() {
        @Override
        public CaseCountResult createFromParcel(Parcel source) {
            return new CaseCountResult(source);
        }

        @Override
        public CaseCountResult[] newArray(int size) {
            return new CaseCountResult[size];
        }
    };
}
