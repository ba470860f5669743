/*
 * Holds one configuration entry, a module name, a name and a string value, that can be passed
 * through an Android Parcel; isOpen reads the value as an on or off flag.
 */
package com.brabelor.library.model.common;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class UserConfigInfo implements Parcelable {

    private String ModularName;
    private String Name;
    private String Value;

    /**
     * A null or empty Value gives false. Otherwise the value is lower-cased and compared with
     * "true", so "True" or "TRUE" give true while "1" or "yes" give false.
     */
    public boolean isOpen(){
        if(TextUtils.isEmpty ( Value )){
            return false;
        }
        return this.Value.toLowerCase ().equals ( "true" );
    }

    public String getModularName() {
        return ModularName;
    }

    public void setModularName(String modularName) {
        ModularName = modularName;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getValue() {
        return Value;
    }

    public void setValue(String value) {
        Value = value;
    }

    /**
     * The three strings are written in the same order the Parcel constructor reads them back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags){
        dest.writeString ( this.ModularName );
        dest.writeString ( this.Name );
        dest.writeString ( this.Value );
    }

    public UserConfigInfo (){}

    protected UserConfigInfo(Parcel in){
        this.ModularName = in.readString ( );
        this.Name = in.readString ( );
        this.Value = in.readString ( );
    }

    public static final Parcelable.Creator<UserConfigInfo> CREATOR = new Parcelable.Creator<UserConfigInfo>(){
        @Override
        public UserConfigInfo createFromParcel(Parcel source){
            return new UserConfigInfo ( source );
        }
        @Override
        public UserConfigInfo[] newArray(int size){
            return new UserConfigInfo[size];
        }
    };

    @Override
    public int describeContents(){
        return 0;
    }
}
