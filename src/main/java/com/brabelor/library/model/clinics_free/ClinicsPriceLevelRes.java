/*
 * Describes price levels as three single LevelPrice entries and a list of them in DayList,
 * parcelled the same way as ClinicsChatPackageRes. The outer writeToParcel writes Text, Voice and
 * Video with writeParcelable and DayList with writeTypedList. The Parcel constructor reads them
 * back using LevelPrice's class loader and CREATOR. Each LevelPrice holds an expiry count, a name,
 * a package type, an expiry type and a list of prices. Its own write and read methods must stay in
 * step with each other, separately from the outer class.
 */
package com.brabelor.library.model.clinics_free;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ClinicsPriceLevelRes implements Parcelable {

    private LevelPrice Text;
    private LevelPrice Voice;
    private LevelPrice Video;
    private List<LevelPrice> DayList;

    public LevelPrice getText() {
        return Text;
    }

    public void setText(LevelPrice text) {
        Text = text;
    }

    public LevelPrice getVoice() {
        return Voice;
    }

    public void setVoice(LevelPrice voice) {
        Voice = voice;
    }

    public LevelPrice getVideo() {
        return Video;
    }

    public void setVideo(LevelPrice video) {
        Video = video;
    }

    public List<LevelPrice> getDayList() {
        return DayList;
    }

    public void setDayList(List<LevelPrice> dayList) {
        DayList = dayList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.Text, flags);
        dest.writeParcelable(this.Voice, flags);
        dest.writeParcelable(this.Video, flags);
        dest.writeTypedList(this.DayList);
    }

    public ClinicsPriceLevelRes() {
    }

    /**
     * DayList comes back null if it was null when written, since writeTypedList records -1 for a
     * null list.
     */
    protected ClinicsPriceLevelRes(Parcel in) {
        this.Text = in.readParcelable(LevelPrice.class.getClassLoader());
        this.Voice = in.readParcelable(LevelPrice.class.getClassLoader());
        this.Video = in.readParcelable(LevelPrice.class.getClassLoader());
        this.DayList = in.createTypedArrayList(LevelPrice.CREATOR);
    }

    public static final Creator<ClinicsPriceLevelRes> CREATOR = new Creator<ClinicsPriceLevelRes>() {
        @Override
        public ClinicsPriceLevelRes createFromParcel(Parcel source) {
            return new ClinicsPriceLevelRes(source);
        }

        @Override
        public ClinicsPriceLevelRes[] newArray(int size) {
            return new ClinicsPriceLevelRes[size];
        }
    };

    /**
     * One price entry that holds several prices in Prices instead of a single value; its fields
     * are parcelled in declaration order except that ExpireType goes last.
     */
    public static class LevelPrice implements Parcelable {
        private int Expire;
        private String Name;
        private String PackageType;
        private List<Double> Prices;
        private String ExpireType;

        public String getExpireType() {
            return ExpireType;
        }

        public void setExpireType(String expireType) {
            ExpireType = expireType;
        }

        public int getExpire() {
            return Expire;
        }

        public void setExpire(int expire) {
            Expire = expire;
        }

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }

        public String getPackageType() {
            return PackageType;
        }

        public void setPackageType(String packageType) {
            PackageType = packageType;
        }

        public List<Double> getPrices() {
            return Prices;
        }

        public void setPrices(List<Double> prices) {
            Prices = prices;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.Expire);
            dest.writeString(this.Name);
            dest.writeString(this.PackageType);
            // writeList writes the element count and then each Double tagged with its type, so the
            // list takes more bytes than raw doubles would. A null list is written as a count of
            // -1.
            dest.writeList(this.Prices);
            dest.writeString(this.ExpireType);
        }

        public LevelPrice() {
        }

        protected LevelPrice(Parcel in) {
            this.Expire = in.readInt();
            this.Name = in.readString();
            this.PackageType = in.readString();
            // The list is created before readList because readList only appends into an existing
            // list. A null Prices therefore comes back as an empty ArrayList, since a count of -1
            // reads no elements. For example, a level written with Prices null reads back with
            // getPrices().size() equal to 0.
            this.Prices = new ArrayList<Double>();
            in.readList(this.Prices, Double.class.getClassLoader());
            this.ExpireType = in.readString();
        }

        public static final Creator<LevelPrice> CREATOR = new Creator<LevelPrice>() {
            @Override
            public LevelPrice createFromParcel(Parcel source) {
                return new LevelPrice(source);
            }

            @Override
            public LevelPrice[] newArray(int size) {
                return new LevelPrice[size];
            }
        };
    }
}
