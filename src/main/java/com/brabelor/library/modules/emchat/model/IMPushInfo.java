/*
 * Holds a flat record of long, string, boolean, double and list fields and lets Android pass it
 * between components as a Parcel. Each field has a plain getter and setter. writeToParcel flattens
 * the fields in a fixed order, and the Parcel constructor, reached through CREATOR, reads them
 * back in that same order. That order differs from the declaration order, so adding or moving a
 * field means editing both methods at the same position.
 */
package com.brabelor.library.modules.emchat.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class IMPushInfo implements Parcelable {

    /**
     * Android calls createFromParcel to rebuild an instance from a Parcel, and newArray to size
     * arrays when unparceling several of them.
     */
    public static final Creator<IMPushInfo> CREATOR = new Creator<IMPushInfo>() {
        @Override
        public IMPushInfo createFromParcel(Parcel in) {
            return new IMPushInfo(in);
        }

        @Override
        public IMPushInfo[] newArray(int size) {
            return new IMPushInfo[size];
        }
    };
    private long u;//接受者id
    private long r;//房间id
    private long c;
    private String s;
    private String ut;
    private long v;//版本号
    private long o;
    private long d;
    private long p;
    private String n;
    private List<String> t;//标签
    private long tu;
    private double pr;
    private String ty;
    private String dt;
    private boolean ar;
    private String g;
    private boolean pa;
    private String st;//开始时间
    private long sid;
    private String sd;//开始日期
    /**
     * Elements travel through writeList and readList, so each OnLineUser must be a value a Parcel
     * can write.
     */
    private List<OnLineUser> olus;

    private String msg;
    private String action;
    private String ext;

    private String tm;
    private String dotp;
    private String imun;

    private List<String> rd;

    private String title;
    private String content;
    private String url;
    private String img;
    private long id;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Returns the stored list itself, so a caller's changes show up in this object and in later
     * parceling.
     */
    public List<String> getRd() {
        return rd;
    }

    /**
     * Stores the given reference as is; later changes to that list are seen here.
     */
    public void setRd(List<String> rd) {
        this.rd = rd;
    }

    public String getImun() {
        return imun;
    }

    public void setImun(String imun) {
        this.imun = imun;
    }

    public String getDotp() {
        return dotp;
    }

    public void setDotp(String dotp) {
        this.dotp = dotp;
    }

    public String getTm() {
        return tm;
    }

    public void setTm(String tm) {
        this.tm = tm;
    }

    public boolean isPa() {
        return pa;
    }

    public void setPa(boolean pa) {
        this.pa = pa;
    }

    public String getSt() {
        return st;
    }

    public void setSt(String st) {
        this.st = st;
    }

    public long getSid() {
        return sid;
    }

    public void setSid(long sid) {
        this.sid = sid;
    }

    public String getSd() {
        return sd;
    }

    public void setSd(String sd) {
        this.sd = sd;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public long getU() {
        return u;
    }

    public void setU(long u) {
        this.u = u;
    }

    public long getC() {
        return c;
    }

    public void setC(long c) {
        this.c = c;
    }

    public long getP() {
        return p;
    }

    public void setP(long p) {
        this.p = p;
    }

    public long getR() {
        return r;
    }

    public void setR(long r) {
        this.r = r;
    }

    public String getN() {
        return n;
    }

    public void setN(String n) {
        this.n = n;
    }

    public List<String> getT() {
        return t;
    }

    public void setT(List<String> t) {
        this.t = t;
    }

    public String getS() {
        return s;
    }

    public void setS(String s) {
        this.s = s;
    }

    public String getUt() {
        return ut;
    }

    public void setUt(String ut) {
        this.ut = ut;
    }

    public long getV() {
        return v;
    }

    public void setV(long v) {
        this.v = v;
    }

    public long getO() {
        return o;
    }

    public void setO(long o) {
        this.o = o;
    }

    public long getD() {
        return d;
    }

    public void setD(long d) {
        this.d = d;
    }

    public long getTu() {
        return tu;
    }

    public void setTu(long tu) {
        this.tu = tu;
    }

    public double getPr() {
        return pr;
    }

    public void setPr(double pr) {
        this.pr = pr;
    }

    public String getTy() {
        return ty;
    }

    public void setTy(String ty) {
        this.ty = ty;
    }

    public String getDt() {
        return dt;
    }

    public void setDt(String dt) {
        this.dt = dt;
    }

    public boolean isAr() {
        return ar;
    }

    public void setAr(boolean ar) {
        this.ar = ar;
    }

    public String getG() {
        return g;
    }

    public void setG(String g) {
        this.g = g;
    }

    /**
     * Same reference as the field, like getRd and getT.
     */
    public List<OnLineUser> getOlus() {
        return olus;
    }

    public void setOlus(List<OnLineUser> olus) {
        this.olus = olus;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    /**
     * No file descriptors are written, so no special content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The call sequence here is the wire format: the Parcel constructor must read the same types
     * in the same order, or every value after the first mismatch is misread.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.u);
        dest.writeLong(this.c);
        dest.writeLong(this.p);
        dest.writeLong(this.r);
        // writeString accepts null, and readString gives null back for it.
        dest.writeString(this.n);
        // A null list is written as a marker that createStringArrayList turns back into null.
        dest.writeStringList(this.t);
        dest.writeString(this.s);
        dest.writeString(this.ut);
        dest.writeLong(this.v);
        dest.writeLong(this.o);
        dest.writeLong(this.d);
        dest.writeLong(this.tu);
        // Each boolean travels as one byte, 1 for true and 0 for false; the reader treats any
        // nonzero byte as true.
        dest.writeByte(this.pa ? (byte) 1 : (byte) 0);
        dest.writeDouble(this.pr);
        dest.writeString(this.ty);
        dest.writeString(this.dt);
        dest.writeByte(this.ar ? (byte) 1 : (byte) 0);
        dest.writeString(this.g);
        dest.writeString(this.st);
        dest.writeLong(this.sid);
        dest.writeString(this.sd);
        dest.writeList(this.olus);
        dest.writeString(this.action);
        dest.writeString(this.ext);
        dest.writeString(this.msg);
        dest.writeString(this.tm);
        dest.writeString(this.dotp);
        dest.writeString(this.imun);
        dest.writeStringList(this.rd);
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeString(this.url);
        dest.writeString(this.img);
        dest.writeLong(this.id);
    }

    /**
     * No-argument constructor for building an instance and filling it through setters.
     */
    public IMPushInfo() {
    }

    /**
     * Reads in exactly the writeToParcel order; for example u, c, p and r come first as four
     * longs, matching the four writeLong calls that open the write.
     */
    protected IMPushInfo(Parcel in) {
        this.u = in.readLong();
        this.c = in.readLong();
        this.p = in.readLong();
        this.r = in.readLong();
        this.n = in.readString();
        this.t = in.createStringArrayList();
        this.s = in.readString();
        this.ut = in.readString();
        this.v = in.readLong();
        this.o = in.readLong();
        this.d = in.readLong();
        this.tu = in.readLong();
        this.pa = in.readByte() != 0;
        this.pr = in.readDouble();
        this.ty = in.readString();
        this.dt = in.readString();
        this.ar = in.readByte() != 0;
        this.g = in.readString();
        this.st = in.readString();
        this.sid = in.readLong();
        this.sd = in.readString();
        // An empty list is installed before readList fills it, so an olus written as null comes
        // back empty rather than null.
        this.olus = new ArrayList<OnLineUser>();
        // The class loader lets the Parcel create OnLineUser elements while reading.
        in.readList(this.olus, OnLineUser.class.getClassLoader());
        this.action = in.readString();
        this.ext = in.readString();
        this.msg = in.readString();
        this.tm = in.readString();
        this.dotp = in.readString();
        this.imun = in.readString();
        // Mirrors the writeStringList of rd; null survives the round trip as null.
        this.rd = in.createStringArrayList();
        this.title = in.readString();
        this.content = in.readString();
        this.url = in.readString();
        this.img = in.readString();
        // id is the last value both written and read; a new field must sit at matching spots in
        // both methods.
        this.id = in.readLong();
    }
}
