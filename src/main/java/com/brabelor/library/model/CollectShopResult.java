/*
 * Wraps a list of collection IDs so it can travel in a Parcel.
 */
package com.brabelor.library.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class CollectShopResult implements Parcelable {
    public List<Long> mCollectionIDs;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList stores the list's contents for the Parcel constructor to read back.
        dest.writeList(this.mCollectionIDs);
    }

    public CollectShopResult() {
    }

    protected CollectShopResult(Parcel in) {
        // The reader always allocates a new ArrayList before filling it, and passes Long's class
        // loader for resolving the stored values.
        this.mCollectionIDs = new ArrayList<Long>();
        in.readList(this.mCollectionIDs, Long.class.getClassLoader());
    }

    public static final Creator<CollectShopResult> CREATOR = new Creator<CollectShopResult>() {
        @Override
        public CollectShopResult createFromParcel(Parcel source) {
            return new CollectShopResult(source);
        }

        @Override
        public CollectShopResult[] newArray(int size) {
            return new CollectShopResult[size];
        }
    };
}
