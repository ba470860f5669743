/*
 * Service package configuration with three count-based packages for text, video and voice, all of
 * the nested ChatPackageForSingle type, plus a list of day-based packages of the nested
 * ChatPackageForDay type. Each nested type is itself Parcelable, so writeToParcel writes the three
 * single packages as tagged parcelables and the day list as a typed list, and the Parcel
 * constructor reads them back in that order. Both nested types keep a boolean State stored as a
 * byte.
 */
package com.brabelor.library.model.clinics_free;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ChatPackageReq implements Parcelable {


    /**
     * 文字服务包
     */
    private ChatPackageForSingle Text;

    /**
     * 视频服务包
     */
    private ChatPackageForSingle Video;

    /**
     * 语音服务包
     */
    private ChatPackageForSingle Voice;

    /**
     * 天数服务包
     */
    private List<ChatPackageForDay> DayList;


    public ChatPackageForSingle getText() {
        return Text;
    }

    public void setText(ChatPackageForSingle text) {
        Text = text;
    }

    public ChatPackageForSingle getVideo() {
        return Video;
    }

    public void setVideo(ChatPackageForSingle video) {
        Video = video;
    }

    public ChatPackageForSingle getVoice() {
        return Voice;
    }

    public void setVoice(ChatPackageForSingle voice) {
        Voice = voice;
    }

    public List<ChatPackageForDay> getDayList() {
        return DayList;
    }

    public void setDayList(List<ChatPackageForDay> dayList) {
        DayList = dayList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each writeParcelable call records the class and contents, or a null marker, so any of
        // the three packages may be left unset.
        dest.writeParcelable(this.Text, flags);
        dest.writeParcelable(this.Video, flags);
        dest.writeParcelable(this.Voice, flags);
        // writeTypedList stores no class name for each element, so the reader must supply
        // ChatPackageForDay.CREATOR; a null list reads back as null.
        dest.writeTypedList(this.DayList);
    }

    public ChatPackageReq() {
    }

    protected ChatPackageReq(Parcel in) {
        // Text, Video and Voice share one type, so only their position in the parcel tells them
        // apart; reordering these three reads would swap the packages.
        this.Text = in.readParcelable(ChatPackageForSingle.class.getClassLoader());
        this.Video = in.readParcelable(ChatPackageForSingle.class.getClassLoader());
        this.Voice = in.readParcelable(ChatPackageForSingle.class.getClassLoader());
        // createTypedArrayList builds a new list, using the given creator for each element.
        this.DayList = in.createTypedArrayList(ChatPackageForDay.CREATOR);
    }

    public static final Creator<ChatPackageReq> CREATOR = new Creator<ChatPackageReq>() {
        @Override
        public ChatPackageReq createFromParcel(Parcel source) {
            return new ChatPackageReq(source);
        }

        @Override
        public ChatPackageReq[] newArray(int size) {
            return new ChatPackageReq[size];
        }
    };

    /**
     * 次数类型包
     */
    public static class ChatPackageForSingle implements Parcelable {
        /**
         * 次数类型-文字为条，语音和视频为分钟
         */
        private int TxtCount;

        private double Price;


        private boolean State;

        public int getTxtCount() {
            return TxtCount;
        }

        public void setTxtCount(int txtCount) {
            TxtCount = txtCount;
        }

        public boolean isState() {
            return State;
        }

        public void setState(boolean state) {
            State = state;
        }

        public double getPrice() {
            return Price;
        }

        public void setPrice(double price) {
            Price = price;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Values are parceled as Price, TxtCount, State, which differs from the order the
            // fields are declared; the Parcel constructor follows the parcel layout, not the
            // declarations.
            dest.writeDouble(this.Price);
            dest.writeInt(this.TxtCount);
            // State becomes 1 or 0, and the reader maps any nonzero byte back to true.
            dest.writeByte(this.State ? (byte) 1 : (byte) 0);
        }

        public ChatPackageForSingle() {
        }

        protected ChatPackageForSingle(Parcel in) {
            this.Price = in.readDouble();
            this.TxtCount = in.readInt();
            this.State = in.readByte() != 0;
        }

        /**
         * ChatPackageReq does not call this creator directly; it reaches the class through
         * readParcelable with the class loader, which looks CREATOR up by name.
         */
        public static final Creator<ChatPackageForSingle> CREATOR = new Creator<ChatPackageForSingle>() {
            @Override
            public ChatPackageForSingle createFromParcel(Parcel source) {
                return new ChatPackageForSingle(source);
            }

            @Override
            public ChatPackageForSingle[] newArray(int size) {
                return new ChatPackageForSingle[size];
            }
        };
    }

    /**
     * 天数类型包
     */
    public static class ChatPackageForDay implements Parcelable {
        /**
         * 价格
         */
        private double Price;


        private String ExpireType;

        /**
         * Expire is kept as a plain int beside the ExpireType string, and neither is checked or
         * converted here.
         */
        private int Expire;

        private boolean State;

        public boolean isState() {
            return State;
        }

        public void setState(boolean state) {
            State = state;
        }

        public double getPrice() {
            return Price;
        }

        public void setPrice(double price) {
            Price = price;
        }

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

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Values are parceled as Price, ExpireType, Expire, State, matching the reads in the
            // Parcel constructor; the day list in ChatPackageReq relies on this layout through
            // createTypedArrayList.
            dest.writeDouble(this.Price);
            dest.writeString(this.ExpireType);
            dest.writeInt(this.Expire);
            dest.writeByte(this.State ? (byte) 1 : (byte) 0);
        }

        public ChatPackageForDay() {
        }

        protected ChatPackageForDay(Parcel in) {
            this.Price = in.readDouble();
            this.ExpireType = in.readString();
            this.Expire = in.readInt();
            this.State = in.readByte() != 0;
        }

        /**
         * ChatPackageReq passes this creator explicitly to createTypedArrayList, so renaming or
         * removing it breaks the reading of DayList.
         */
        public static final Creator<ChatPackageForDay> CREATOR = new Creator<ChatPackageForDay>() {
            @Override
            public ChatPackageForDay createFromParcel(Parcel source) {
                return new ChatPackageForDay(source);
            }

            @Override
            public ChatPackageForDay[] newArray(int size) {
                return new ChatPackageForDay[size];
            }
        };
    }
}
