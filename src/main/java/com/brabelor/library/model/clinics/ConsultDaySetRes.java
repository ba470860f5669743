/*
 * Holds a consultation schedule reply as three nested Parcelable levels. The top object carries
 * two flags, a reply text and a list of day entries, and each day entry carries a day number and a
 * list of hour slots. Each level writes its fields to a Parcel in a fixed order and reads them
 * back in that same order through its protected Parcel constructor, which its CREATOR calls. Lists
 * are written with writeTypedList and rebuilt with createTypedArrayList using the element class's
 * CREATOR, so each level depends on the next level's parcel layout. Field names match the keys in
 * the sample JSON comments.
 */
package com.brabelor.library.model.clinics;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ConsultDaySetRes implements Parcelable {

    /**
     * Same : true
     * Reply : true
     * ReplyContent : string
     * ConsultDaySet : [{"DayOfWeek":0,"DaySetHours":[{"OrderNumber":0,"Name":"string","BeginTime":"string","EndTime":"string","IsAvailable":true}]}]
     */

    private boolean Same;
    private boolean Reply;
    private String ReplyContent;
    /**
     * A null list stays null across a parcel round trip, because writeTypedList records null as a
     * -1 length and createTypedArrayList returns null for it. An empty list comes back as an empty
     * ArrayList.
     */
    private List<ConsultDaySetInfo> ConsultDaySet;

    public boolean isSame() {
        return Same;
    }

    public void setSame(boolean same) {
        Same = same;
    }

    public boolean isReply() {
        return Reply;
    }

    public void setReply(boolean reply) {
        Reply = reply;
    }

    public String getReplyContent() {
        return ReplyContent;
    }

    public void setReplyContent(String replyContent) {
        ReplyContent = replyContent;
    }

    public List<ConsultDaySetInfo> getConsultDaySet() {
        return ConsultDaySet;
    }

    public void setConsultDaySet(List<ConsultDaySetInfo> consultDaySet) {
        ConsultDaySet = consultDaySet;
    }

    /**
     * One weekday entry of the schedule. DayOfWeek is a plain int with no range check, so any
     * value set here is parceled unchanged.
     */
    public static class ConsultDaySetInfo implements Parcelable {
        /**
         * DayOfWeek : 0
         * DaySetHours : [{"OrderNumber":0,"Name":"string","BeginTime":"string","EndTime":"string","IsAvailable":true}]
         */

        private int DayOfWeek;
        private List<DaySetHoursInfo> DaySetHours;

        public int getDayOfWeek() {
            return DayOfWeek;
        }

        public void setDayOfWeek(int dayOfWeek) {
            DayOfWeek = dayOfWeek;
        }

        public List<DaySetHoursInfo> getDaySetHours() {
            return DaySetHours;
        }

        public void setDaySetHours(List<DaySetHoursInfo> daySetHours) {
            DaySetHours = daySetHours;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The int must be written before the list because the Parcel constructor reads them in
            // this order. Swapping either side alone would read the list length as the day number.
            dest.writeInt(this.DayOfWeek);
            dest.writeTypedList(this.DaySetHours);
        }

        public ConsultDaySetInfo() {
        }

        protected ConsultDaySetInfo(Parcel in) {
            this.DayOfWeek = in.readInt();
            // Rebuilds the hour list through DaySetHoursInfo.CREATOR, so the write and read orders
            // of that class must also agree.
            this.DaySetHours = in.createTypedArrayList(DaySetHoursInfo.CREATOR);
        }

        /**
         * Android finds this public static field by the name CREATOR to rebuild instances from a
         * Parcel. newArray only allocates an empty array of the requested size.
         */
        public static final Creator<ConsultDaySetInfo> CREATOR = new Creator<ConsultDaySetInfo>() {
            @Override
            public ConsultDaySetInfo createFromParcel(Parcel source) {
                return new ConsultDaySetInfo(source);
            }

            @Override
            public ConsultDaySetInfo[] newArray(int size) {
                return new ConsultDaySetInfo[size];
            }
        };
    }

    /**
     * One hour slot within a day. Name, BeginTime and EndTime are kept as plain strings, with no
     * parsing or format check.
     */
    public static class DaySetHoursInfo implements Parcelable {
        /**
         * OrderNumber : 0
         * Name : string
         * BeginTime : string
         * EndTime : string
         * IsAvailable : true
         */

        private int OrderNumber;
        private String Name;
        private String BeginTime;
        private String EndTime;
        private boolean IsAvailable;

        public int getOrderNumber() {
            return OrderNumber;
        }

        public void setOrderNumber(int orderNumber) {
            OrderNumber = orderNumber;
        }

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }

        public String getBeginTime() {
            return BeginTime;
        }

        public void setBeginTime(String beginTime) {
            BeginTime = beginTime;
        }

        public String getEndTime() {
            return EndTime;
        }

        public void setEndTime(String endTime) {
            EndTime = endTime;
        }

        public boolean isAvailable() {
            return IsAvailable;
        }

        public void setAvailable(boolean available) {
            IsAvailable = available;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.OrderNumber);
            dest.writeString(this.Name);
            dest.writeString(this.BeginTime);
            dest.writeString(this.EndTime);
            // The boolean is stored as one byte, 1 for true and 0 for false, and the reader treats
            // any nonzero byte as true.
            dest.writeByte(this.IsAvailable ? (byte) 1 : (byte) 0);
        }

        public DaySetHoursInfo() {
        }

        protected DaySetHoursInfo(Parcel in) {
            this.OrderNumber = in.readInt();
            this.Name = in.readString();
            this.BeginTime = in.readString();
            this.EndTime = in.readString();
            this.IsAvailable = in.readByte() != 0;
        }

        public static final Creator<DaySetHoursInfo> CREATOR = new Creator<DaySetHoursInfo>() {
            @Override
            public DaySetHoursInfo createFromParcel(Parcel source) {
                return new DaySetHoursInfo(source);
            }

            @Override
            public DaySetHoursInfo[] newArray(int size) {
                return new DaySetHoursInfo[size];
            }
        };
    }

    /**
     * Returns 0 because none of the fields at any level holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The two flags go first as bytes, then the reply text, then the day list. The Parcel
        // constructor below reads exactly this sequence, so a new field must be added at the same
        // position in both methods.
        dest.writeByte(this.Same ? (byte) 1 : (byte) 0);
        dest.writeByte(this.Reply ? (byte) 1 : (byte) 0);
        dest.writeString(this.ReplyContent);
        dest.writeTypedList(this.ConsultDaySet);
    }

    public ConsultDaySetRes() {
    }

    protected ConsultDaySetRes(Parcel in) {
        this.Same = in.readByte() != 0;
        this.Reply = in.readByte() != 0;
        this.ReplyContent = in.readString();
        this.ConsultDaySet = in.createTypedArrayList(ConsultDaySetInfo.CREATOR);
    }

    public static final Parcelable.Creator<ConsultDaySetRes> CREATOR = new Parcelable.Creator<ConsultDaySetRes>() {
        @Override
        public ConsultDaySetRes createFromParcel(Parcel source) {
            return new ConsultDaySetRes(source);
        }

        @Override
        public ConsultDaySetRes[] newArray(int size) {
            return new ConsultDaySetRes[size];
        }
    };
}
