/*
 * Holds one system message with its text, type, id, creation time and a raw extension string, and
 * is passed between Android components as a Parcelable built on CommonObject. getExtMsg decodes
 * the extension string into a SystemMsgExt with Gson only when first asked. It keeps the result in
 * a field that is never parceled, so an unparceled copy parses Ext again on its first call.
 */
package com.brabelor.library.model.usercenter;

import android.os.Parcel;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.brabelor.library.model.common.CommonObject;

public class SystemMsgInfo extends CommonObject {

    private String Msg;

    private String Type;

    private String Ext;

    private String UUID;

    private long Created;

    /**
     * Cache for getExtMsg, set only by a successful parse. Once it is filled, later setExt calls
     * do not change what getExtMsg returns.
     */
    private SystemMsgExt extMsgInfo = null;

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String msg) {
        Msg = msg;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public String getExt() {
        return Ext;
    }

    public void setExt(String ext) {
        Ext = ext;
    }

    public String getUUID() {
        return UUID;
    }

    public void setUUID(String UUID) {
        this.UUID = UUID;
    }

    public long getCreated() {
        return Created;
    }

    public void setCreated(long created) {
        Created = created;
    }

    public SystemMsgInfo() {
    }

    /**
     * Returns the cached object if there is one, and null when Ext is null or empty; otherwise it
     * parses Ext. A parse failure returns a new, empty SystemMsgExt without caching it, so the
     * next call tries again.
     */
    public SystemMsgExt getExtMsg(){
        if (extMsgInfo!=null)
            return extMsgInfo;
        if (TextUtils.isEmpty(Ext))
            return null;
        // Ext holds escaped JSON wrapped in quotes; unwrap it before parsing
        String data = Ext.replace("\"{","{").replace("}\"","}").replace("\\","");
        try {
            extMsgInfo = new Gson().fromJson(data,SystemMsgExt.class);
        }catch (Exception e){
            e.printStackTrace();
            return new SystemMsgExt();
        }
        return extMsgInfo;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.Msg);
        dest.writeString(this.Type);
        dest.writeString(this.Ext);
        dest.writeString(this.UUID);
        dest.writeLong(this.Created);
    }

    /**
     * Reads the fields in the order writeToParcel writes them, after the CommonObject part;
     * extMsgInfo starts out null.
     */
    protected SystemMsgInfo(Parcel in) {
        super(in);
        this.Msg = in.readString();
        this.Type = in.readString();
        this.Ext = in.readString();
        this.UUID = in.readString();
        this.Created = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SystemMsgInfo> CREATOR = new Creator<SystemMsgInfo>() {
        @Override
        public SystemMsgInfo createFromParcel(Parcel source) {
            return new SystemMsgInfo(source);
        }

        @Override
        public SystemMsgInfo[] newArray(int size) {
            return new SystemMsgInfo[size];
        }
    };
}
