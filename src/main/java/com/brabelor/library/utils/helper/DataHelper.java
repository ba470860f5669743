/*
 * Acts as one process-wide store for app data: user, doctor, IM and settings records kept in
 * shared preferences as JSON, picker lists built from string resources, per-module user config
 * entries, a draft prescription's chosen medicines, a table from push action codes to message
 * categories, and disease tags fetched over the network. Every method works on the singleton's
 * fields and the Context taken at construction. Only the creation of the instance is locked; the
 * caches are plain fields that fill on first use. clearMemoryData drops several caches to null,
 * and the getters that use them create or reload them on the next call.
 */
package com.brabelor.library.utils.helper;

import android.app.Activity;
import android.content.Context;
import android.support.v4.util.LongSparseArray;
import android.text.TextUtils;
import android.view.Gravity;

import com.ag.common.config.AGSharedPreferences;
import com.ag.common.dialog.DialogEntity;
import com.ag.common.other.StringUtils;
import com.ag.http.subscribers.ProgressSubscriber;
import com.ag.http.subscribers.SubscriberOnNextListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brabelor.library.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.cases.CaseTagReq;
import com.brabelor.library.model.cases.CaseUseType;
import com.brabelor.library.model.clinics.drugstore.DrugStoreData;
import com.brabelor.library.model.clinics.medicine.MedicineData;
import com.brabelor.library.model.clinics.medicine.OrderMedicine;
import com.brabelor.library.model.common.PushActionInfo;
import com.brabelor.library.model.common.SystemSettingInfo;
import com.brabelor.library.model.common.UserConfigInfo;
import com.brabelor.library.model.doctor.DoctorInfo;
import com.brabelor.library.model.enums.FriendType;
import com.brabelor.library.model.enums.ModularKeyType;
import com.brabelor.library.model.enums.ModularType;
import com.brabelor.library.model.enums.PushActionType;
import com.brabelor.library.model.im_friend.ChoiceFriendParams;
import com.brabelor.library.model.im_friend.FriendMember;
import com.brabelor.library.model.im_friend.IMInfo;
import com.brabelor.library.model.learning.ColumnChildInfo;
import com.brabelor.library.model.usercenter.AreaInfo;
import com.brabelor.library.model.usercenter.UserBaseInfo;
import com.brabelor.library.ui.contact.choicefriend.ChoiceFriendsActivity;
import com.brabelor.library.utils.config.BaseApplication;
import com.brabelor.library.widgets.dialog.ConfirmDialog;

