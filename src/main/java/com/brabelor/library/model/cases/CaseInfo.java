/*
 * Models one case record as a subclass of CommonObject. It adds a title, text sections for
 * description, cure and cured outcome, image URL lists, audio details, price, state and dates. It
 * also holds nested Parcelable objects for the doctor, statistics and display flags. writeToParcel
 * and the Parcel constructor flatten and restore all twenty-eight declared fields plus the
 * inherited ID in one fixed sequence. That sequence is the only contract between writer and
 * reader, so any new field must be written and read at the same position, and nested types must
 * remain Parcelable.
 */
package com.brabelor.library.model.cases;

import android.os.Parcel;
import android.os.Parcelable;

import com.brabelor.library.model.common.CommonObject;

import java.util.List;

public class CaseInfo extends CommonObject {

    private boolean IsSubmitAuth;
    private String Title;
    /**
     * Parcelled through writeParcelable, so the reader restores it with CaseShowHand's class
     * loader. Doctor and StatisticData are handled the same way.
     */
    private CaseShowHand ShowHand;
    private MavinInfo Doctor;
    /**
     * Audio entries are parcelled with writeTypedList and rebuilt through CasesAudio.CREATOR. The
     * single AudioUrl, AudioSize and AudioTime fields, by contrast, travel as plain values.
     */
    private List<CasesAudio> AudioList;
    /**
     * The field and its type share the name StatisticData. StatisticData.class below still
     * resolves to the type, because a class literal only accepts a type name.
     */
    private StatisticData StatisticData;
    private long LastID;
    private boolean IsAvailable;
    private String CreateDate;
    private long UserNumber;
    private long ColumnID;
    private String ColumnName;
    private String Depict;
    private String CureExplain;
    private String CureScheme;
    private String CuredResult;
    private String CuredSituation;
    private String AudioUrl;
    private double Price;
    private String SeeType;
    private String State;
    private String ReleaseDate;
    private long AudioID;
    private String AudioSize;
    private int AudioTime;
    private List<String> DepictImages;
    private List<String> CureImages;
    private List<String> CuredImages;

