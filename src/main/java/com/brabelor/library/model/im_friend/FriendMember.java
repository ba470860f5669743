/*
 * Holds one friend contact as a Realm row keyed by FriendUserNumber, and lets the same object
 * travel between Android components as a Parcelable. Persisted fields are read and written only
 * through the realmGet$/realmSet$ accessors, so a Realm-managed proxy subclass can route them to
 * the database while an unmanaged instance uses its own fields. Fields marked @Ignore (initial
 * letter, blacklist flag, relation, type) exist only in memory and in the parcel, never in Realm.
 * writeToParcel and the Parcel constructor must keep the same field order, because the parcel
 * carries no field names.
 */
package com.brabelor.library.model.im_friend;

import android.os.Parcel;
import android.os.Parcelable;

import com.brabelor.library.modules.emchat.helper.EMChatUtil;

import io.realm.FriendMemberRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

public class FriendMember extends RealmObject implements Parcelable, FriendMemberRealmProxyInterface {
    /**
     * Not stored in Realm, so any instance that has not set it must have it recomputed through
     * getInitialLetter.
     */
    @Ignore
    private String initialLetter;

    private String FriendType;
    /**
     * Primary key, so two stored rows cannot share a number. Whether a duplicate updates the
     * existing row or fails depends on which Realm call is used to store it.
     */
    @PrimaryKey
    private long FriendUserNumber;
    private String Remarks;
    private String NickName;
    private String HeadPortrait;
    private boolean SpecialCare;
    /**
     * Blacklist state is kept only in memory and in the parcel. It is not part of the Realm row.
     */
    @Ignore
    private boolean IsBlack;
    private String TrueName;
    /**
     * Indexed so that Realm queries filtering on the IM account can use the index.
     */
    @Index
    private String IMAccess;
    private long GroupID;
    private int OnLine;
    private String LastUpdate;
    /**
     * relation and type are also not persisted. They only travel through the parcel.
     */
    @Ignore
    private int relation;
    @Ignore
    private int type;

    public String getLastUpdate() {
        return realmGet$LastUpdate();
    }

    public void setLastUpdate(String LastUpdate) {
        realmSet$LastUpdate(LastUpdate);
    }

    /**
     * Computes the letter on first use. When the field is null, it hands this object to
     * EMChatUtil.setUserInitialLetter and then returns whatever the field holds. If that call
     * leaves the field null, null is returned and the call repeats on the next read.
     */
    public String getInitialLetter() {
        if (initialLetter == null) {
            EMChatUtil.setUserInitialLetter(this);
        }
        return initialLetter;
    }

    public void setInitialLetter(String initialLetter) {
        this.initialLetter = initialLetter;
    }

    public int getRelation() {
        return relation;
    }