import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataHelper {
    public static final int MODE_MESSAGE = 0x01;
    public static final int MODE_STUDY = 0x02;
    /**
     * Context from InitHelper, used for every resource, asset and preference lookup unless a
     * method takes its own Context or uses BaseApplication.
     */
    private Context mContext;
    public boolean onResumeToRefreshMessage;
    /**
     * Push action type value to message category; filled once by getPushActionInfos and read by
     * both getPushMessageType overloads.
     */
    private Map<String, PushActionInfo.PushMessageType> pushActionInfoList = new HashMap<>();

    private List<DialogEntity> sexList = new ArrayList<>();
    private List<DialogEntity> marryList = new ArrayList<>();
    private List<DialogEntity> professorList = new ArrayList<>();
    private List<DialogEntity> educationList = new ArrayList<>();
    private List<String> disableIMList = new ArrayList<>();
    private List<UserConfigInfo> userConfigInfos = new ArrayList<>();
    /**
     * Disease tag names keyed by use ID, filled by getSpecialtyDiseases so each ID is fetched at
     * most once while the map lives.
     */
    private Map<String,List<String>> mDiseaseTagMap = new HashMap<>();

    /**
     * Fills the list with the fixed set of message type names only while it is empty, then returns
     * the same list object, so callers share and can change it. clearMemoryData leaves this list
     * alone.
     */
    public List<String> getDisableIMList() {
        if (disableIMList.size() == 0) {
            disableIMList.add("systemmessage");//系统消息
            disableIMList.add("messageaddfriend");//添加好友请求消息
            disableIMList.add("messageauthfriend");//添加好友请求通过消息
            disableIMList.add("messagedoctorauth");//执业医师认证结果消息
            disableIMList.add("messagedeletefriend");//删除好友消息
            disableIMList.add("messageonlinefriend");//被添加的好友上线消息
            disableIMList.add("messagefirstreservation");//初次医生给用户开通问诊通道消息
            disableIMList.add("messagesendreservation");//医生给用户发送账单消息
            disableIMList.add("messageclinicsdoctorend");//医生结束问诊消息
            disableIMList.add("messageuserhealthyapply");//医生给用户推送查看健康申请消息
            disableIMList.add("messagereservation");//有一条新的预约推送
            disableIMList.add("messageusercommentanswer");//收到一份用户回复
            disableIMList.add("messageuserwithdrawalsauth");//提现结果通知
            disableIMList.add("messagesharespace");
            disableIMList.add("messagesharespacecomment");

            disableIMList.add("messageusercaseauth");//医生方子认证结果通知
            disableIMList.add("messagesystemnotice");//消息角标消息
        }
        return disableIMList;
    }

    private volatile static DataHelper instance;

    /**
     * Double-checked locking: the volatile field makes a fully built instance visible to other
     * threads, and the second null check inside the lock stops two threads that both saw null from
     * each creating an instance.
     */
    public static DataHelper getInstance() {
        if (null == instance) {
            synchronized (DataHelper.class) {
                if (null == instance) {
                    instance = new DataHelper();
                }
            }
        }
        return instance;
    }

    /**
     * A non-empty list passed in is returned as it is; otherwise a new list is built with one
     * entry per string in the resource array, using that string as both ID and value. The new list
     * is returned only; the field passed in is left unchanged.
     */
    private List<DialogEntity> getDialogEntities(List<DialogEntity> initList, int listId) {
        if (initList != null && initList.size() > 0)
            return initList;

        List<DialogEntity> mList = new ArrayList();
        String[] arrayNames = mContext.getResources().getStringArray(listId);
        List<String> list = Arrays.asList(arrayNames);
        for (String name : list) {
            DialogEntity entity = new DialogEntity();
            entity.setId(name);
            entity.setValue(name);
            mList.add(entity);
        }
        return mList;
    }

    public List<DialogEntity> getSexList() {
        return getDialogEntities(sexList, R.array.str_sex_array);
    }

    public List<DialogEntity> getMarryList() {
        return getDialogEntities(marryList, R.array.str_marry_array);
    }

    public List<DialogEntity> getProfessorList() {
        return getDialogEntities(professorList, R.array.str_professor_array);
    }

    public List<DialogEntity> getEducationList() {
        return getDialogEntities(educationList, R.array.str_education_type_array);
    }

    public String getDayOfWeek(int index) {
        // The index goes straight into the resource array, so a value outside its range throws
        // IndexOutOfBoundsException.
        String[] arrayNames = mContext.getResources().getStringArray(R.array.str_day_weeks);
        List<String> list = Arrays.asList(arrayNames);
        return list.get(index);
    }

    //默认我的界面显示
    public void setIndexSetting(String value) {
        AGSharedPreferences.setSharePReferencesValue("IndexSetting_Key", value, mContext);
    }

    //默认我的界面显示
    public int getIndexSetting() {
        // Reads the stored index setting string and converts it with StringUtils.SafeInt, passing
        // 1 as the second argument.
        return StringUtils.SafeInt(AGSharedPreferences.getValueBySharePreference("IndexSetting_Key", 0, mContext), 1);
    }


    /**
     * setToken and getToken use the same preference key, which clearInfo also removes on sign-out.
     */
    public void setToken(String appToken) {
        AGSharedPreferences.setSharePReferencesValue("BB4E5D690D7544", appToken, mContext);
    }

    public String getToken() {
        return AGSharedPreferences.getValueBySharePreference("BB4E5D690D7544", 0, mContext);
    }

    //保存IM相关信息
    public void setIMInfo(IMInfo info) {
        // Each set method below writes the object as Gson JSON under a fixed key, and its get
        // method reads it back with getObjectFromJson under the same key.
        AGSharedPreferences.setSharePReferencesValue("B4E5D690D7544XX", new Gson().toJson(info), mContext);
    }

    //获取IM相关信息
    public IMInfo getIMInfo() {
        return AGSharedPreferences.getObjectFromJson(mContext, "B4E5D690D7544XX", IMInfo.class);
    }

    //保存用户信息
    public void setUserBaseInfo(UserBaseInfo info) {
        AGSharedPreferences.setSharePReferencesValue("A4E5D690D7544", new Gson().toJson(info), mContext);
    }

    //获取用户信息
    public UserBaseInfo getUserBaseInfo() {
        return AGSharedPreferences.getObjectFromJson(mContext, "A4E5D690D7544", UserBaseInfo.class);
    }

    //获取用户的UserNumber
    public long getUserNumber() {
        // Returns 0 when no user record is stored, so callers can treat 0 as no signed-in user.
        UserBaseInfo info = getUserBaseInfo();
        return info == null ? 0 : info.getUserNumber();
    }

    //保存医生信息
    public void setDoctorInfo(DoctorInfo info) {
        AGSharedPreferences.setSharePReferencesValue("A45128D35", new Gson().toJson(info), mContext);
    }

    //获取医生信息
    public DoctorInfo getDoctorInfo() {
        return AGSharedPreferences.getObjectFromJson(mContext, "A45128D35", DoctorInfo.class);
    }

    //保存setting
    public void setSystemSettingInfo(SystemSettingInfo info) {
        AGSharedPreferences.setSharePReferencesValue("Setting_Key", new Gson().toJson(info), mContext);
    }

    //获取setting
    public SystemSettingInfo getSystemSettingInfo() {
        return AGSharedPreferences.getObjectFromJson(mContext, "Setting_Key", SystemSettingInfo.class);
    }

    /**
     * 获取时间间隔，如果未获取到，则返回传入的默认值
     *
     * @param defValue
     * @return
     */
    public int getHeartBeatTime(int defValue) {
        // Example: a stored heartbeat time of 30 returns 30; a missing setting, a missing system
        // block, or a stored 0 or negative value returns defValue.
        SystemSettingInfo info = getSystemSettingInfo();
        if (info == null || info.getSystemInfo() == null)
            return defValue;
        int tempValue = info.getSystemInfo().getHeartBeatTime();
        return tempValue > 0 ? tempValue : defValue;
    }

    /**
     * A missing settings record, missing contact block, or null or empty phone string all fall
     * back to defValue.
     */
    public String getServicePhone(String defValue) {
        SystemSettingInfo info = getSystemSettingInfo();
        if (info == null || info.getContact() == null)
            return defValue;
        return !TextUtils.isEmpty(info.getContact().getServicePhone()) ? info.getContact().getServicePhone() : defValue;
    }

    /**
     * Returns an empty string only when no settings record is stored; otherwise whatever
     * getAuthState holds is returned.
     */
    public String getDoctorVerifyState() {
        SystemSettingInfo info = getSystemSettingInfo();
        if (info == null)
            return "";
        return info.getAuthState();
    }

    public String getDayOfWeek2(int dayOfWeek) {
        // Same lookup as getDayOfWeek but against the second weekday array, with the same range
        // rule.
        String[] arrayNames = mContext.getResources().getStringArray(R.array.str_day_weeks2);
        List<String> list = Arrays.asList(arrayNames);
        return list.get(dayOfWeek);
    }

    //初始化快速输入
    public void initQuickInput(List<String> list) {
        // Runs its body only on the first app entry, where it records that the entry has happened;
        // later calls return at once.
        if (!AGSharedPreferences.isFirstAppEnter(mContext))
            return;
        AGSharedPreferences.setFirstAppEnter(mContext);
    }

    //保存通讯录手机号
    public void setContactMobile(List<String> list) {
        AGSharedPreferences.setSharePReferencesValue("Contact_Mobile_Key", new Gson().toJson(list), mContext);
    }

    /**
     * Returns null, not an empty list, when nothing has been saved. The anonymous TypeToken
     * subclass keeps the ArrayList<String> type at runtime so Gson builds a list of strings.
     */
    public List<String> getContactMobile() {
        String json = AGSharedPreferences.getValueBySharePreference("Contact_Mobile_Key", mContext);
        if (TextUtils.isEmpty(json))
            return null;
        Type type = new TypeToken<ArrayList<String>>() {
        }.getType();
        return new Gson().fromJson(json, type);
    }

    /**
     * Removes the session records: the token, IM info, user info, doctor info, the
     * recommend-friend flag and the saved user config list, plus the entry under AB60115C. The
     * settings record, index setting and contact numbers stay, as do the in-memory caches, which
     * clearMemoryData handles.
     */
    public void clearInfo() {
        AGSharedPreferences.clearInfo(mContext, "AB60115C");
        AGSharedPreferences.clearInfo(mContext, "BB4E5D690D7544");
        AGSharedPreferences.clearInfo(mContext, "B4E5D690D7544XX");
        AGSharedPreferences.clearInfo(mContext, "A4E5D690D7544");
        AGSharedPreferences.clearInfo(mContext, "A45128D35");
        AGSharedPreferences.clearInfo(mContext, "RecommendFriend_Key");
        AGSharedPreferences.clearInfo(mContext, "UserConfigInfo");
    }

    /**
     * 获取所有地区
     *
     * @return
     */
    public List<AreaInfo> getAreaList() {
        // Starts with an empty list so that a failure to open, read or parse area.json still
        // returns a list instead of null.
        String area = "";
        List<AreaInfo> list = new ArrayList<>();
        try {
            InputStream is = mContext.getAssets().open("area.json");
            // The buffer is sized from available() and filled by a single read, and the bytes are
            // decoded as UTF-8 before Gson parses them.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            area = new String(buffer, "utf8");
            Type type = new TypeToken<ArrayList<AreaInfo>>() {
            }.getType();
            list = new Gson().fromJson(area, type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * 清空内存中缓存的数据
     */
    public void clearMemoryData(){
        // Each cache is cleared and set to null only when it holds data; empty lists stay as they
        // are. marryList, disableIMList and pushActionInfoList are left untouched. The getters
        // recreate what was nulled: getDialogEntities rebuilds from resources, the user config
        // methods reload from preferences, and getSpecialtyDiseases makes a new map.
        if (userConfigInfos != null && userConfigInfos.size() > 0){
            userConfigInfos.clear();
            userConfigInfos = null;
        }
        if (sexList != null && sexList.size() > 0){
            sexList.clear();
            sexList = null;
        }
        if (professorList != null && professorList.size() > 0){
            professorList.clear();
            professorList = null;
        }
        if (educationList != null && educationList.size() > 0){
            educationList.clear();
            educationList = null;
        }
        if (mDiseaseTagMap != null){
            mDiseaseTagMap.clear();
            mDiseaseTagMap = null;
        }

    }

    /*****************************************
     * 用户设置信息
     ****************************************/

    /**
     * 设置用户设置信息(整个集合)
     *
     * @param list
     */
    public void setUserConfigInfos(List<UserConfigInfo> list) {
        // A null or empty list returns before anything is written. Otherwise the merge works
        // against the in-memory field, not a fresh read from preferences. Example: field
        // [(A,x,"1")] and input [(A,x,"2"),(B,y,"3")] give [(A,x,"2"),(B,y,"3")], and that whole
        // list is then saved.
        if (list == null || list.size() == 0)
            return;
        if (userConfigInfos == null)
            userConfigInfos = new ArrayList<>();
        // The identity check matters because setUserConfigInfo passes this same field back in;
        // each entry of any other list replaces the entry with the same module and key name, or
        // is added, before the list is saved.
        if (userConfigInfos != list) {
            for (UserConfigInfo info : list) {
                boolean isExist = false;
                for (int i = 0; i < userConfigInfos.size(); i++) {
                    UserConfigInfo old = userConfigInfos.get(i);
                    // TextUtils.equals treats two nulls as equal and does not throw, so entries
                    // with missing module or key names still match each other here.
                    if (TextUtils.equals(old.getModularName(), info.getModularName()) && TextUtils.equals(old.getName(), info.getName())) {
                        userConfigInfos.set(i, info);
                        isExist = true;
                        break;
                    }
                }
                if (!isExist)
                    userConfigInfos.add(info);
            }
        }
        // The list is saved through BaseApplication's Context, the same one getUserConfigInfos
        // reads with, so both sides use the same preferences.
        AGSharedPreferences.setSharePReferencesValue("UserConfigInfo", new Gson().toJson(userConfigInfos), BaseApplication.getInstance());
    }

    /**
     * 获取用户设置信息
     *
     * @param modularName 模块名字
     * @param name        字段名字
     */
    public UserConfigInfo getUserConfigInfo(ModularType modularName, ModularKeyType name) {
        // Reloads the field from preferences on every call, so the field mirrors what is stored,
        // or becomes null when nothing is stored.
        userConfigInfos = getUserConfigInfos();
        return getUserConfigInfo(userConfigInfos, modularName, name);
    }

    /**
     * 获取用户设置信息
     *
     * @return userConfigInfos
     */
    public static List<UserConfigInfo> getUserConfigInfos() {
        // Static, so it reads preferences directly through BaseApplication without touching the
        // instance field; returns null when no JSON is stored.
        String json = AGSharedPreferences.getValueBySharePreference("UserConfigInfo", BaseApplication.getInstance());
        if (TextUtils.isEmpty(json))
            return null;
        Type type = new TypeToken<ArrayList<UserConfigInfo>>() {
        }.getType();
        return new Gson().fromJson(json, type);
    }

    /**
     * 获取用户设置信息
     *
     * @param userConfigInfos 设置信息集合
     * @param modularName     模块名字
     * @param name            字段名字
     * @return
     */
    public UserConfigInfo getUserConfigInfo(List<UserConfigInfo> userConfigInfos, ModularType modularName, ModularKeyType name) {
        // Linear search that returns the first entry whose module and key names equal the enums'
        // getType() strings, or null when the list is null, empty or has no match.
        if (userConfigInfos == null || userConfigInfos.size() == 0)
            return null;
        for (int i = 0; i < userConfigInfos.size(); i++) {
            UserConfigInfo info = userConfigInfos.get(i);
            if (info.getModularName().equals(modularName.getType()) && info.getName().equals(name.getType())) {
                return info;
            }
        }
        return null;
    }

    /**
     * 设置用户设置信息
     *
     * @param modularName 模块名字
     * @param name        字段名字
     * @param value       字段的值
     */
    public void setUserConfigInfo(ModularType modularName, ModularKeyType name, boolean value) {
        // The boolean is stored as its string form, "true" or "false".
        setUserConfigInfo(modularName, name, String.valueOf(value));
    }

    /**
     * 设置用户设置信息
     *
     * @param modularName 模块名字
     * @param name        字段名字
     * @param value       字段的值
     */
    public void setUserConfigInfo(ModularType modularName, ModularKeyType name, String value) {
        // Reloads from preferences, then changes the matching entry's value in place. When there
        // is no match, addUserConfigInfo appends a new entry, which needs the field to be
        // non-null, as ensured just above.
        userConfigInfos = getUserConfigInfos();
        if (userConfigInfos == null)
            userConfigInfos = new ArrayList<>();
        boolean isExist = false;
        for (int i = 0; i < userConfigInfos.size(); i++) {
            UserConfigInfo info = userConfigInfos.get(i);
            if (info.getModularName().equals(modularName.getType()) && info.getName().equals(name.getType())) {
                info.setValue(value);
                isExist = true;
                break;
            }
        }
        if (!isExist)
            addUserConfigInfo(modularName, name, value);
        // This saves the merged list. Because the argument is the field itself, setUserConfigInfos
        // skips its merge and only writes the list.
        setUserConfigInfos(userConfigInfos);
    }

    /**
     * 添加用户设置信息
     *
     * @param modularName 模块名字
     * @param name        字段名字
     * @param value       字段的值
     */
    private void addUserConfigInfo(ModularType modularName, ModularKeyType name, String value) {
        // Builds an entry from the enums' getType() strings and appends it to the field without
        // checking for duplicates; setUserConfigInfo calls it only after its search found no
        // match.
        UserConfigInfo info = new UserConfigInfo();
        info.setModularName(modularName.getType());
        info.setName(name.getType());
        info.setValue(value);
        userConfigInfos.add(info);
    }


    /**
     * Copies the type, user number, portrait, IM access, nick name and true name into a new
     * FriendMember; null input gives null.
     */
    public static FriendMember UserBaseInfo2FriendMember(UserBaseInfo userInfo){
        if (userInfo == null)
            return null;
        FriendMember friend = new FriendMember();
        friend.setFriendType(userInfo.getUserType());
        friend.setFriendUserNumber(userInfo.getUserNumber());
        friend.setHeadPortrait(userInfo.getHeadPortrait());
        friend.setIMAccess(userInfo.getIMAccess());
        friend.setNickName(userInfo.getNickName());
        friend.setTrueName(userInfo.getTrueName());
        return friend;
    }

    /*****************************************
     * 预开处方添加病人的病历号、药房信息、历史选过的药品
     ****************************************/
    //病人的病历号
    private long mUserNumber;
    //药房信息
    public DrugStoreData mDrugStoreData;
    //历史选过的药品、用量
    private LongSparseArray<MedicineData> medicineArray;

    /**
     * Patient number for the draft prescription; clearOrderMedicines(long) compares against it to
     * decide whether to keep the chosen medicines.
     */
    public void setUserNumber(long mUserNumber) {
        this.mUserNumber = mUserNumber;
    }

    public void setDrugStoreID(DrugStoreData drugID) {
        mDrugStoreData = drugID;
    }

    /**
     * The chosen medicines are held in a LongSparseArray keyed by medicine ID, created on first
     * add.
     */
    public void addMedicineData(MedicineData data) {
        if (medicineArray == null)
            medicineArray = new LongSparseArray<>();
        // The first entry for an ID wins: adding another MedicineData with the same ID leaves the
        // stored one, and its quantity, unchanged.
        if (medicineArray.indexOfKey(data.getID()) >= 0)
            return;
        medicineArray.put(data.getID(), data);
    }

    /**
     * Copies the ID, quantity, unit, usage, frequency, dosage, dosage number and remark from the
     * chosen medicine into a new order line; a null argument throws NullPointerException on the
     * first getter.
     */
    public OrderMedicine medicineData2OrderMedicine(MedicineData data) {
        OrderMedicine orderMedicine = new OrderMedicine();
        orderMedicine.setMedicineID(data.getID());
        orderMedicine.setQuantity(data.getQuantity());
        orderMedicine.setUnit(data.getUnit());
        orderMedicine.setUsage(data.getUsage());
        orderMedicine.setFrequency(data.getFrequency());
        orderMedicine.setDosage(data.getDosage());
        orderMedicine.setDosageNumber(data.getDosageNumber());
        orderMedicine.setRemark(data.getRemark());
        return orderMedicine;
    }

    /**
     * Does nothing when nothing has been chosen; removing an ID that is not present is a no-op in
     * LongSparseArray.
     */
    public void removeMedicineData(long medicineID) {
        if (medicineArray == null || medicineArray.size() == 0)
            return;
        medicineArray.remove(medicineID);
    }

    /**
     * Scans the stored values instead of looking up the key, and counts a match only when the
     * stored ID is positive. Example: a medicine with ID 0 is never reported as contained, even
     * when an entry with key 0 exists.
     */
    public boolean containMedicineDatas(MedicineData data) {
        if (medicineArray == null || medicineArray.size() == 0)
            return false;
        for (int i = 0; i < medicineArray.size(); i++) {
            MedicineData mData = medicineArray.get(medicineArray.keyAt(i));
            if (mData.getID() > 0 && mData.getID() == data.getID()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the array to null after clearing it, so the next addMedicineData starts a fresh array.
     */
    public void clearOrderMedicines() {
        if (medicineArray == null || medicineArray.size() == 0)
            return;
        medicineArray.clear();
        medicineArray = null;
    }

    //如果是同一个用户，则不清空
    public void clearOrderMedicines(long userNumber) {
        // Example: with mUserNumber 1001, a call with 1001 keeps the list, while 1002 or 0 clears
        // it. The stored number itself is changed only by setUserNumber.
        if (userNumber == 0 || userNumber != mUserNumber)
            clearOrderMedicines();
    }

    /**
     * Always returns a new list, empty when nothing has been chosen; LongSparseArray keeps its
     * keys sorted, so entries come out in ascending medicine ID order.
     */
    public List<MedicineData> getMedicineDataList() {
        List<MedicineData> datas = new ArrayList<>();
        if (medicineArray == null || medicineArray.size() <= 0)
            return datas;
        for (int i = 0; i < medicineArray.size(); i++) {
            MedicineData mData = medicineArray.get(medicineArray.keyAt(i));
            datas.add(mData);
        }
        return datas;
    }

    /**
     * Returns 0 before the first add and after clearOrderMedicines, because both leave the array
     * null.
     */
    public int getMedicineDataCount() {
        if (medicineArray == null)
            return 0;
        return medicineArray.size();
    }


    /**
     * 获取本地消息动作信息
     *
     * @return
     */
    public Map<String, PushActionInfo.PushMessageType> getPushActionInfos() {
        // Fills the table only when it is null or empty and returns the same map object each time,
        // so a caller that changes the map changes it for every later lookup. Keys are the
        // getTypeValue() strings of PushActionType.
        if (pushActionInfoList != null && pushActionInfoList.size() > 0)
            return pushActionInfoList;
        if (pushActionInfoList == null)
            pushActionInfoList = new HashMap<>();

        // A later put with the same key would replace an earlier one, so each action type should
        // appear once here.
        pushActionInfoList.put(PushActionType.TopHintText.getTypeValue(), PushActionInfo.PushMessageType.LocalHint); //本地提示
        pushActionInfoList.put(PushActionType.NoticeText.getTypeValue(), PushActionInfo.PushMessageType.Notice); //系统消息--推送内容：Message

        //好友模块：
        pushActionInfoList.put(PushActionType.FriendApply.getTypeValue(), PushActionInfo.PushMessageType.System);//好友添加申请--推送内容：Message
        pushActionInfoList.put(PushActionType.FriendAuthPass.getTypeValue(), PushActionInfo.PushMessageType.System);//好友授权--推送内容：Message
        pushActionInfoList.put(PushActionType.FriendDeleteNote.getTypeValue(), PushActionInfo.PushMessageType.System);//删除好友后对方推送消息--推送内容：Message
        pushActionInfoList.put(PushActionType.DoctorAuthNote.getTypeValue(), PushActionInfo.PushMessageType.Cmd);//执业医师认证结果推送--推送内容：Message
        pushActionInfoList.put(PushActionType.FriendOnlineState.getTypeValue(), PushActionInfo.PushMessageType.Cmd);//好友在线状态改变消息
        pushActionInfoList.put(PushActionType.KickOut.getTypeValue(), PushActionInfo.PushMessageType.Cmd);//被踢下线提示

        //问诊模块：
        pushActionInfoList.put(PushActionType.SendCard.getTypeValue(), PushActionInfo.PushMessageType.Card);//发卡推送--推送内容：Message
        pushActionInfoList.put(PushActionType.SendAssitantInvite.getTypeValue(), PushActionInfo.PushMessageType.Card);//邀请问诊医生--推送内容：Message
        pushActionInfoList.put(PushActionType.SendAssitantInviteAuthResult.getTypeValue(), PushActionInfo.PushMessageType.Notice);//邀请问诊医生同意结果--推送内容：Message
        pushActionInfoList.put(PushActionType.SendAssitantMoneyUpdateAuth.getTypeValue(), PushActionInfo.PushMessageType.Card);//医助修改金额推送--推送内容：Message
        pushActionInfoList.put(PushActionType.SendAssitantMoneyUpdateAuthResult.getTypeValue(), PushActionInfo.PushMessageType.Notice);//医助修改金额结果推送--推送内容：Message
        pushActionInfoList.put(PushActionType.DeleteTeacherAssitantNotice.getTypeValue(), PushActionInfo.PushMessageType.Notice);//老师不是当前患者相关助理时推送--推送内容：Message

        pushActionInfoList.put(PushActionType.InviteClinicsFirstNotice.getTypeValue(), PushActionInfo.PushMessageType.Dialog); //邀请问诊推送通知--推送内容：Message
        pushActionInfoList.put(PushActionType.InviteClinicsBeginNotice.getTypeValue(), PushActionInfo.PushMessageType.Dialog); //邀请问诊已开始推送通知--推送内容：Message
        pushActionInfoList.put(PushActionType.InviteClinicsCancelNotice.getTypeValue(), PushActionInfo.PushMessageType.Notice); //邀请问诊取消推送通知--推送内容：Message
        pushActionInfoList.put(PushActionType.InviteClinicsAgreeNotice.getTypeValue(), PushActionInfo.PushMessageType.Notice); //同意邀请问诊推送通知--推送内容：Message

        pushActionInfoList.put(PushActionType.EndDoctorClinicsNotice.getTypeValue(), PushActionInfo.PushMessageType.Notice); //结束问诊推送--推送内容：Message
        pushActionInfoList.put(PushActionType.EndPatientClinicsNotice.getTypeValue(), PushActionInfo.PushMessageType.Dialog); //结束问诊推送--推送内容：Message
        pushActionInfoList.put(PushActionType.AuthDoctorMedicineNotice.getTypeValue(), PushActionInfo.PushMessageType.Notice); //药师处理处方推送消息--推送内容：Message

        pushActionInfoList.put(PushActionType.AuthTeacherByDoctorSubmitNotice.getTypeValue(), PushActionInfo.PushMessageType.Card); //老师提交方案审批--推送内容：Message
        pushActionInfoList.put(PushActionType.FinishTeacherSendClinics.getTypeValue(), PushActionInfo.PushMessageType.Card);

        pushActionInfoList.put(PushActionType.ApplyUserHealth.getTypeValue(), PushActionInfo.PushMessageType.Dialog); //推送查看用户健康--推送内容：Message
        pushActionInfoList.put(PushActionType.ApplyUserHealthResult.getTypeValue(), PushActionInfo.PushMessageType.Card); //推送查看用户健康回复--推送内容：Message
        pushActionInfoList.put(PushActionType.WaitClinicsNoticeCMD.getTypeValue(), PushActionInfo.PushMessageType.Cmd); //待问诊数量推送

        pushActionInfoList.put(PushActionType.OrderMoneyConfirm.getTypeValue(), PushActionInfo.PushMessageType.Card);//疗程费用确认提醒
        pushActionInfoList.put(PushActionType.OrderAuthRemind.getTypeValue(), PushActionInfo.PushMessageType.Card);//请尽快授权并确认下单提醒
        pushActionInfoList.put(PushActionType.OrderPayRemind.getTypeValue(), PushActionInfo.PushMessageType.Card);//请尽快完成订单支付提醒
        pushActionInfoList.put(PushActionType.InviteClinicsConsult.getTypeValue(), PushActionInfo.PushMessageType.Card);//主任邀请初次问诊
        pushActionInfoList.put(PushActionType.InviteClinicsConsultAuthResult.getTypeValue(), PushActionInfo.PushMessageType.Notice);//主任邀请初次问诊处理结果
        pushActionInfoList.put(PushActionType.FurtherPlanNotice.getTypeValue(), PushActionInfo.PushMessageType.Notice);//提醒拟定进一步方案

        pushActionInfoList.put(PushActionType.AlarmClockRemind.getTypeValue(), PushActionInfo.PushMessageType.Dialog);//设置用药闹钟提醒时间
        pushActionInfoList.put(PushActionType.AddClinicsNoticePatient.getTypeValue(), PushActionInfo.PushMessageType.Cmd);//医生增开问诊时通知患者的推送
        pushActionInfoList.put(PushActionType.AddFriendAutoSend.getTypeValue(), PushActionInfo.PushMessageType.Notice);//会主动向患者发一条加为好友的信息提示
        pushActionInfoList.put(PushActionType.ClinicsStateAndNoticeToPatient.getTypeValue(), PushActionInfo.PushMessageType.Notice);//医生告诉患者主动关闭问诊

        pushActionInfoList.put(PushActionType.NoReceiveDoctor.getTypeValue(), PushActionInfo.PushMessageType.Cmd);//24小时无人接诊时通知患者去线下挂号
        pushActionInfoList.put(PushActionType.CommentReplyNotice.getTypeValue(), PushActionInfo.PushMessageType.System);//有人对你的案例进行了评论
        pushActionInfoList.put(PushActionType.GetMoneyRequestOverNotice.getTypeValue(), PushActionInfo.PushMessageType.System);//提现申请相关通知
        pushActionInfoList.put(PushActionType.SendArticleToFriend.getTypeValue(), PushActionInfo.PushMessageType.Article);//好友文章推送
        pushActionInfoList.put(PushActionType.FriendShareNewNotify.getTypeValue(), PushActionInfo.PushMessageType.Cmd);//用户二层新帖子推送

        pushActionInfoList.put(PushActionType.FriendShareReplyNotify.getTypeValue(), PushActionInfo.PushMessageType.Cmd);//用户二层回复帖子推送
        pushActionInfoList.put(PushActionType.ConsultFinishNotifyTeachers.getTypeValue(), PushActionInfo.PushMessageType.Cmd);//医生结束问诊推送
        pushActionInfoList.put(PushActionType.ClinicsAuth.getTypeValue(), PushActionInfo.PushMessageType.System);//问诊授权
        pushActionInfoList.put(PushActionType.MavinAuthNotice.getTypeValue(), PushActionInfo.PushMessageType.System);//Mavin授权提醒
        pushActionInfoList.put(PushActionType.DoctorPushMedicineToUser.getTypeValue(), PushActionInfo.PushMessageType.Card);//医生发送处方到药房，等待药房接受处方推动
        pushActionInfoList.put(PushActionType.FreeFollowNotice.getTypeValue(), PushActionInfo.PushMessageType.Notice);//主动联系好友

        pushActionInfoList.put(PushActionType.ClinicsPackageChatNotice.getTypeValue(), PushActionInfo.PushMessageType.Other);//开启疗程询问用户是否需要问诊卡
        pushActionInfoList.put(PushActionType.BuyServiceFailNotice.getTypeValue(), PushActionInfo.PushMessageType.Notice);//购买服务包失败
        pushActionInfoList.put(PushActionType.CallResultNotice.getTypeValue(), PushActionInfo.PushMessageType.Notice);//邀请回应消息
        pushActionInfoList.put(PushActionType.OrderAuthNotice.getTypeValue(), PushActionInfo.PushMessageType.Cmd);//疗程授权结果通知
        pushActionInfoList.put(PushActionType.DoctorRequestVideo.getTypeValue(), PushActionInfo.PushMessageType.Cmd);//医生请求视频问诊
        pushActionInfoList.put(PushActionType.DoctorRejectVideo.getTypeValue(), PushActionInfo.PushMessageType.Cmd);//医生拒绝了视频问诊请求
        pushActionInfoList.put(PushActionType.Tooltip.getTypeValue(), PushActionInfo.PushMessageType.Tooltip);//Tooltip
        pushActionInfoList.put(PushActionType.OrderConfirmAndAuth.getTypeValue(), PushActionInfo.PushMessageType.Card);//疗程费用确认并授权
        return pushActionInfoList;
    }

    /**
     * 获取本地消息动作类型
     *
     * @param actionType
     * @return
     */
    public PushActionInfo.PushMessageType getPushMessageType(PushActionType actionType) {
        // A null action type maps to Other without touching the table.
        if (actionType == null)
            return PushActionInfo.PushMessageType.Other;

        // Filling the table writes into the field itself, so the get below reads the filled map
        // even after clearMemoryData or on first use.
        if (pushActionInfoList == null || pushActionInfoList.size() == 0)
            getPushActionInfos();

        PushActionInfo.PushMessageType pushMessageType = pushActionInfoList.get(actionType.getTypeValue());
        // An action type with no entry in the table falls back to Other; one that has an entry
        // returns the category stored for it.
        if (pushMessageType == null && !pushActionInfoList.containsKey(actionType.getTypeValue()))
            pushMessageType = PushActionInfo.PushMessageType.Other;
        return pushMessageType;
    }

    /**
     * 获取本地消息动作类型
     *
     * @param actionType
     * @return
     */
    public PushActionInfo.PushMessageType getPushMessageType(String actionType) {
        // Same lookup as the enum overload, keyed directly by the string; a null or empty string
        // maps to Other.
        if (TextUtils.isEmpty(actionType))
            return PushActionInfo.PushMessageType.Other;

        if (pushActionInfoList == null || pushActionInfoList.size() == 0)
            getPushActionInfos();

        PushActionInfo.PushMessageType pushMessageType = pushActionInfoList.get(actionType);
        if (pushMessageType == null && !pushActionInfoList.containsKey(actionType))
            pushMessageType = PushActionInfo.PushMessageType.Other;
        return pushMessageType;
    }

    public void showRecommendFriendDialog(final Context mContext, final FriendType type) {
        // The Context parameter hides the field and must be an Activity, because every path below
        // casts it for ChoiceFriendsActivity.showActivity. A non-empty flag means the dialog was
        // turned off before, so the friend picker opens at once.
        String recommendFriendIsShow = AGSharedPreferences.getValueBySharePreference("RecommendFriend_Key", mContext.getApplicationContext());
        if (!TextUtils.isEmpty(recommendFriendIsShow)){
            ChoiceFriendsActivity.showActivity((Activity)mContext, new ChoiceFriendParams(type));
            return;
        }

        // The dialog text comes from the Recommend config entry when one is stored; otherwise the
        // built-in message is used.
        UserConfigInfo userConfigInfo = getUserConfigInfo(ModularType.Recommend, ModularKeyType.Recommend_RecommendFriendDesc);
        String msg = "当患者与医生是通过您的介绍加为好友的，在他们解除好友关系之前的每次咨询，您均可获得患者支付诊金的5%作为推荐佣金。";
        if (userConfigInfo != null)
            msg = userConfigInfo.getValue();
        // Both buttons go on to open the friend picker; only onCancelClick also stores the flag,
        // so the dialog is skipped next time. clearInfo removes the flag, which brings the dialog
        // back.
        DialogHelper.getInstance().showConfirmDialog(mContext, msg, null, "我知道了", "不再提醒", mContext.getResources().getColor(R.color.color_font_dark_gray), new ConfirmDialog.IConfirmDialog() {
            @Override
            public void onCancelClick() {
                AGSharedPreferences.setSharePReferencesValue("RecommendFriend_Key","xx",mContext.getApplicationContext());
                ChoiceFriendsActivity.showActivity((Activity) mContext, new ChoiceFriendParams(type));
            }

            @Override
            public void onOKClick() {
                ChoiceFriendsActivity.showActivity((Activity) mContext, new ChoiceFriendParams(type));
            }
        }).setTitleGravity(Gravity.LEFT);
    }

    /**
     * Private, so getInstance is the only way to get an instance; the Context is taken from
     * InitHelper at that first call.
     */
    private DataHelper() {
        mContext = InitHelper.getInstance().getApplication();
    }

    /**
     * 根据UseID获取专长疾病集合
     * @param useId
     * @param listener
     */
    public void getSpecialtyDiseases(Context mContext, String useId, final SubscriberOnNextListener<List<String>> listener){
        // A null listener returns before any work. The map is recreated here when clearMemoryData
        // has set it to null.
        if (listener == null)
            return;
        if (mDiseaseTagMap == null)
            mDiseaseTagMap = new HashMap<>();
        // A cached ID is answered at once, on the calling thread, without a network request.
        if (mDiseaseTagMap.containsKey(useId)){
            listener.onNext(mDiseaseTagMap.get(useId));
            return;
        }
        CaseTagReq reqInfo = new CaseTagReq();
        reqInfo.setUseType(CaseUseType.DiseaseTag.getType());
        reqInfo.setUseID(useId);
        // Requests the case tags for this use ID with the DiseaseTag use type; the column name of
        // each returned item becomes one tag.
        ServiceFactory.getInstance().getRxCaseHttp().getCaseTag(reqInfo,new ProgressSubscriber<>(new SubscriberOnNextListener<List<ColumnChildInfo>>() {
            @Override
            public void onNext(List<ColumnChildInfo> list2) {
                // A null or empty result returns without calling the listener and without caching,
                // so a later call for the same ID requests again.
                if (list2 == null || list2.size() == 0){
                    return;
                }
                List<String> tagList = new ArrayList<>();
                for (ColumnChildInfo info : list2){
                    tagList.add(info.getColumnName());
                }
                // Caches the tag names before passing them on, so later calls for this ID take the
                // cached path above.
                mDiseaseTagMap.put(useId,tagList);
                listener.onNext(tagList);
            }
        },mContext));
    }



}
