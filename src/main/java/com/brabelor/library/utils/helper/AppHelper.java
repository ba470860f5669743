/*
 * Static helpers shared across the app that turn server codes (strings or ints) into enums, build
 * display names, image-loading parameters and album-picker bundles, and handle a few device and UI
 * tasks. Most enum mappers fall back to a default value, but getMobileUseType and getChatType
 * return null when nothing matches. State is not kept in fields: getMobiles reads and rewrites the
 * contact-number list held by DataHelper, and checkAppUpdate reads and writes an "app_update"
 * timestamp in shared preferences. checkAppUpdate reads cached settings on an IO thread and shows
 * its toast or dialog on the main thread. The remaining methods run synchronously on the caller's
 * thread.
 */
package com.brabelor.library.utils.helper;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.location.LocationManager;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.AppOpsManagerCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.ag.common.config.AGSharedPreferences;
import com.ag.common.date.DateUtil;
import com.ag.common.other.AGActivity;
import com.ag.common.other.StringUtils;
import com.ag.common.other.Toast;
import com.ag.common.provider.AGContacts;
import com.ag.common.res.AGPackage;
import com.ag.common.res.AGResource;
import com.ag.common.screen.ScreenUtils;
import com.ag.common.tool.DataCleanManager;
import com.ag.controls.customview.NetImageParam;
import com.ag.http.subscribers.ProgressSubscriber;
import com.ag.share.OnekeyShareTheme;
import com.ag.share.customer.AGShare;
import com.ag.share.customer.CustomerPlatform;
import com.ag.share.customer.ShareInfo;
import com.isseiaoki.simplecropview.CropImageView;
import com.brabelor.library.R;
import com.brabelor.library.dao.database.AudioDBHelper;
import com.brabelor.library.model.clinics_free.ClinicsFreeType;
import com.brabelor.library.model.common.AppShare;
import com.brabelor.library.model.common.AppUpdateInfo;
import com.brabelor.library.model.common.SystemSettingInfo;
import com.brabelor.library.model.doctor.DoctorInfo;
import com.brabelor.library.model.enums.AudioType;
import com.brabelor.library.model.enums.CasesState;
import com.brabelor.library.model.enums.ChatType;
import com.brabelor.library.model.enums.ClinicsOrderRole;
import com.brabelor.library.model.enums.ColumnSubscribeType;
import com.brabelor.library.model.enums.FriendType;
import com.brabelor.library.model.enums.MobileUseType;
import com.brabelor.library.model.enums.PushActionType;
import com.brabelor.library.model.enums.SubscribeType;
import com.brabelor.library.model.enums.TransactionType;
import com.brabelor.library.model.im_friend.AuthFriend;
import com.brabelor.library.model.im_friend.FriendMember;
import com.brabelor.library.model.im_friend.KnowUser;
import com.brabelor.library.model.im_friend.UserMember;
import com.brabelor.library.model.usercenter.SendMobileResponse;
import com.brabelor.library.model.usercenter.UserBaseInfo;
import com.brabelor.library.modules.emchat.model.IMPushInfo;
import com.brabelor.library.ui.index.BaseMainActivity;
import com.brabelor.library.utils.config.BaseApplication;
import com.brabelor.library.widgets.UserTopView;
import com.brabelor.library.widgets.dialog.AppUpdateDialog;
import com.brabelor.library.widgets.dialog.ConfirmDialog;
import com.zhy.autolayout.utils.AutoUtils;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 项目公共部分
 */
public class AppHelper {

    /**
     * 清除应用
     *
     * @param context
     */
    public static synchronized void exitApp(Context context) {
        // Internal cache and database files go first, then the audio download records are removed
        // through the DB controller, and only then is the toast shown. The method is synchronized
        // on the class, so overlapping calls run one after another.
        DataCleanManager.cleanInternalCache(context);
        DataCleanManager.cleanDatabases(context);
        AudioDBHelper.AudioDBController controller = new AudioDBHelper.AudioDBController();
        controller.deleteAllAudioDownload();
        Toast.ToastMessage(context, "清除成功");
    }

    /**
     * 获取本地图像配置
     *
     * @param imgPath
     * @return
     */
    public static NetImageParam getLocalImageParam(String imgPath) {
        // White is used for both the placeholder and the loading background. The path is first
        // normalised into a file URL by getLocalImagePath.
        NetImageParam imageParam = new NetImageParam();
        imageParam.setDefaultImg(R.color.white);
        imageParam.setDefaultLoadBG(R.color.white);
        imageParam.setImgUrl(getLocalImagePath(imgPath));
        // The root URL is left empty, so the image URL set above is passed on whole.
        imageParam.setRootUrl("");
        return imageParam;
    }

    /**
     * 获取本地图片路径
     *
     * @param imgPath
     * @return
     */
    public static String getLocalImagePath(String imgPath) {
        if (TextUtils.isEmpty(imgPath)) {
            return "";
        }
        return imgPath.indexOf("file:") < 0 ? ("file:///" + imgPath) : imgPath;
    }

