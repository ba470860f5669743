/*
 * Gathers app-wide settings from one response: an auth state string, update, contact, system and
 * URL info objects, and two flags. isMustUpdate derives a yes/no answer from the auth state alone,
 * and all seven fields pass through a Parcel in one fixed order.
 */
package com.brabelor.library.model.common;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.brabelor.library.model.enums.VerifyState;

public class SystemSettingInfo implements Parcelable {

    private String AuthState;
    private AppUpdateInfo UpdateParam;
    private AppContactInfo Contact;
    private AppSystemInfo SystemInfo;
    private UrlInfo UrlInfo;
    private boolean CertificationPassed;
    private boolean ShowGoToAuthWindows;

    public boolean isShowGoToAuthWindows() {
        return ShowGoToAuthWindows;
    }

    public void setShowGoToAuthWindows(boolean showGoToAuthWindows) {
        ShowGoToAuthWindows = showGoToAuthWindows;
    }

    public boolean isCertificationPassed() {
        return CertificationPassed;
    }

    public void setCertificationPassed(boolean certificationPassed) {
        CertificationPassed = certificationPassed;
    }

    public UrlInfo getUrlInfo() {
        return UrlInfo;
    }

    public void setUrlInfo(UrlInfo urlInfo) {
        UrlInfo = urlInfo;
    }

    public AppContactInfo getContact() {
        return Contact;
    }

    public void setContact(AppContactInfo Contact) {
        this.Contact = Contact;
    }

    public AppSystemInfo getSystemInfo() {
        return SystemInfo;
    }

    public void setSystemInfo(AppSystemInfo SystemInfo) {
        this.SystemInfo = SystemInfo;
    }

    public String getAuthState() {
        return AuthState;
    }

    public void setAuthState(String AuthState) {
        this.AuthState = AuthState;
    }

    public AppUpdateInfo getUpdateParam() {
        return UpdateParam;
    }

    public void setUpdateParam(AppUpdateInfo updateParam) {
        UpdateParam = updateParam;
    }

    /**
     * @return 是否需要强制更新
     */
    public boolean isMustUpdate() {
        // A null or empty AuthState counts as true, so a settings object that never received an
        // auth state reports true; UpdateParam and the two booleans are not consulted anywhere in
        // this method.
        if (TextUtils.isEmpty(AuthState)) {
            return true;
        }
        // Compares with the value string of VerifyState.NoPerfect; equals is exact and
        // case-sensitive, so a state with different casing falls through.
        if (AuthState.equals(VerifyState.NoPerfect.getVerifyValue())) {
            return true;
        }
        if (AuthState.equals(VerifyState.Verify_NoPass.getVerifyValue())) {
            return true;
        }
        // Any other non-empty AuthState, one matching neither the NoPerfect nor the Verify_NoPass
        // value, gives false.
        return false;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.AuthState);
        dest.writeParcelable(this.UpdateParam, flags);
        dest.writeParcelable(this.Contact, flags);
        dest.writeParcelable(this.SystemInfo, flags);
        dest.writeParcelable(this.UrlInfo, flags);
        // The booleans go as single bytes, 1 or 0, after the four nested objects; the Parcel
        // constructor treats any nonzero byte as true.
        dest.writeByte(this.CertificationPassed ? (byte) 1 : (byte) 0);
        dest.writeByte(this.ShowGoToAuthWindows ? (byte) 1 : (byte) 0);
    }

    public SystemSettingInfo() {
    }

    protected SystemSettingInfo(Parcel in) {
        this.AuthState = in.readString();
        // Each nested object is read with its own class's loader in the same order it was written;
        // a null one written by writeParcelable reads back as null.
        this.UpdateParam = in.readParcelable(AppUpdateInfo.class.getClassLoader());
        this.Contact = in.readParcelable(AppContactInfo.class.getClassLoader());
        this.SystemInfo = in.readParcelable(AppSystemInfo.class.getClassLoader());
        this.UrlInfo = in.readParcelable(UrlInfo.class.getClassLoader());
        this.CertificationPassed = in.readByte() != 0;
        this.ShowGoToAuthWindows = in.readByte() != 0;
    }

    public static final Creator<SystemSettingInfo> CREATOR = new Creator<SystemSettingInfo>() {
        @Override
        public SystemSettingInfo createFromParcel(Parcel source) {
            return new SystemSettingInfo(source);
        }

        @Override
        public SystemSettingInfo[] newArray(int size) {
            return new SystemSettingInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
