/*
 * Bundles a DataPager with a list of type strings and a creation range given as begin and end
 * strings, and carries them through a Parcel. The four fields are written and read in one fixed
 * order: pager, types, begin, end.
 */
package com.brabelor.library.model.common;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class RequestPagerParams implements Parcelable {

    private DataPager Pager;
    private List<String> Types;
    private String CreateBegin;
    private String CreateEnd;

    public DataPager getPager() {
        return Pager;
    }

    public void setPager(DataPager Pager) {
        this.Pager = Pager;
    }

    public List<String> getTypes() {
        return Types;
    }

    public void setTypes(List<String> Types) {
        this.Types = Types;
    }

    public String getCreateBegin() {
        return CreateBegin;
    }

    public void setCreateBegin(String CreateBegin) {
        this.CreateBegin = CreateBegin;
    }

    public String getCreateEnd() {
        return CreateEnd;
    }

    public void setCreateEnd(String CreateEnd) {
        this.CreateEnd = CreateEnd;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.Pager, flags);
        dest.writeStringList(this.Types);
        dest.writeString(this.CreateBegin);
        dest.writeString(this.CreateEnd);
    }

    public RequestPagerParams() {
    }

    protected RequestPagerParams(Parcel in) {
        this.Pager = in.readParcelable(DataPager.class.getClassLoader());
        // createStringArrayList pairs with writeStringList; a null Types list comes back as null
        // and an empty one as an empty ArrayList.
        this.Types = in.createStringArrayList();
        // CreateBegin and CreateEnd are kept as raw strings; no date parsing or check that begin
        // precedes end happens here, and null strings survive the Parcel as null.
        this.CreateBegin = in.readString();
        this.CreateEnd = in.readString();
    }

    public static final Parcelable.Creator<RequestPagerParams> CREATOR = new Parcelable.Creator<RequestPagerParams>() {
        @Override
        public RequestPagerParams createFromParcel(Parcel source) {
            return new RequestPagerParams(source);
        }

        @Override
        public RequestPagerParams[] newArray(int size) {
            return new RequestPagerParams[size];
        }
    };
}