    public boolean isSubmitAuth() {
        return IsSubmitAuth;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public CaseShowHand getShowHand() {
        return ShowHand;
    }

    public void setShowHand(CaseShowHand showHand) {
        ShowHand = showHand;
    }

    public void setSubmitAuth(boolean submitAuth) {
        IsSubmitAuth = submitAuth;
    }

    public MavinInfo getDoctor() {
        return Doctor;
    }

    public void setDoctor(MavinInfo doctor) {
        Doctor = doctor;
    }

    public List<CasesAudio> getAudioList() {
        return AudioList;
    }

    public void setAudioList(List<CasesAudio> audioList) {
        AudioList = audioList;
    }

    public StatisticData getStatisticData() {
        return StatisticData;
    }

    public void setStatisticData(StatisticData statisticData) {
        StatisticData = statisticData;
    }

    public long getAudioID() {
        return AudioID;
    }

    public void setAudioID(long audioID) {
        AudioID = audioID;
    }

    public String getAudioSize() {
        return AudioSize;
    }

    public void setAudioSize(String audioSize) {
        AudioSize = audioSize;
    }

    public int getAudioTime() {
        return AudioTime;
    }

    public void setAudioTime(int audioTime) {
        AudioTime = audioTime;
    }

    public String getAudioUrl() {
        return AudioUrl;
    }

    public void setAudioUrl(String audioUrl) {
        AudioUrl = audioUrl;
    }

    public long getColumnID() {
        return ColumnID;
    }

    public void setColumnID(long columnID) {
        ColumnID = columnID;
    }

    public String getColumnName() {
        return ColumnName;
    }

    public void setColumnName(String columnName) {
        ColumnName = columnName;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    public List<String> getCuredImages() {
        return CuredImages;
    }

    public void setCuredImages(List<String> curedImages) {
        CuredImages = curedImages;
    }

    public String getCuredResult() {
        return CuredResult;
    }

    public void setCuredResult(String curedResult) {
        CuredResult = curedResult;
    }

    public String getCuredSituation() {
        return CuredSituation;
    }

    public void setCuredSituation(String curedSituation) {
        CuredSituation = curedSituation;
    }

    public String getCureExplain() {
        return CureExplain;
    }

    public void setCureExplain(String cureExplain) {
        CureExplain = cureExplain;
    }

    public List<String> getCureImages() {
        return CureImages;
    }

    public void setCureImages(List<String> cureImages) {
        CureImages = cureImages;
    }

    public String getCureScheme() {
        return CureScheme;
    }

    public void setCureScheme(String cureScheme) {
        CureScheme = cureScheme;
    }

    public String getDepict() {
        return Depict;
    }

    public void setDepict(String depict) {
        Depict = depict;
    }

    public List<String> getDepictImages() {
        return DepictImages;
    }

    public void setDepictImages(List<String> depictImages) {
        DepictImages = depictImages;
    }

    public boolean isAvailable() {
        return IsAvailable;
    }

    public void setAvailable(boolean available) {
        IsAvailable = available;
    }

    public long getLastID() {
        return LastID;
    }

    public void setLastID(long lastID) {
        LastID = lastID;
    }

    public double getPrice() {
        return Price;
    }

    public void setPrice(double price) {
        Price = price;
    }

    public String getReleaseDate() {
        return ReleaseDate;
    }

    public void setReleaseDate(String releaseDate) {
        ReleaseDate = releaseDate;
    }

    public String getSeeType() {
        return SeeType;
    }

    public void setSeeType(String seeType) {
        SeeType = seeType;
    }

    public String getState() {
        return State;
    }

    public void setState(String state) {
        State = state;
    }

    public long getUserNumber() {
        return UserNumber;
    }

    public void setUserNumber(long userNumber) {
        UserNumber = userNumber;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Starts with the inherited ID, then scalars and strings, then the three string lists, the
     * typed audio list and the three nested Parcelables. IsSubmitAuth and Title come last, after
     * the nested objects. The constructor below mirrors this exact sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.ID);
        dest.writeLong(this.LastID);
        // Booleans travel as one byte, 1 for true and 0 for false; the reader treats any nonzero
        // byte as true.
        dest.writeByte(this.IsAvailable ? (byte) 1 : (byte) 0);
        dest.writeString(this.CreateDate);
        dest.writeLong(this.UserNumber);
        dest.writeLong(this.ColumnID);
        dest.writeString(this.ColumnName);
        dest.writeString(this.Depict);
        dest.writeString(this.CureExplain);
        dest.writeString(this.CureScheme);
        dest.writeString(this.CuredResult);
        dest.writeString(this.CuredSituation);
        dest.writeString(this.AudioUrl);
        dest.writeDouble(this.Price);
        dest.writeString(this.SeeType);
        dest.writeString(this.State);
        dest.writeString(this.ReleaseDate);
        dest.writeLong(this.AudioID);
        dest.writeString(this.AudioSize);
        dest.writeInt(this.AudioTime);
        // writeStringList keeps element order, so the image URLs come back in the same order on
        // the reading side.
        dest.writeStringList(this.DepictImages);
        dest.writeStringList(this.CureImages);
        dest.writeStringList(this.CuredImages);
        dest.writeTypedList(this.AudioList);
        // writeParcelable records the object's class name before its contents, which lets
        // readParcelable pick the right CREATOR.
        dest.writeParcelable(this.StatisticData, flags);
        dest.writeParcelable(this.Doctor, flags);
        dest.writeParcelable(this.ShowHand, flags);
        dest.writeByte(this.IsSubmitAuth ? (byte) 1 : (byte) 0);
        dest.writeString(this.Title);
    }

    /**
     * Leaves lists and nested objects null and numbers at zero until setters fill them.
     */
    public CaseInfo() {
    }

    /**
     * Reads fields strictly by position; reading Price before AudioUrl, for example, would misread
     * the bytes and shift every later field.
     */
    protected CaseInfo(Parcel in) {
        this.ID = in.readLong();
        this.LastID = in.readLong();
        this.IsAvailable = in.readByte() != 0;
        this.CreateDate = in.readString();
        this.UserNumber = in.readLong();
        this.ColumnID = in.readLong();
        this.ColumnName = in.readString();
        this.Depict = in.readString();
        this.CureExplain = in.readString();
        this.CureScheme = in.readString();
        this.CuredResult = in.readString();
        this.CuredSituation = in.readString();
        this.AudioUrl = in.readString();
        this.Price = in.readDouble();
        this.SeeType = in.readString();
        this.State = in.readString();
        this.ReleaseDate = in.readString();
        this.AudioID = in.readLong();
        this.AudioSize = in.readString();
        this.AudioTime = in.readInt();
        this.DepictImages = in.createStringArrayList();
        this.CureImages = in.createStringArrayList();
        this.CuredImages = in.createStringArrayList();
        // Must name CasesAudio.CREATOR explicitly, because writeTypedList stores no class name for
        // the elements.
        this.AudioList = in.createTypedArrayList(CasesAudio.CREATOR);
        // The class loader passed here is used to resolve the class name that writeParcelable
        // stored.
        this.StatisticData = in.readParcelable(StatisticData.class.getClassLoader());
        this.Doctor = in.readParcelable(MavinInfo.class.getClassLoader());
        this.ShowHand = in.readParcelable(CaseShowHand.class.getClassLoader());
        this.IsSubmitAuth = in.readByte() != 0;
        this.Title = in.readString();
    }

    /**
     * Rebuilds a CaseInfo, including its nested objects and lists, by delegating to the protected
     * constructor.
     */
    public static final Parcelable.Creator<CaseInfo> CREATOR = new Parcelable.Creator<CaseInfo>() {
        @Override
        public CaseInfo createFromParcel(Parcel source) {
            return new CaseInfo(source);
        }

        @Override
        public CaseInfo[] newArray(int size) {
            return new CaseInfo[size];
        }
    };
}
