/*
 * Holds a TabControl action plus a tab index and value, and can be written to and rebuilt from an
 * Android Parcel. writeToParcel and the Parcel constructor must keep the same field order:
 * control, index, then value.
 */
package com.brabelor.library.model.eventbus;

import android.os.Parcel;
import android.os.Parcelable;

public class MainTabEvent implements Parcelable {

    private MainTabEvent() {

    }

    public enum TabControl {
        Add,
        Clear,
    }

    /**
     * Sets tabValue to 0 by delegating to the three-argument constructor.
     */
    public MainTabEvent(TabControl tabControl, int tabIndex) {
        this(tabControl, tabIndex, 0);
    }

    public MainTabEvent(TabControl tabControl, int tabIndex, int tabValue) {
        this.tabControl = tabControl;
        this.tabIndex = tabIndex;
        this.tabValue = tabValue;
    }

    public TabControl tabControl;
    public int tabIndex;
    public int tabValue;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null control is written as -1; any other value is written as its ordinal, so Clear
        // becomes 1.
        dest.writeInt(this.tabControl == null ? -1 : this.tabControl.ordinal());
        dest.writeInt(this.tabIndex);
        dest.writeInt(this.tabValue);
    }

    protected MainTabEvent(Parcel in) {
        int tmpTabControl = in.readInt();
        // Maps -1 back to null and any other number through values(), so the enum order must match
        // on both sides.
        this.tabControl = tmpTabControl == -1 ? null : TabControl.values()[tmpTabControl];
        this.tabIndex = in.readInt();
        this.tabValue = in.readInt();
    }

    public static final Parcelable.Creator<MainTabEvent> CREATOR = new Parcelable.Creator<MainTabEvent>() {
        @Override
        public MainTabEvent createFromParcel(Parcel source) {
            return new MainTabEvent(source);
        }

        @Override
        public MainTabEvent[] newArray(int size) {
            return new MainTabEvent[size];
        }
    };
}
