/*
 * Plain data holder for one order record: identifiers, user numbers, prices, date strings, state
 * strings, a TimeBean with time and money figures, and lists of result content, money shares,
 * medicines and doctors, each modeled by a nested static class. It has no parceling and no logic;
 * every member is a field with a getter and a setter. Setters store the given reference directly
 * and getters return it, so a list passed in or read out is the same object the record holds. A
 * new instance starts with 0, false and null in its fields until setters run.
 */
package com.brabelor.library.model;

import java.util.List;

public class Test {

    /**
     * OrderID is a long while ID and the user numbers are ints, so an order number beyond the int
     * range fits here but not in those fields.
     */
    private long OrderID;
    private int PatientUserNumber;
    /**
     * All date fields are plain strings; nothing here parses or checks their format, so any
     * ordering or comparison of dates is left to callers.
     */
    private String FinishDate;
    private int DoctorUserNumber;
    /**
     * Price and OriginalPrice are separate doubles; nothing computes one from the other or
     * compares them.
     */
    private double Price;
    private String CreateDate;
    private double OriginalPrice;
    private String ReceiveBeginDate;
    /**
     * ID is an int kept apart from OrderID; nothing here relates the two.
     */
    private int ID;
    /**
     * Read through isIsAvailable, whose name repeats the Is prefix of the field.
     */
    private boolean IsAvailable;
    /**
     * A free string; no set of allowed states is enforced here.
     */
    private String OrderState;
    private String ReceiveEndDate;
    private int IMGroupID;
    private String AuthDate;
    /**
     * ForceEndUserNumber, ForceEndUserType and ForceEndDate are independent fields; setting one
     * does not fill or clear the others.
     */
    private int ForceEndUserNumber;
    private String ForceEndUserType;
    private String ForceEndDate;
    /**
     * Starts as false and is read through isPublicAide.
     */
    private boolean PublicAide;
    private int ReservationID;
    private String PersonType;
    /**
     * A single TimeBean rather than a list, unlike the four list fields below.
     */
    private TimeBean Time;
    /**
     * The four list fields stay null until set, and their getters return null then, since none
     * substitutes an empty list.
     */
    private List<ResultBean> Result;
    private List<MoneyBean> Money;
    private List<MedicineBean> Medicine;
    private List<DoctorBean> Doctor;

    public String getPersonType() {
        return PersonType;
    }

    public void setPersonType(String personType) {
        PersonType = personType;
    }

    public TimeBean getTime() {
        return Time;
    }

