/*
 * Holds one configuration entry, a module name, a key name and a string value, and reads the value
 * as an on/off switch through isOpen. The three strings pass through a Parcel in the order module,
 * name, value.
 */
package com.brabelor.library.model.common;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class SystemConfigInfo implements Parcelable {

    private String ModularName;
    private String Name;
    private String Value;

    /**
     * Returns false for a null or empty Value, then compares case-insensitively with "true":
     * "TRUE" and "True" give true, while "1", "yes" or " true" with a leading space give false.
     */
    public boolean isOpen() {
        if (TextUtils.isEmpty(Value)) {
            return false;
        }
        return Value.toLowerCase().equals("true");
    }

    public String getModularName() {
        return ModularName;
    }

    public void setModularName(String ModularName) {
        this.ModularName = ModularName;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getValue() {
        return Value;
    }

    public void setValue(String Value) {
        this.Value = Value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ModularName);
        dest.writeString(this.Name);
        dest.writeString(this.Value);
    }

    public SystemConfigInfo() {
    }

    /**
     * Reads the three strings in write order; swapping any two would put the module name or key
     * into Value and change what isOpen reports.
     */
    protected SystemConfigInfo(Parcel in) {
        this.ModularName = in.readString();
        this.Name = in.readString();
        this.Value = in.readString();
    }

    /**
     * CREATOR builds SystemConfigInfo objects through the SystemConfigInfo(Parcel) constructor.
     */
    public static final Creator<SystemConfigInfo> CREATOR = new Creator<SystemConfigInfo>() {
        @Override
        public SystemConfigInfo createFromParcel(Parcel source) {
            return new SystemConfigInfo(source);
        }

        @Override
        public SystemConfigInfo[] newArray(int size) {
            return new SystemConfigInfo[size];
        }
    };
}