    public void setRelation(int relation) {
        this.relation = relation;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Reads the plain field instead of a realm accessor, since this flag is not persisted.
     */
    public boolean isBlack() {
        return IsBlack;
    }

    public void setBlack(boolean black) {
        IsBlack = black;
    }

    public String getFriendType() {
        return realmGet$FriendType();
    }

    public void setFriendType(String FriendType) {
        realmSet$FriendType(FriendType);
    }

    public long getFriendUserNumber() {
        return realmGet$FriendUserNumber();
    }

    public void setFriendUserNumber(long FriendUserNumber) {
        realmSet$FriendUserNumber(FriendUserNumber);
    }

    public String getRemarks() {
        return realmGet$Remarks();
    }

    public void setRemarks(String Remarks) {
        realmSet$Remarks(Remarks);
    }

    public String getNickName() {
        return realmGet$NickName();
    }

    public void setNickName(String NickName) {
        realmSet$NickName(NickName);
    }

    public String getHeadPortrait() {
        return realmGet$HeadPortrait();
    }

    public void setHeadPortrait(String HeadPortrait) {
        realmSet$HeadPortrait(HeadPortrait);
    }

    public boolean isSpecialCare() {
        return realmGet$SpecialCare();
    }

    public void setSpecialCare(boolean SpecialCare) {
        realmSet$SpecialCare(SpecialCare);
    }

    public String getIMAccess() {
        return realmGet$IMAccess();
    }

    public void setIMAccess(String IMAccess) {
        realmSet$IMAccess(IMAccess);
    }

    public long getGroupID() {
        return realmGet$GroupID();
    }

    public void setGroupID(long GroupID) {
        realmSet$GroupID(GroupID);
    }

    public int getOnLine() {
        return realmGet$OnLine();
    }

    public void setOnLine(int OnLine) {
        realmSet$OnLine(OnLine);
    }

    public String getTrueName() {
        return realmGet$TrueName();
    }

    public void setTrueName(String TrueName) {
        realmSet$TrueName(TrueName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.realmGet$FriendType());
        dest.writeLong(this.realmGet$FriendUserNumber());
        dest.writeString(this.realmGet$Remarks());
        dest.writeString(this.realmGet$NickName());
        dest.writeString(this.realmGet$HeadPortrait());
        dest.writeByte(this.realmGet$SpecialCare() ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsBlack ? (byte) 1 : (byte) 0);
        dest.writeString(this.realmGet$TrueName());
        dest.writeString(this.realmGet$IMAccess());
        dest.writeLong(this.realmGet$GroupID());
        dest.writeInt(this.realmGet$OnLine());
        dest.writeInt(this.type);
        dest.writeInt(this.relation);
        dest.writeString(this.initialLetter);
        dest.writeString(this.realmGet$LastUpdate());
    }

    /**
     * No-argument constructor that Realm requires. When the instance is a managed proxy, it first
     * gets its Realm context injected so the accessors can reach the database.
     */
    public FriendMember() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Rebuilds an unmanaged copy from a parcel written by writeToParcel, reading in the same
     * order. A byte counts as true when it is nonzero, so 1 gives true and 0 gives false.
     */
    protected FriendMember(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.realmSet$FriendType(in.readString());
        this.realmSet$FriendUserNumber(in.readLong());
        this.realmSet$Remarks(in.readString());
        this.realmSet$NickName(in.readString());
        this.realmSet$HeadPortrait(in.readString());
        this.realmSet$SpecialCare(in.readByte() != 0);
        this.IsBlack = in.readByte() != 0;
        this.realmSet$TrueName(in.readString());
        this.realmSet$IMAccess(in.readString());
        this.realmSet$GroupID(in.readLong());
        this.realmSet$OnLine(in.readInt());
        this.type = in.readInt();
        this.relation = in.readInt();
        this.initialLetter = in.readString();
        this.realmSet$LastUpdate(in.readString());
    }

    /**
     * Lets Android recreate FriendMember objects and arrays from parcels. SearchFriendList uses it
     * to rebuild its lists.
     */
    public static final Creator<FriendMember> CREATOR = new Creator<FriendMember>() {
        @Override
        public FriendMember createFromParcel(Parcel source) {
            return new FriendMember(source);
        }

        @Override
        public FriendMember[] newArray(int size) {
            return new FriendMember[size];
        }
    };

    /**
     * These accessors read and write the plain fields, and a managed proxy overrides them to reach
     * the database. That is why the getters, setters and parcel code all go through them rather
     * than the fields.
     */
    @Override
    public String realmGet$FriendType() {
        return FriendType;
    }

    @Override
    public long realmGet$FriendUserNumber() {
        return FriendUserNumber;
    }

    @Override
    public long realmGet$GroupID() {
        return GroupID;
    }

    @Override
    public String realmGet$HeadPortrait() {
        return HeadPortrait;
    }

    @Override
    public String realmGet$IMAccess() {
        return IMAccess;
    }

    @Override
    public String realmGet$LastUpdate() {
        return LastUpdate;
    }

    @Override
    public String realmGet$NickName() {
        return NickName;
    }

    @Override
    public int realmGet$OnLine() {
        return OnLine;
    }

    @Override
    public String realmGet$Remarks() {
        return Remarks;
    }

    @Override
    public boolean realmGet$SpecialCare() {
        return SpecialCare;
    }

    @Override
    public String realmGet$TrueName() {
        return TrueName;
    }

    @Override
    public void realmSet$FriendType(String FriendType) {
        this.FriendType = FriendType;
    }

    @Override
    public void realmSet$FriendUserNumber(long FriendUserNumber) {
        this.FriendUserNumber = FriendUserNumber;
    }

    @Override
    public void realmSet$GroupID(long GroupID) {
        this.GroupID = GroupID;
    }

    @Override
    public void realmSet$HeadPortrait(String HeadPortrait) {
        this.HeadPortrait = HeadPortrait;
    }

    @Override
    public void realmSet$IMAccess(String IMAccess) {
        this.IMAccess = IMAccess;
    }

    @Override
    public void realmSet$LastUpdate(String LastUpdate) {
        this.LastUpdate = LastUpdate;
    }

    @Override
    public void realmSet$NickName(String NickName) {
        this.NickName = NickName;
    }

    @Override
    public void realmSet$OnLine(int OnLine) {
        this.OnLine = OnLine;
    }

    @Override
    public void realmSet$Remarks(String Remarks) {
        this.Remarks = Remarks;
    }

    @Override
    public void realmSet$SpecialCare(boolean SpecialCare) {
        this.SpecialCare = SpecialCare;
    }

    @Override
    public void realmSet$TrueName(String TrueName) {
        this.TrueName = TrueName;
    }
}