    public void setTime(TimeBean time) {
        Time = time;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public boolean isIsAvailable() {
        return IsAvailable;
    }

    public void setIsAvailable(boolean IsAvailable) {
        this.IsAvailable = IsAvailable;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String CreateDate) {
        this.CreateDate = CreateDate;
    }

    public long getOrderID() {
        return OrderID;
    }

    public void setOrderID(long OrderID) {
        this.OrderID = OrderID;
    }

    public int getPatientUserNumber() {
        return PatientUserNumber;
    }

    public void setPatientUserNumber(int PatientUserNumber) {
        this.PatientUserNumber = PatientUserNumber;
    }

    public double getOriginalPrice() {
        return OriginalPrice;
    }

    public void setOriginalPrice(double OriginalPrice) {
        this.OriginalPrice = OriginalPrice;
    }

    public double getPrice() {
        return Price;
    }

    public void setPrice(double Price) {
        this.Price = Price;
    }

    public String getReceiveBeginDate() {
        return ReceiveBeginDate;
    }

    public void setReceiveBeginDate(String ReceiveBeginDate) {
        this.ReceiveBeginDate = ReceiveBeginDate;
    }

    public String getReceiveEndDate() {
        return ReceiveEndDate;
    }

    public void setReceiveEndDate(String ReceiveEndDate) {
        this.ReceiveEndDate = ReceiveEndDate;
    }

    public String getFinishDate() {
        return FinishDate;
    }

    public void setFinishDate(String FinishDate) {
        this.FinishDate = FinishDate;
    }

    public String getAuthDate() {
        return AuthDate;
    }

    public void setAuthDate(String AuthDate) {
        this.AuthDate = AuthDate;
    }

    public String getOrderState() {
        return OrderState;
    }

    public void setOrderState(String OrderState) {
        this.OrderState = OrderState;
    }

    public int getForceEndUserNumber() {
        return ForceEndUserNumber;
    }

    public void setForceEndUserNumber(int ForceEndUserNumber) {
        this.ForceEndUserNumber = ForceEndUserNumber;
    }

    public String getForceEndUserType() {
        return ForceEndUserType;
    }

    public void setForceEndUserType(String ForceEndUserType) {
        this.ForceEndUserType = ForceEndUserType;
    }

    public String getForceEndDate() {
        return ForceEndDate;
    }

    public void setForceEndDate(String ForceEndDate) {
        this.ForceEndDate = ForceEndDate;
    }

    public int getIMGroupID() {
        return IMGroupID;
    }

    public void setIMGroupID(int IMGroupID) {
        this.IMGroupID = IMGroupID;
    }

    public int getDoctorUserNumber() {
        return DoctorUserNumber;
    }

    public void setDoctorUserNumber(int DoctorUserNumber) {
        this.DoctorUserNumber = DoctorUserNumber;
    }

    public boolean isPublicAide() {
        return PublicAide;
    }

    public void setPublicAide(boolean PublicAide) {
        this.PublicAide = PublicAide;
    }

    public int getReservationID() {
        return ReservationID;
    }

    public void setReservationID(int ReservationID) {
        this.ReservationID = ReservationID;
    }

    public List<ResultBean> getResult() {
        return Result;
    }

    /**
     * Stores the caller's list itself, so later changes to that list are visible through
     * getResult.
     */
    public void setResult(List<ResultBean> Result) {
        this.Result = Result;
    }

    public List<MoneyBean> getMoney() {
        return Money;
    }

    public void setMoney(List<MoneyBean> Money) {
        this.Money = Money;
    }

    public List<MedicineBean> getMedicine() {
        return Medicine;
    }

    public void setMedicine(List<MedicineBean> Medicine) {
        this.Medicine = Medicine;
    }

    public List<DoctorBean> getDoctor() {
        return Doctor;
    }

    public void setDoctor(List<DoctorBean> Doctor) {
        this.Doctor = Doctor;
    }

    /**
     * One result entry; ContentType is stored next to Content, but nothing here checks that the
     * two agree.
     */
    public static class ResultBean {

        private String ContentType;
        private ContentBean Content;

        public String getContentType() {
            return ContentType;
        }

        public void setContentType(String ContentType) {
            this.ContentType = ContentType;
        }

        public ContentBean getContent() {
            return Content;
        }

        public void setContent(ContentBean Content) {
            this.Content = Content;
        }

        /**
         * Content body that can hold text, an audio reference with its duration, and image strings
         * at the same time; nothing here requires any of them to be filled.
         */
        public static class ContentBean {

            /**
             * Typed as Object, so any value can be stored and readers must check its runtime type
             * before casting.
             */
            private Object Word;
            private String Audio;
            /**
             * Int duration; its unit is not fixed by this class.
             */
            private int AudioTime;
            /**
             * Images are kept as strings in a list that may be null or empty.
             */
            private List<String> Images;

            public Object getWord() {
                return Word;
            }

            public void setWord(Object Word) {
                this.Word = Word;
            }

            public String getAudio() {
                return Audio;
            }

            public void setAudio(String Audio) {
                this.Audio = Audio;
            }

            public int getAudioTime() {
                return AudioTime;
            }

            public void setAudioTime(int AudioTime) {
                this.AudioTime = AudioTime;
            }

            public List<String> getImages() {
                return Images;
            }

            public void setImages(List<String> Images) {
                this.Images = Images;
            }
        }
    }

    /**
     * One money share of an order; OrderID repeats the parent's order ID, and nothing keeps the
     * two in step.
     */
    public static class MoneyBean {

        private long OrderID;
        private int ID;
        /**
         * Rate is an int and DeserveMoney a double; no code here derives DeserveMoney from Rate,
         * so both hold whatever was set.
         */
        private int Rate;
        private double DeserveMoney;
        private String MoneyType;
        private int UserNumber;
        /**
         * Object-typed like Word, so its runtime type depends on what was assigned.
         */
        private Object TrueName;

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public long getOrderID() {
            return OrderID;
        }

        public void setOrderID(long OrderID) {
            this.OrderID = OrderID;
        }

        public String getMoneyType() {
            return MoneyType;
        }

        public void setMoneyType(String MoneyType) {
            this.MoneyType = MoneyType;
        }

        public int getUserNumber() {
            return UserNumber;
        }

        public void setUserNumber(int UserNumber) {
            this.UserNumber = UserNumber;
        }

        public Object getTrueName() {
            return TrueName;
        }

        public void setTrueName(Object TrueName) {
            this.TrueName = TrueName;
        }

        public int getRate() {
            return Rate;
        }

        public void setRate(int Rate) {
            this.Rate = Rate;
        }

        public double getDeserveMoney() {
            return DeserveMoney;
        }

        public void setDeserveMoney(double DeserveMoney) {
            this.DeserveMoney = DeserveMoney;
        }
    }

    /**
     * One medicine line; Quantity is the only numeric amount, while Dosage, Frequency, Usage and
     * Unit stay free text.
     */
    public static class MedicineBean {

        private String Dosage;
        private int Quantity;
        private String FaceImage;
        private String Unit;
        private String Frequency;
        private String Usage;
        private String Name;
        /**
         * MedicineID is an int, unlike the long order IDs.
         */
        private int MedicineID;

        public int getMedicineID() {
            return MedicineID;
        }

        public void setMedicineID(int MedicineID) {
            this.MedicineID = MedicineID;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getFaceImage() {
            return FaceImage;
        }

        public void setFaceImage(String FaceImage) {
            this.FaceImage = FaceImage;
        }

        public String getUsage() {
            return Usage;
        }

        public void setUsage(String Usage) {
            this.Usage = Usage;
        }

        public String getFrequency() {
            return Frequency;
        }

        public void setFrequency(String Frequency) {
            this.Frequency = Frequency;
        }

        public String getDosage() {
            return Dosage;
        }

        public void setDosage(String Dosage) {
            this.Dosage = Dosage;
        }

        public int getQuantity() {
            return Quantity;
        }

        public void setQuantity(int Quantity) {
            this.Quantity = Quantity;
        }

        public String getUnit() {
            return Unit;
        }

        public void setUnit(String Unit) {
            this.Unit = Unit;
        }
    }

    /**
     * One doctor entry; only DoctorType and UserNumber have fixed types, while the name, scope,
     * title and place fields are Object and hold whatever was assigned.
     */
    public static class DoctorBean {

        private String DoctorType;
        private Object TrueName;
        /**
         * An int, matching the user number fields of the parent and of MoneyBean.
         */
        private int UserNumber;
        private Object LicensedScope;
        private Object ProfessionalTitles;
        private Object LicensedPlace;

        public String getDoctorType() {
            return DoctorType;
        }

        public void setDoctorType(String DoctorType) {
            this.DoctorType = DoctorType;
        }

        public int getUserNumber() {
            return UserNumber;
        }

        public void setUserNumber(int UserNumber) {
            this.UserNumber = UserNumber;
        }

        public Object getTrueName() {
            return TrueName;
        }

        public void setTrueName(Object TrueName) {
            this.TrueName = TrueName;
        }

        public Object getLicensedScope() {
            return LicensedScope;
        }

        public void setLicensedScope(Object LicensedScope) {
            this.LicensedScope = LicensedScope;
        }

        public Object getLicensedPlace() {
            return LicensedPlace;
        }

        public void setLicensedPlace(Object LicensedPlace) {
            this.LicensedPlace = LicensedPlace;
        }

        public Object getProfessionalTitles() {
            return ProfessionalTitles;
        }

        public void setProfessionalTitles(Object ProfessionalTitles) {
            this.ProfessionalTitles = ProfessionalTitles;
        }
    }

    /**
     * Time and money figures for the order; it repeats OrderID from the parent, with nothing
     * syncing the copies.
     */
    public static class TimeBean {

        /**
         * Video money fields are doubles while DefaultMoney, ImageTextMoney and
         * ImageTextMinuteMoney are ints, so only the video amounts can carry fractions; for
         * example 9.5 reaches setDefaultMoney only through a cast that drops it to 9.
         */
        private double VideoMoney;
        /**
         * AllTime is stored, not summed: nothing here adds DefaultTime, ImageTextTime and
         * VideoTime to produce it.
         */
        private int AllTime;
        private int DefaultMoney;
        private int ImageTextMinuteMoney;
        private double VideoMinuteMoney;
        private int ImageTextTime;
        private int VideoTime;
        private int ImageTextMoney;
        private long OrderID;
        private int DefaultTime;
        /**
         * These two doubles match the parent's Price and OriginalPrice by name only; setting one
         * pair leaves the other unchanged.
         */
        private double Price;
        private double OriginalPrice;

        public int getDefaultTime() {
            return DefaultTime;
        }

        public void setDefaultTime(int DefaultTime) {
            this.DefaultTime = DefaultTime;
        }

        public double getOriginalPrice() {
            return OriginalPrice;
        }

        public void setOriginalPrice(double OriginalPrice) {
            this.OriginalPrice = OriginalPrice;
        }

        public double getPrice() {
            return Price;
        }

        public void setPrice(double Price) {
            this.Price = Price;
        }

        public long getOrderID() {
            return OrderID;
        }

        public void setOrderID(long OrderID) {
            this.OrderID = OrderID;
        }

        public int getAllTime() {
            return AllTime;
        }

        public void setAllTime(int AllTime) {
            this.AllTime = AllTime;
        }

        public int getDefaultMoney() {
            return DefaultMoney;
        }

        public void setDefaultMoney(int DefaultMoney) {
            this.DefaultMoney = DefaultMoney;
        }

        public int getImageTextMinuteMoney() {
            return ImageTextMinuteMoney;
        }

        public void setImageTextMinuteMoney(int ImageTextMinuteMoney) {
            this.ImageTextMinuteMoney = ImageTextMinuteMoney;
        }

        public double getVideoMinuteMoney() {
            return VideoMinuteMoney;
        }

        public void setVideoMinuteMoney(double VideoMinuteMoney) {
            this.VideoMinuteMoney = VideoMinuteMoney;
        }

        public int getImageTextTime() {
            return ImageTextTime;
        }

        public void setImageTextTime(int ImageTextTime) {
            this.ImageTextTime = ImageTextTime;
        }

        public int getVideoTime() {
            return VideoTime;
        }

        public void setVideoTime(int VideoTime) {
            this.VideoTime = VideoTime;
        }

        public int getImageTextMoney() {
            return ImageTextMoney;
        }

        public void setImageTextMoney(int ImageTextMoney) {
            this.ImageTextMoney = ImageTextMoney;
        }

        public double getVideoMoney() {
            return VideoMoney;
        }

        public void setVideoMoney(double VideoMoney) {
            this.VideoMoney = VideoMoney;
        }
    }
}
