/*
 * Keeps the quick-reply phrase lists. The two init methods copy default phrase arrays from
 * resources into shared preferences once for each package code, guarded by a flag key. Readers map
 * a QuickInputType to a ModularKeyType, take that key's value from DataHelper's user config and
 * parse it as a JSON string array. appendQuickInputs adds messages to the current list and sends
 * the whole list to the server. The local DataHelper copy is updated only in the success callback.
 */
package com.brabelor.library.utils.helper;

import android.content.Context;
import android.text.TextUtils;

import com.ag.common.config.AGSharedPreferences;
import com.ag.common.dialog.DialogEntity;
import com.ag.common.http.model.CommonJson;
import com.ag.common.res.AGPackage;
import com.ag.http.subscribers.ProgressSubscriber;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brabelor.library.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.common.UserConfigInfo;
import com.brabelor.library.model.enums.ModularKeyType;
import com.brabelor.library.model.enums.ModularType;
import com.brabelor.library.model.enums.QuickInputType;
import com.brabelor.library.modules.emchat.helper.ChatMessageHelper;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class QuickInputHelper {
    /**
     * Shared-preference keys under which the init methods store the default lists as JSON arrays.
     */
    public static final String Key_Common = "Common";
    public static final String Key_DiagnoseInfo = "DiagnoseInfo";
    public static void initQuickInputByDoctor(Context context) {
        // The flag key is "yss_" plus the package code, and a non-empty value means seeding
        // already ran. The doctor and patient versions share this key, so for one package code
        // only the first one to run writes anything.
        String key = "yss_" + AGPackage.getPackageCode(context);
        String flag = AGSharedPreferences.getValueBySharePreference(key, context);
        if (!TextUtils.isEmpty(flag)) {
            return;
        }
        List<String> diagnoseInfos = Arrays.asList(context.getResources().getStringArray(R.array.str_quick_input_diagnose_info));
        List<String> common = Arrays.asList(context.getResources().getStringArray(R.array.str_quick_input_array_doctor));

        Gson gson = new Gson();
        // The doctor version stores both lists, and it sets the flag only after they are written.
        AGSharedPreferences.setSharePReferencesValue(Key_DiagnoseInfo, gson.toJson(diagnoseInfos), context);
        AGSharedPreferences.setSharePReferencesValue(Key_Common, gson.toJson(common), context);
        AGSharedPreferences.setSharePReferencesValue(key, "1", context);
    }

    public static void initQuickInputByPatient(Context context) {
        String key = "yss_" + AGPackage.getPackageCode(context);
        String flag = AGSharedPreferences.getValueBySharePreference(key, context);
        if (!TextUtils.isEmpty(flag)) {
            return;
        }
        // The patient version seeds only the Common list.
        List<String> common = Arrays.asList(context.getResources().getStringArray(R.array.str_quick_input_array_patient));

        Gson gson = new Gson();
        AGSharedPreferences.setSharePReferencesValue(Key_Common, gson.toJson(common), context);
        AGSharedPreferences.setSharePReferencesValue(key, "1", context);
    }

    /**
     * A null or empty string, or any value other than DiagnoseInfo's type value, maps to Common;
     * for example "x" gives Common.
     */
    public static QuickInputType getInputType(String inputType) {
        if (TextUtils.isEmpty(inputType)) {
            return QuickInputType.Common;
        }
        if (inputType.equals(QuickInputType.DiagnoseInfo.getTypeValue())) {
            return QuickInputType.DiagnoseInfo;
        }
        return QuickInputType.Common;
    }

    /**
     * Common maps to QuickReply, DiagnoseInfo to QuickReply_Diagnose, and anything else falls back
     * to QuickReply.
     */
    private static ModularKeyType getKeyType(QuickInputType inputType) {
        if (inputType == QuickInputType.Common) {
            return ModularKeyType.QuickReply;
        }
        if (inputType == QuickInputType.DiagnoseInfo) {
            return ModularKeyType.QuickReply_Diagnose;
        }
        return ModularKeyType.QuickReply;
    }

    public static List<DialogEntity> getQuickInputs(Context context, QuickInputType inputType) {
        ModularKeyType keyType = getKeyType(inputType);
        UserConfigInfo userConfigInfo = DataHelper.getInstance().getUserConfigInfo(ModularType.QuickReply, keyType);
        String value = userConfigInfo.getValue();
        // An unset or empty value returns null, not an empty list, so callers must check for null.
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        // The anonymous TypeToken subclass keeps the generic type, so Gson builds an ArrayList of
        // String rather than a raw list.
        Type triagenList = new TypeToken<ArrayList<String>>() {
        }.getType();
        Gson gson = new Gson();
        List<String> layouts = gson.fromJson(value, triagenList);
        // Each stored phrase is wrapped as a DialogEntity by ChatMessageHelper.
        return ChatMessageHelper.getDialogEntityByMessages(layouts);
    }

    /**
     * Same lookup as getQuickInputs, but it returns the parsed strings. The result is a modifiable
     * ArrayList, which appendQuickInputs relies on for addAll.
     */
    public static List<String> getQuickInputString(Context context, QuickInputType inputType) {
        ModularKeyType keyType = getKeyType(inputType);
        UserConfigInfo userConfigInfo = DataHelper.getInstance().getUserConfigInfo(ModularType.QuickReply, keyType);
        String value = userConfigInfo.getValue();
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        Type triagenList = new TypeToken<ArrayList<String>>() {
        }.getType();
        Gson gson = new Gson();
        return gson.fromJson(value, triagenList);
    }

    public static List<DialogEntity> getQuickInputByCommon(Context context) {
        return getQuickInputs(context, QuickInputType.Common);
    }

    public static void appendQuickInputByCommon(Context context, List<String> messages) {
        appendQuickInputs(context, ModularKeyType.QuickReply, messages);
    }

    /**
     * Reads the list stored under inputType as the base, so appending with a diagnose key stores
     * the diagnose items plus the messages under that key.
     */
    public static void appendQuickInputs(Context context, ModularKeyType
            inputType, List<String> messages) {
        // A null or empty message list sends nothing and leaves the stored list as it is.
        if ((messages == null || messages.size() == 0)) {
            return;
        }

        // Only QuickReply_Diagnose reads the diagnose list as its base. Any other key reads the
        // Common list.
        List<String> value = getQuickInputString(context, inputType == ModularKeyType.QuickReply_Diagnose
                ? QuickInputType.DiagnoseInfo : QuickInputType.Common);
        // With nothing stored yet, the new list holds just the messages.
        if (value == null) {
            value = new ArrayList<>();
        }
        // Messages go at the end, and duplicates of existing phrases are kept.
        value.addAll(messages);

        // A single config entry: module QuickReply, name taken from the key, and the full list as
        // JSON in the value. The server value is replaced as a whole, not patched.
        final UserConfigInfo info = new UserConfigInfo();
        info.setModularName(ModularType.QuickReply.getType());
        info.setName(inputType.getType());
        info.setValue(new Gson().toJson(value));
        final List<UserConfigInfo> configInfoList = new ArrayList<>();
        configInfoList.add(info);
        ServiceFactory.getInstance().getRxUserHttp().setUserConfig(configInfoList,
                new ProgressSubscriber<CommonJson>(result -> {
                    // The local cache gets the same JSON that was sent, and only when the request
                    // delivers a result.
                    DataHelper.getInstance().setUserConfigInfo(ModularType.QuickReply, inputType, info.getValue());
                }));
    }
}