    /**
     * 获取服务器图像配置
     *
     * @param imgPath
     * @return
     */
    public static NetImageParam getServerImageParam(String imgPath) {
        NetImageParam imageParam = new NetImageParam();
        imageParam.setDefaultImg(R.color.white);
        imageParam.setDefaultLoadBG(R.color.white);
        // The server path is used as given, with no size variant. Compare getServerImageParam100
        // and getServerImageParam200, which rewrite it through ImageHelper.
        imageParam.setImgUrl(imgPath);
        imageParam.setRootUrl("");
        return imageParam;
    }

    /**
     * 获取服务器图像配置100
     *
     * @param imgPath
     * @return
     */
    public static NetImageParam getServerImageParam100(String imgPath) {
        NetImageParam imageParam = new NetImageParam();
        imageParam.setDefaultImg(R.color.white);
        imageParam.setDefaultLoadBG(R.color.white);
        // ImageHelper.getImage100 rewrites the path before it is stored. The rest matches
        // getServerImageParam.
        imageParam.setImgUrl(ImageHelper.getImage100(imgPath));
        imageParam.setRootUrl("");
        return imageParam;
    }

    /**
     * 获取服务器图像配置200
     *
     * @param imgPath
     * @return
     */
    public static NetImageParam getServerImageParam200(String imgPath) {
        NetImageParam imageParam = new NetImageParam();
        imageParam.setDefaultImg(R.color.white);
        imageParam.setDefaultLoadBG(R.color.white);
        // This is the same as the 100 variant, but the path goes through ImageHelper.getImage200.
        imageParam.setImgUrl(ImageHelper.getImage200(imgPath));
        imageParam.setRootUrl("");
        return imageParam;
    }

    /**
     * Picks remote or local handling by looking for "http:" or "https:" anywhere in imgPath.
     * Remote paths get the 100 variant from ImageHelper, and anything else is turned into a file
     * URL by getLocalImagePath. imgPath must not be null, since contains is called on it directly.
     */
    public static NetImageParam getImageParam(String imgPath) {
        NetImageParam imageParam = new NetImageParam();
        imageParam.setDefaultImg(R.color.white);
        imageParam.setDefaultLoadBG(R.color.white);
        if (imgPath.contains("http:") || imgPath.contains("https:"))
            imageParam.setImgUrl(ImageHelper.getImage100(imgPath));
        else
            imageParam.setImgUrl(getLocalImagePath(imgPath));
        imageParam.setRootUrl("");
        return imageParam;
    }

    /**
     * 打开单选相册
     *
     * @param title
     * @return
     */
    public static Bundle getAlbumBundle(String title) {
        // Single-select album: isAlbum is false, the maximum is 0, the button text is the app's
        // send string and the crop mode is 1:1.
        return getAlbumBundle(false, title, 0, InitHelper.getInstance().getApplication().getString(R.string.str_send), CropImageView.CropMode.RATIO_1_1);
    }

    /**
     * Single-select album like the one-argument overload, but the caller picks the crop mode.
     */
    public static Bundle getAlbumBundle(String title, CropImageView.CropMode mode) {
        return getAlbumBundle(false, title, 0, InitHelper.getInstance().getApplication().getString(R.string.str_send), mode);
    }

    /**
     * 打开多选相册
     *
     * @param title
     * @return
     */
    public static Bundle getAlbumBundle(String title, int maxPage) {
        // Multi-select album: isAlbum is true, maxPage caps the selection, and the send string and
        // 1:1 crop are used as defaults.
        return getAlbumBundle(true, title, maxPage, InitHelper.getInstance().getApplication().getString(R.string.str_send), CropImageView.CropMode.RATIO_1_1);
    }

    /**
     * Multi-select album with a caller-supplied button label and a fixed 1:1 crop.
     */
    public static Bundle getAlbumBundle(String title, int maxPage, String buttonString) {
        return getAlbumBundle(true, title, maxPage, buttonString, CropImageView.CropMode.RATIO_1_1);
    }

