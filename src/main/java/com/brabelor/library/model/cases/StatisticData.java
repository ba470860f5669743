/*
 * Holds two groups of figures, integer counters in CountsBean and boolean flags in HandlesBean,
 * and parcels them as one unit, the form in which MavinInfo embeds it. The outer writeToParcel
 * writes each group with writeParcelable, which records the group's class name, and the Parcel
 * constructor reads them back in the same order through class loaders. Each nested class parcels
 * its own fields positionally and has its own CREATOR.
 */
package com.brabelor.library.model.cases;

import android.os.Parcel;
import android.os.Parcelable;

public class StatisticData implements Parcelable {


    public static final Creator<StatisticData> CREATOR = new Creator<StatisticData>() {
        @Override
        public StatisticData createFromParcel(Parcel source) {
            return new StatisticData(source);
        }

        @Override
        public StatisticData[] newArray(int size) {
            return new StatisticData[size];
        }
    };

    private CountsBean Counts;

    private HandlesBean Handles;

    public CountsBean getCounts() {
        return Counts;
    }

    public void setCounts(CountsBean Counts) {
        this.Counts = Counts;
    }

    public HandlesBean getHandles() {
        return Handles;
    }

    public void setHandles(HandlesBean Handles) {
        this.Handles = Handles;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Counts must stay before Handles here and in the constructor; either one may be null and
        // will read back as null.
        dest.writeParcelable(this.Counts, flags);
        dest.writeParcelable(this.Handles, flags);
    }

    public StatisticData() {
    }

    protected StatisticData(Parcel in) {
        // The class loaders let readParcelable resolve the class names written above to these
        // static nested classes.
        this.Counts = in.readParcelable(CountsBean.class.getClassLoader());
        this.Handles = in.readParcelable(HandlesBean.class.getClassLoader());
    }

    /**
     * Six int counters, each written and read as four bytes in field order; an unset counter
     * travels as 0.
     */
    public static class CountsBean implements Parcelable {
        public static final Creator<CountsBean> CREATOR = new Creator<CountsBean>() {
            @Override
            public CountsBean createFromParcel(Parcel source) {
                return new CountsBean(source);
            }

            @Override
            public CountsBean[] newArray(int size) {
                return new CountsBean[size];
            }
        };
        private int ReadCount;
        private int SubscribeCount;
        private int CollectionCount;
        private int LikeCount;
        private int HateCount;
        private int ReleaseCount;

        public int getReadCount() {
            return ReadCount;
        }

        public void setReadCount(int ReadCount) {
            this.ReadCount = ReadCount;
        }

        public int getSubscribeCount() {
            return SubscribeCount;
        }

        public void setSubscribeCount(int SubscribeCount) {
            this.SubscribeCount = SubscribeCount;
        }

        public int getCollectionCount() {
            return CollectionCount;
        }

        public void setCollectionCount(int CollectionCount) {
            this.CollectionCount = CollectionCount;
        }

        public int getLikeCount() {
            return LikeCount;
        }

        public void setLikeCount(int LikeCount) {
            this.LikeCount = LikeCount;
        }

        public int getHateCount() {
            return HateCount;
        }

        public void setHateCount(int HateCount) {
            this.HateCount = HateCount;
        }

        public int getReleaseCount() {
            return ReleaseCount;
        }

        public void setReleaseCount(int ReleaseCount) {
            this.ReleaseCount = ReleaseCount;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order here must match the constructor below exactly. Swapping two writes would
            // silently exchange two counts, so LikeCount 5 and HateCount 2 would arrive as 2 and
            // 5.
            dest.writeInt(this.ReadCount);
            dest.writeInt(this.SubscribeCount);
            dest.writeInt(this.CollectionCount);
            dest.writeInt(this.LikeCount);
            dest.writeInt(this.HateCount);
            dest.writeInt(this.ReleaseCount);
        }

        /**
         * Used when counters are set through setters; each starts at 0.
         */
        public CountsBean() {
        }

        protected CountsBean(Parcel in) {
            this.ReadCount = in.readInt();
            this.SubscribeCount = in.readInt();
            this.CollectionCount = in.readInt();
            this.LikeCount = in.readInt();
            this.HateCount = in.readInt();
            this.ReleaseCount = in.readInt();
        }
    }

    /**
     * Four boolean flags, each parcelled as a single byte.
     */
    public static class HandlesBean implements Parcelable {
        public static final Creator<HandlesBean> CREATOR = new Creator<HandlesBean>() {
            @Override
            public HandlesBean createFromParcel(Parcel source) {
                return new HandlesBean(source);
            }

            @Override
            public HandlesBean[] newArray(int size) {
                return new HandlesBean[size];
            }
        };
        private boolean Like;
        private boolean Hate;
        private boolean Collection;
        private boolean Subscribe;

        public boolean isLike() {
            return Like;
        }

        public void setLike(boolean Like) {
            this.Like = Like;
        }

        public boolean isHate() {
            return Hate;
        }

        public void setHate(boolean Hate) {
            this.Hate = Hate;
        }

        public boolean isCollection() {
            return Collection;
        }

        public void setCollection(boolean Collection) {
            this.Collection = Collection;
        }

        public boolean isSubscribe() {
            return Subscribe;
        }

        public void setSubscribe(boolean Subscribe) {
            this.Subscribe = Subscribe;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // True becomes byte 1 and false becomes byte 0. Only the position of each byte tells
            // the flags apart, so the order must match the reader.
            dest.writeByte(this.Like ? (byte) 1 : (byte) 0);
            dest.writeByte(this.Hate ? (byte) 1 : (byte) 0);
            dest.writeByte(this.Collection ? (byte) 1 : (byte) 0);
            dest.writeByte(this.Subscribe ? (byte) 1 : (byte) 0);
        }

        /**
         * Used when flags are set through setters; each starts as false.
         */
        public HandlesBean() {
        }

        /**
         * Any non-zero byte reads as true, so the bytes 1, 0, 0, 1 give Like and Subscribe true
         * and the other two false.
         */
        protected HandlesBean(Parcel in) {
            this.Like = in.readByte() != 0;
            this.Hate = in.readByte() != 0;
            this.Collection = in.readByte() != 0;
            this.Subscribe = in.readByte() != 0;
        }
    }
}
