/*
 * Describes one cell of an asymmetric grid: how many columns and rows it spans, its position, and
 * an image URL. AsymmetricItem supplies the span getters that the grid library reads. The item is
 * parcelable through writeToParcel and readFromParcel, which handle the four values in the same
 * order.
 */
package com.brabelor.library.model.learning;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import com.felipecsl.asymmetricgridview.library.model.AsymmetricItem;

public class AutoGridViewItem implements AsymmetricItem {
    private int columnSpan;
    private int rowSpan;
    private int position;
    private String imageUrl;

    public AutoGridViewItem() {
        // The default item covers a single cell, 1 by 1, at position 0, with no image.
        this(1, 1, null, 0);
    }

    public AutoGridViewItem(int columnSpan, int rowSpan, String imageUrl, int position) {
        this.columnSpan = columnSpan;
        this.rowSpan = rowSpan;
        this.position = position;
        this.imageUrl = imageUrl;
    }

    public AutoGridViewItem(Parcel in) {
        readFromParcel(in);
    }

    @Override
    public int getColumnSpan() {
        return columnSpan;
    }
    @Override
    public int getRowSpan() {
        return rowSpan;
    }

    public int getPosition() {
        return position;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    public String toString() {
        // Prints the position, then rows by columns. For example, position 3 spanning 2 rows and 1
        // column gives "3: 2x1".
        return String.format("%s: %sx%s", position, rowSpan, columnSpan);
    }

    public static final Parcelable.Creator<AutoGridViewItem> CREATOR = new Parcelable.Creator<AutoGridViewItem>() {
        @Override public AutoGridViewItem createFromParcel(@NonNull Parcel in) {
            return new AutoGridViewItem(in);
        }

        @NonNull
        @Override public AutoGridViewItem[] newArray(int size) {
            return new AutoGridViewItem[size];
        }
    };

    /**
     * Reads column span, row span, position and image URL, in the exact order that writeToParcel
     * uses.
     */
    private void readFromParcel(Parcel in) {
        columnSpan = in.readInt();
        rowSpan = in.readInt();
        position = in.readInt();
        imageUrl = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeInt(columnSpan);
        dest.writeInt(rowSpan);
        dest.writeInt(position);
        dest.writeString(imageUrl);
    }
}