    /**
     * All getAlbumBundle overloads end here, so the five bundle keys are written in this one
     * place. Whatever screen reads the bundle must use these exact key strings.
     */
    public static Bundle getAlbumBundle(boolean isAlbum, String title, int maxPage, String buttonString, CropImageView.CropMode cropMode) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("Album_Key", isAlbum);
        bundle.putString("Album_Title_Key", title);
        bundle.putInt("Album_Max_Page_Key", maxPage);
        bundle.putString("Album_Button_String_Key", buttonString);
        // The crop mode is stored as its integer id from getId, not as the enum itself, so the
        // reader has to map the int back.
        bundle.putInt("Album_Crop_Mode_Key", cropMode.getId());
        return bundle;
    }

    /**
     * 获取验证码类型
     *
     * @param type
     * @return
     */
    public static MobileUseType getMobileUseType(String type) {
        // Exact, case-sensitive matching on each enum's type value. A value that matches none
        // returns null, and a null type throws, so callers must guard both.
        if (type.equals(MobileUseType.ForgetPwd.getTypeValue()))
            return MobileUseType.ForgetPwd;
        else if (type.equals(MobileUseType.Register.getTypeValue()))
            return MobileUseType.Register;
        else if (type.equals(MobileUseType.UpdatePwd.getTypeValue()))
            return MobileUseType.UpdatePwd;
        else if (type.equals(MobileUseType.MobileOld.getTypeValue()))
            return MobileUseType.MobileOld;
        else if (type.equals(MobileUseType.MobileNew.getTypeValue()))
            return MobileUseType.MobileNew;
        else return null;
    }

    /**
     * 获取聊天类型
     *
     * @param chatType
     * @return
     */
    public static ChatType getChatType(int chatType) {
        // Compares against each ChatType's chat value in turn. An unknown number returns null
        // instead of a default.
        if (chatType == ChatType.Suffer.getChatValue())
            return ChatType.Suffer;
        else if (chatType == ChatType.Doctor.getChatValue())
            return ChatType.Doctor;
        else if (chatType == ChatType.GroupChat.getChatValue())
            return ChatType.GroupChat;
        return null;
    }

    /**
     * 获取好友类型
     *
     * @param type
     * @return
     */
    public static FriendType getFriendType(String type) {
        // Empty or null input and any unrecognised value both map to FriendType.Empty, so this
        // never returns null.
        if (TextUtils.isEmpty(type)) return FriendType.Empty;
        else if (type.equals(FriendType.Suffer.getTypeValue()))
            return FriendType.Suffer;
        else if (type.equals(FriendType.Doctor.getTypeValue()))
            return FriendType.Doctor;
        else return FriendType.Empty;
    }

    /**
     * 获取音频来源类型
     *
     * @param type
     * @return
     */
    public static AudioDBHelper.AudioSourceType getAudioSourceType(int type) {
        // Only Sleep and Case are matched explicitly. Every other int, including unknown ones, is
        // treated as Normal.
        if (type == AudioDBHelper.AudioSourceType.Sleep.getType())
            return AudioDBHelper.AudioSourceType.Sleep;
        else if (type == AudioDBHelper.AudioSourceType.Case.getType())
            return AudioDBHelper.AudioSourceType.Case;
        else
            return AudioDBHelper.AudioSourceType.Normal;
    }

    /**
     * 音频类型获取
     *
     * @param type
     * @return
     */
    public static AudioType getAudioType(String type) {
        // This mapper accepts null: only an exact match on the Sleep type gives Sleep, and
        // everything else is Normal.
        if (type != null && type.equals(AudioType.Sleep.getType())) {
            return AudioType.Sleep;
        }
        return AudioType.Normal;
    }

    /**
     * 是否收费获取
     *
     * @param type
     * @return
     */
    public static ClinicsFreeType getClinicsFreeType(String type) {
        // The default is Free. Matching ignores case, so "CHARGE" and "charge" resolve alike if
        // Charge's type is "charge". type must not be null.
        ClinicsFreeType freeType = ClinicsFreeType.Free;
        if (type.equalsIgnoreCase(ClinicsFreeType.Charge.getType()))
            freeType = ClinicsFreeType.Charge;
        else if (type.equalsIgnoreCase(ClinicsFreeType.TimeCharge.getType()))
            freeType = ClinicsFreeType.TimeCharge;
        else if (type.equalsIgnoreCase(ClinicsFreeType.Free.getType()))
            freeType = ClinicsFreeType.Free;
        else if (type.equalsIgnoreCase(ClinicsFreeType.Day.getType()))
            freeType = ClinicsFreeType.Day;
        else if (type.equalsIgnoreCase(ClinicsFreeType.Clinicsing.getType()))
            freeType = ClinicsFreeType.Clinicsing;
        else if (type.equalsIgnoreCase(ClinicsFreeType.Single.getType()))
            freeType = ClinicsFreeType.Single;
        return freeType;
    }

    /**
     * 手机号码替换
     *
     * @param mobileCode
     * @return
     */
    public static String getMobileAsXX(String mobileCode) {
        // Null or empty input gives an empty string.
        if (TextUtils.isEmpty(mobileCode)) return "";
        // Numbers shorter than 7 characters are returned unmasked, because substring(7) would
        // otherwise throw.
        if (mobileCode.length() < 7) {
            return mobileCode;
        }
        // Keeps the first three characters, replaces characters 3 to 6 with four asterisks, and
        // keeps the rest. For example "12345678901" becomes "123****8901".
        return mobileCode.substring(0, 3) + "****" + mobileCode.substring(7);
    }

    /**
     * 名称显示
     *
     * @param userInfo
     * @return
     */
    public static String getShowName(KnowUser userInfo) {
        // Priority is true name, then nickname, then the user number as text. A null user gives an
        // empty string.
        if (userInfo == null) return "";
        else if (!TextUtils.isEmpty(userInfo.getTrueName()))
            return userInfo.getTrueName();
        else if (!TextUtils.isEmpty(userInfo.getNickName()))
            return userInfo.getNickName();
        else return String.valueOf(userInfo.getUserNumber());
    }

    /**
     * 名称显示
     *
     * @param userInfo
     * @return
     */
    public static String getShowName(UserMember userInfo) {
        // Unlike the KnowUser overload, a non-empty remark wins over true name and nickname. The
        // user number is the last fallback.
        if (userInfo == null) return "";
        else if (!TextUtils.isEmpty(userInfo.getRemarks()))
            return userInfo.getRemarks();
        else if (!TextUtils.isEmpty(userInfo.getTrueName()))
            return userInfo.getTrueName();
        else if (!TextUtils.isEmpty(userInfo.getNickName()))
            return userInfo.getNickName();
        else return String.valueOf(userInfo.getUserNumber());
    }

    /**
     * 名称显示
     *
     * @param userInfo
     * @return
     */
    public static String getShowName(AuthFriend userInfo) {
        // Same order as for KnowUser, but the final fallback is the friend's user number.
        if (userInfo == null) return "";
        else if (!TextUtils.isEmpty(userInfo.getTrueName()))
            return userInfo.getTrueName();
        else if (!TextUtils.isEmpty(userInfo.getNickName()))
            return userInfo.getNickName();
        else return String.valueOf(userInfo.getFriendUserNumber());
    }

    /**
     * 名称显示
     *
     * @param userInfo
     * @return
     */
    public static synchronized String getShowName(FriendMember userInfo) {
        // Same priority as the UserMember overload, written as nested ternaries: remarks, then
        // true name, then nickname, then the friend user number.
        if (userInfo == null) return "";
        boolean hasRemarks = !TextUtils.isEmpty(userInfo.getRemarks());
        boolean hasTrueName = !TextUtils.isEmpty(userInfo.getTrueName());
        boolean hasNickName = !TextUtils.isEmpty(userInfo.getNickName());
        return hasRemarks ? userInfo.getRemarks() : (hasTrueName ? userInfo.getTrueName() : (hasNickName ? userInfo.getNickName() : String.valueOf(userInfo.getFriendUserNumber())));
    }

    /**
     * 名称显示
     *
     * @param userInfo
     * @return
     */
    public static String getShowName(UserBaseInfo userInfo) {
        // True name, then nickname, then user number. A null user gives an empty string.
        if (userInfo == null) return "";
        boolean hasTrueName = !TextUtils.isEmpty(userInfo.getTrueName());
        boolean hasNickName = !TextUtils.isEmpty(userInfo.getNickName());
        return hasTrueName ? userInfo.getTrueName() : (hasNickName ? userInfo.getNickName() : String.valueOf(userInfo.getUserNumber()));
    }

    /**
     * 名称显示
     *
     * @param userInfo
     * @return
     */
    public static String getShowName(DoctorInfo userInfo) {
        // Same rule as the UserBaseInfo overload, applied to a doctor record.
        if (userInfo == null) return "";
        boolean hasTrueName = !TextUtils.isEmpty(userInfo.getTrueName());
        boolean hasNickName = !TextUtils.isEmpty(userInfo.getNickName());
        return hasTrueName ? userInfo.getTrueName() : (hasNickName ? userInfo.getNickName() : String.valueOf(userInfo.getUserNumber()));
    }

    /**
     * 获取文章地址ID
     *
     * @param url
     * @return
     */
    public static long getArticleID(String url) {
        // A scheme is added first so that links stored without one still match the anchored
        // pattern below.
        if (!url.startsWith("http://") && !url.startsWith("https://"))
            url = "http://" + url;
        String regex = "^https?://www\\.clinic-articles\\.example/articles/(\\d+)";
        Pattern pattern = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
        Matcher m = pattern.matcher(url);
        long articleID = 0;
        // No match, or digits that safeLong cannot parse, leave the result at 0. Callers should
        // treat 0 as "not an article link".
        if (m.find()) {
            articleID = StringUtils.safeLong(m.group(1), 0);
        }
        return articleID;
    }

    /**
     * 获取通讯好友（去除联系人重复）
     *
     * @param context
     * @return
     */
    public static Map<String, String> getMobiles(Context context) {
        // The map from the device contacts is changed in place below: entries already known are
        // removed, and what remains is returned.
        Map<String, String> mobilesTemp = AGContacts.getMobileMaps(context);
        // Returns null when there are no contacts at all.
        if (mobilesTemp == null || mobilesTemp.size() == 0) return null;
        List<String> mobiles = DataHelper.getInstance().getContactMobile();
        if (mobiles == null || mobiles.size() == 0) {
            //尚未保存过联系人号码，全部保存并返回
            DataHelper.getInstance().setContactMobile(getKeyList(mobilesTemp));
            // On the first run the whole contact map is returned, and all its keys become the
            // stored list.
            return mobilesTemp;
        } else {
            //已保存过联系人号码，只返回新增的号码
            Iterator<String> iterator = mobiles.iterator();
            // The loop walks the stored list and removes from the map, never from the list it is
            // iterating, so no concurrent-modification error occurs.
            while (iterator.hasNext()) {
                String mobile = iterator.next();
                if (mobilesTemp.containsKey(mobile))
                    mobilesTemp.remove(mobile);
            }
            // Returns null when no number is new, so "nothing new" and "no contacts" look the same
            // to callers.
            if (mobilesTemp.size() == 0) return null;
            else {
                // The stored list grows by the new keys and is saved again. Numbers returned once
                // are therefore filtered out of every later call.
                mobiles.addAll(getKeyList(mobilesTemp));
                DataHelper.getInstance().setContactMobile(mobiles);
                return mobilesTemp;
            }
        }
    }

    /**
     * 获取所有Key
     *
     * @param map
     * @return
     */
    public static List<String> getKeyList(Map<String, String> map) {
        // Returns null rather than an empty list for an empty map. getMobiles only calls this
        // after a size check, so it always gets a list there.
        if (map == null || map.size() == 0) return null;
        List<String> keys = new ArrayList<>();
        Iterator<String> iterator = map.keySet().iterator();
        while (iterator.hasNext()) {
            keys.add(iterator.next());
        }
        return keys;
    }

    /**
     * 获取消息类型标题
     *
     * @param type
     * @return
     */
    public static String getMessageTitle(String type) {
        // Empty input and any push type other than the three listed give an empty title.
        if(TextUtils.isEmpty(type))
        {
            return "";
        }
        // Each known push action maps to a fixed display title. Matching is exact and
        // case-sensitive.
        if (type.equals(PushActionType.FriendApply.getTypeValue()))
            return "好友添加";
        else if (type.equals(PushActionType.FriendAuthPass.getTypeValue()))
            return "好友审核";
        else if (type.equals(PushActionType.DoctorAuthNote.getTypeValue()))
            return "医生资料审核";
        return "";
    }

    /**
     * 字母垂直显示
     *
     * @param src
     * @return
     */
    public static String getStringLine(String src) {
        // Empty or null input gives an empty string.
        if (TextUtils.isEmpty(src)) return "";
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < src.length(); i++) {
            sb.append(src.charAt(i));
            // A newline goes between characters but not after the last one. For example "abc"
            // becomes "a\nb\nc".
            if (i < src.length() - 1) {
                sb.append("\n");
            }
        }
        return sb.toString();
    }

    /**
     * 分享使用
     *
     * @param context
     * @param shareInfo
     */
    public static void share(Context context, AppShare shareInfo) {
        String shareTitle = shareInfo.getTitle();
        String content = shareInfo.getContent();
        String url = shareInfo.getUrl();
        String imgUrl = shareInfo.getImage();
        // An empty title or content is replaced with a single space, so the share payload never
        // carries an empty string in these fields.
        shareTitle = TextUtils.isEmpty(shareTitle) ? " " : shareTitle;
        content = TextUtils.isEmpty(content) ? " " : content;

        ShareInfo info = new ShareInfo();
        info.setAppName(context.getString(R.string.yss_app));
        info.setCode("");
        info.setContent(content);
        // The icon is found by mipmap name at runtime rather than through a generated R constant.
        info.setIconId(AGResource.getMipMapByName(context, "yss_icon"));
        info.setContext(context);
        info.setImgUrl(imgUrl);
        info.setPlatform(shareInfo.getPlatform());
        info.setShareTitle(shareTitle);
        info.setSilent(false);
        // The same URL is used both as the share link and as the web URL.
        info.setUrl(url);
        info.setWebUrl(url);
        info.setMusicUrl(shareInfo.getMusicDataUrl());
        info.setShareTheme(OnekeyShareTheme.CLASSIC);
        info.setWechatTitleToContent(false);
        info.setHasButton(false);
        info.setHasTopTitle(true);

        // The ShareInfo must be fully filled before this call, because the share UI is opened from
        // it here.
        AGShare.showOnekeyshare(info);
    }

    private static CustomerPlatform getCustomerPlatform(String logo, String name, View.OnClickListener listener) {
        // Bundles a logo, a name and a click listener into one custom share platform entry.
        CustomerPlatform platform = new CustomerPlatform();
        platform.setCustomerLogo(logo);
        platform.setCustomerName(name);
        platform.setCustomerListener(listener);
        return platform;
    }

    /**
     * 获取交易类型显示图标
     *
     * @param type
     * @return
     */
    public static int getTransactionTypeImage(String type) {
        // Empty or null types use the same icon as Balance and as any unmatched type.
        if (TextUtils.isEmpty(type))
            return R.mipmap.account_icon_2;
        else if (type.equals(TransactionType.ClinicsMoney.getType()))
            return R.mipmap.account_icon_1;
        else if (type.equals(TransactionType.Balance.getType()))
            return R.mipmap.account_icon_2;
        else if (type.equals(TransactionType.AssistantMoney.getType()))
            return R.mipmap.account_icon_3;
        else if (type.equals(TransactionType.TeacherMoney.getType()))
            return R.mipmap.account_icon_4;
        else if (type.equals(TransactionType.CommentMoney.getType()))
            return R.mipmap.account_icon_5;
        else if (type.equalsIgnoreCase(TransactionType.CaseBuy.getType()) || type.equalsIgnoreCase(TransactionType.CaseGet.getType()))
            return R.mipmap.account_icon_6;
        else if (type.equalsIgnoreCase(TransactionType.MavinGet.getType()) || type.equalsIgnoreCase(TransactionType.MavinSubscribe.getType()))
            return R.mipmap.account_icon_7;
        else if (type.equals(TransactionType.GetError.getType()))
            return R.mipmap.account_icon_2;
        else if (type.equals(TransactionType.LuckDraw.getType()))
            return R.mipmap.account_icon_8;
        else if (type.equals(TransactionType.ZiXunGet.getType()))
            return R.mipmap.account_icon_1;
        return R.mipmap.account_icon_2;
    }

    /**
     * 检查APP版本自动更新
     *
     * @param activity
     * @param isClick
     */
    public static void checkAppUpdate(Activity activity, boolean isClick) {
        // The update parameters come from the cached system settings held by DataHelper, not from
        // a new request. null is emitted when no settings are cached.
        Observable.create(new Observable.OnSubscribe<AppUpdateInfo>() {
            @Override
            public void call(Subscriber<? super AppUpdateInfo> subscriber) {
                SystemSettingInfo systemSettingInfo = DataHelper.getInstance().getSystemSettingInfo();
                subscriber.onNext(systemSettingInfo == null ? null : systemSettingInfo.getUpdateParam());
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<AppUpdateInfo>(appUpdateInfo -> {
                        // No update data means nothing to offer. A toast saying the app is current
                        // appears only for a manual check (isClick), and automatic checks stay
                        // silent.
                        if (appUpdateInfo == null) {
                            if (isClick) {
                                Toast.ToastMessage(activity.getApplicationContext(), activity.getString(R.string.str_app_last_update));
                            }
                            return;
                        }
                        // An unparsable version becomes 0, so it always counts as not newer than
                        // the installed version code.
                        int newCode = StringUtils.SafeInt(appUpdateInfo.getVersion(), 0);
                        int nowCode = AGPackage.getPackageCode(activity);
                        // Same silent-or-toast rule as above when the server version is not
                        // higher. For example a server version of 12 with an installed code of 12
                        // shows nothing on an automatic check.
                        if (newCode <= nowCode) {
                            if (isClick) {
                                Toast.ToastMessage(activity.getApplicationContext(), activity.getString(R.string.str_app_last_update));
                            }
                            return;
                        }
                        String dateTime = AGSharedPreferences.getValueBySharePreference("app_update", activity);
                        // Automatic checks are skipped when DateUtil.isSameDay accepts the stored
                        // timestamp. A manual check always reaches the dialog.
                        if (DateUtil.isSameDay(dateTime) && !isClick)
                            return;
                        AppUpdateDialog appUpdateDialog = new AppUpdateDialog(activity);
                        appUpdateDialog.show();
                        appUpdateDialog.setAppUpdateInfo(appUpdateInfo);
                        // The timestamp is written only after the dialog is shown, so it records
                        // the last time the prompt appeared and drives the same-day check above.
                        AGSharedPreferences.setSharePReferencesValue("app_update", DateUtil.formatNowDateTime(), activity);
                }, activity));
    }

    /**
     * Dialog是否可以展示
     *
     * @param imPushInfo
     * @return
     */
    public static boolean dialogTimeAuth(IMPushInfo imPushInfo) {
        // A missing push or a non-positive v means no expiry, so the dialog may show.
        if (imPushInfo == null) return true;
        long vTime = imPushInfo.getV();
        if (vTime <= 0) return true;
        //现在时间
        long nowTime = DateUtil.getChinaTimeMillis() / 1000;
        return nowTime <= vTime;
    }

    /**
     * userTopView高度设置
     *
     * @param userTopView
     */
    public static void setUserTopViewHeight(UserTopView userTopView) {
        // The base height is 170 design units, scaled to the screen width by AutoUtils.
        int height = AutoUtils.getPercentWidthSize(170);
        // From API 21 the status bar height is added to the base height, while older versions add
        // nothing.
        int statusHeight = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? ScreenUtils.getStatusBarHeight(userTopView.getContext().getApplicationContext()) : 0;
        // Only the existing LayoutParams object is changed. It is not set back on the view here.
        userTopView.getLayoutParams().height = height + statusHeight;
    }
    /**
     * 获取咨询订单角色操作
     * @param type
     * @return
     */
    public static ClinicsOrderRole getClinicsOrderRole(String type) {
        // Empty input and any unmatched value both map to FinishFromClinicsRoom.
        if(TextUtils.isEmpty(type)) return ClinicsOrderRole.FinishFromClinicsRoom;
        else if(type.equals(ClinicsOrderRole.FinishFromOther.getType())) return ClinicsOrderRole.FinishFromOther;
        else if(type.equals(ClinicsOrderRole.TeacherAuth.getType())) return ClinicsOrderRole.TeacherAuth;
        return ClinicsOrderRole.FinishFromClinicsRoom;
    }

    /**
     * 地址ID截取（取最后一个逗号之后的部分）
     * @param idString
     * @return
     */
    public static long getLastAddressID(String idString) {
        if(TextUtils.isEmpty(idString)) return 0;
        //查找最后一个,所在的位置
        int index = idString.lastIndexOf(",");
        // With no comma the whole string is parsed. A trailing comma leaves an empty string, which
        // safeLong turns into 0.
        idString = index != -1 ? idString.substring(index + 1) : idString;
        return StringUtils.safeLong(idString,0);
    }

    /**
     * 获取专栏订阅类型
     * @param type
     * @return
     */
    public static ColumnSubscribeType getColumnSubscribeType(String type) {
        // Empty or unmatched values map to None, so this never returns null.
        if(TextUtils.isEmpty(type))
            return ColumnSubscribeType.None;
        else if(type.equals(ColumnSubscribeType.Popular.getType()))
            return ColumnSubscribeType.Popular;
        else if(type.equals(ColumnSubscribeType.Secret.getType()))
            return ColumnSubscribeType.Secret;
        return ColumnSubscribeType.None;
    }

    public static CropImageView.CropMode getCropMode(int mode) {
        // Maps a plain int to a crop mode, with both 1 and 2 giving 4:3. Any value outside 0 to 8
        // falls back to 1:1.
        switch (mode) {
            case 0:
                return CropImageView.CropMode.RATIO_FIT_IMAGE;
            case 1:
                return CropImageView.CropMode.RATIO_4_3;
            case 2:
                return CropImageView.CropMode.RATIO_4_3;
            case 3:
                return CropImageView.CropMode.RATIO_1_1;
            case 4:
                return CropImageView.CropMode.RATIO_16_9;
            case 5:
                return CropImageView.CropMode.RATIO_9_16;
            case 6:
                return CropImageView.CropMode.RATIO_FREE;
            case 7:
                return CropImageView.CropMode.RATIO_CUSTOM;
            case 8:
                return CropImageView.CropMode.CIRCLE;
            default:
                return CropImageView.CropMode.RATIO_1_1;
        }
    }

    /**
     * 获取病例状态
     * @param type
     * @return
     */
    public static CasesState getCasesState(String type) {
        // Matching ignores case, and unmatched values default to Draft. type must not be null.
        if(type.equalsIgnoreCase(CasesState.Draft.getType()))
            return CasesState.Draft;
        else if(type.equalsIgnoreCase(CasesState.Authing.getType()))
            return CasesState.Authing;
        else if(type.equalsIgnoreCase(CasesState.WaitReport.getType()))
            return CasesState.WaitReport;
        else if(type.equalsIgnoreCase(CasesState.Reported.getType()))
            return CasesState.Reported;
        else if(type.equalsIgnoreCase(CasesState.Published.getType()))
            return CasesState.Published;
        return CasesState.Draft;
    }

    /**
     * 获取文章，专栏订阅状态
     * @param subscribeType
     * @return
     */
    public static SubscribeType getSubscribeType(int subscribeType) {
        // Compares against the int codes for Subscribed and UnSubscribed. Any other number means
        // All.
        if(subscribeType == SubscribeType.Subscribed.getType())
            return SubscribeType.Subscribed;
        else if(subscribeType == SubscribeType.UnSubscribed.getType())
            return SubscribeType.UnSubscribed;
        return SubscribeType.All;
    }
    /**
     * 时间显示
     * @param second
     * @return
     */
    public static String getSecondString(int second) {
        // Integer division gives whole minutes, and the remainder is the leftover seconds.
        int minute = second/60;
        second = second - minute * 60;
        // Both parts are zero-padded to two digits. For example 125 gives "02:05", and minutes of
        // 100 or more print in full, so 6000 gives "100:00".
        return String.format(Locale.CHINA,"%02d:%02d",minute,second);
    }
    /**
     * 判断定位服务是否开启
     *
     * @return true 表示开启
     */
    public static boolean isLocServiceEnable(Context context) {
        LocationManager locationManager
                = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // The service counts as on when either the GPS or the network provider is enabled. Other
        // providers are not checked.
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (gps || network) {
            return true;
        }
        return false;
    }
    /**
     * 检查权限操作状态
     *
     * @param context
     * @param op
     * @param opString
     * @return
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static int checkOp(Context context, int op,String opString) {
        //判断当前运行系统版本，Kitkat 是4.4，也以为这个起，才有相关的方法判断
        if (Build.VERSION.SDK_INT >= 19) {
            // On API 19 and up the checkOp(int, int, String) method of AppOpsManager is called by
            // reflection. It takes the numeric op, Binder.getCallingUid() and this package name,
            // and its int result is returned directly.
            AppOpsManager manager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            Class clazz = manager.getClass();
            try {
                Method method = clazz.getDeclaredMethod("checkOp", int.class, int.class, String.class);
                return (int) method.invoke(manager, op,
                        Binder.getCallingUid(), context.getPackageName());
            } catch (Exception e) {
                // If reflection fails, the error is only printed and control falls through to the
                // compat path.
                e.printStackTrace();
            }
        }
        //反射调用失败时，使用下面的方法
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            return AppOpsManagerCompat.noteOp(context,opString,context.getApplicationInfo().uid,context.getPackageName());
        // -1 means no check could be made: below API 23 after a failed reflection call, or below
        // API 19.
        return -1;
    }

    /**
     * 客服电话
     * @param context
     */
    public static void callPhone400(final Activity context) {
        // A confirm dialog shows the number with its hyphens. Only OK places the call, with the
        // digits alone.
        DialogHelper.getInstance().showConfirmDialog(context,"400-1234567",null,"呼叫","取消",0,new ConfirmDialog.IConfirmDialog(){

            @Override
            public void onOKClick() {
                // Dialling goes through AGActivity.callPhone with the hyphen-free form of the
                // number shown in the dialog.
                AGActivity.callPhone(context,"4001234567");
            }

            // Cancel does nothing beyond what the dialog does on its own.
            @Override
            public void onCancelClick() {

            }
        });
    }

    /**
     * 获取主页tab页Index
     * @param tabType
     * @return
     */
    public static int getMainTabIndex(BaseMainActivity.MainTabType tabType) {
        // Tab_Message and any tab that is not matched give index 0.
        int index = 0;
        if (tabType == BaseMainActivity.MainTabType.Tab_Message)
            index = 0;
        else if (tabType == BaseMainActivity.MainTabType.Tab_Contact)
            index = 1;
        else if (tabType == BaseMainActivity.MainTabType.Tab_Customer && BaseApplication.getInstance().showMedicineView())
            index = 2;
        else if (tabType == BaseMainActivity.MainTabType.Tab_Found)
            index = (BaseApplication.getInstance().showMedicineView() ? 1 : 0) + 2;
        else if (tabType == BaseMainActivity.MainTabType.Tab_Mine)
            index = (BaseApplication.getInstance().showMedicineView() ? 1 : 0) + 3;
        return index;
    }
    /**
     * 设置View Margin
     *
     * @param v
     * @param l
     * @param r
     * @param t
     * @param b
     */
    public static ViewGroup.LayoutParams setViewMargin(View v, int l, int r, int t, int b) {
        // A null view gives null, and nothing is changed.
        if (v == null) {
            return null;
        }
        ViewGroup.LayoutParams p = v.getLayoutParams();
        // Parameters arrive as left, right, top, bottom but setMargins takes left, top, right,
        // bottom, which is why r and t swap places in the calls.
        if (p instanceof ViewGroup.MarginLayoutParams) {
            p = (ViewGroup.MarginLayoutParams) p;
            ((ViewGroup.MarginLayoutParams) p).setMargins(l, t, r, b);
            v.setLayoutParams(p);
        } else {
            // Params without margins are replaced by a MarginLayoutParams copy that keeps their
            // width and height. The view's params must not be null here.
            p = new ViewGroup.MarginLayoutParams(p);
            ((ViewGroup.MarginLayoutParams) p).setMargins(l, t, r, b);
            v.setLayoutParams(p);
        }
        // Returns the params now set on the view, which are always margin params.
        return p;
    }
    /**
     * 拆算相差年限
     *
     * @param birthday
     * @return
     */
    public static int getTimeYear(String birthday) {
        if(TextUtils.isEmpty(birthday))
        {
            return 0;
        }
        // Only the "yyyy-MM-dd" form is accepted. A parse failure, including a null from parse,
        // reaches the catch and gives 0.
        SimpleDateFormat dfs = new SimpleDateFormat("yyyy-MM-dd");
        Long beginTime = 0L;
        try {
            beginTime = dfs.parse(birthday).getTime();
            Long endTime = DateUtil.getChinaTimeMillis();
            // A birthday now or in the future gives 0.
            if(beginTime>=endTime)
            {
                return 0;
            }
            // Whole days are divided by 365 without a leap-year adjustment. For example a gap of
            // 730 days gives 2, and 729 days gives 1.
            return (int) (((endTime - beginTime) / (1000 * 60 * 60 * 24))/ 365L);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * 验证码获取
     * @param response
     * @return
     */
    public static String getMobileValidCode(SendMobileResponse response) {
        if(response == null) return "";
        return "";
    }
}
