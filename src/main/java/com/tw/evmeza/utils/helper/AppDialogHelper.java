/*
 * Shows the app's confirmation dialogs and carries out what their confirm button asks for. That
 * covers opening the certification screen, signing out after the account is taken over or removed,
 * saving chat messages as quick inputs, confirming a pharmacy change, requesting or cancelling a
 * medicine stock-up, and redeeming lucky-draw prizes. Most public methods pass texts and a
 * callback to DialogHelper.showConfirmDialog and do their work in onOKClick. Requests go through
 * ServiceFactory with a ProgressSubscriber bound to the passed context, and results reach the
 * caller's listener. Stored user state is read from DataHelper. One lazily created instance is
 * shared, and its only instance state is the account dialog.
 */
package com.tw.evmeza.utils.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.ag.common.helper.ActivityHelper;
import com.ag.common.http.model.CommonJson;
import com.ag.common.other.AGActivity;
import com.ag.common.other.Toast;
import com.ag.http.subscribers.ProgressSubscriber;
import com.ag.http.subscribers.SubscriberOnNextListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hyphenate.chat.EMClient;
import com.tw.evmeza.R;
import com.tw.evmeza.ui.usercenter.luckdraw.EditLuckDrawContactActivity;
import com.tw.evmeza.ui.usercenter.userinfo.DoctorAptitudeActivity;
import com.tw.evmeza.ui.usercenter.userinfo.UserLoginActivity;
import com.tw.evmeza.utils.config.MyApplication;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.clinics.medicine.MedicineData;
import com.brabelor.library.model.clinics.medicine.StockUpReq;
import com.brabelor.library.model.clinics.medicine.StockUpRes;
import com.brabelor.library.model.common.UserConfigInfo;
import com.brabelor.library.model.enums.ModularKeyType;
import com.brabelor.library.model.enums.ModularType;
import com.brabelor.library.model.enums.QuickInputType;
import com.brabelor.library.model.enums.VerifyState;
import com.brabelor.library.model.eventbus.UpdateMedicineStateEvent;
import com.brabelor.library.model.luckdraw.LuckDrawIDReq;
import com.brabelor.library.model.luckdraw.LuckDrawRes;
import com.brabelor.library.modules.player.service.PlaybackService;
import com.brabelor.library.utils.config.BaseApplication;
import com.brabelor.library.utils.helper.BaseDialogHelper;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.utils.helper.DialogHelper;
import com.brabelor.library.utils.helper.NewFriendHelper;
import com.brabelor.library.widgets.dialog.ConfirmDialog;
import com.brabelor.library.widgets.dialog.QuickInputDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * <p>应用通用对话框：医师认证、账号冲突/移除、快捷输入、更换药房、药品备货、抽奖兑换</p>
 */
public class AppDialogHelper extends BaseDialogHelper {

    /**
     * volatile is what makes the double-checked locking in getInstance correct: without it,
     * another thread could see a non-null reference to an object whose constructor has not
     * finished.
     */
    private static volatile AppDialogHelper instance = null;

    /**
     * The account dialog currently shown, so repeated conflict or removal notices stack no second
     * one.
     */
    private ConfirmDialog mAccountDialog;

    private AppDialogHelper() {
    }

    /**
     * The outer check skips the lock once the instance exists. The inner check stops two threads
     * that both saw null from each creating an instance.
     */
    public static AppDialogHelper getInstance() {
        if (null == instance) {
            synchronized (AppDialogHelper.class) {
                if (null == instance) {
                    instance = new AppDialogHelper();
                }
            }
        }
        return instance;
    }

    /**
     * The button text colour shared by every dialog here. It comes from the application's
     * resources, so it does not depend on the context passed in.
     */
    private int getButtonColor() {
        return MyApplication.getInstance().getResources().getColor(R.color.color_font_dark_gray);
    }

    /**
     * 医生是否已通过资质认证
     */
    public boolean isDoctorAuth() {
        // Calling equals on the enum's value rather than on the stored state means a null stored
        // state gives false instead of throwing. Any state other than Verify_Pass counts as not
        // certified.
        return VerifyState.Verify_Pass.getVerifyValue().equals(DataHelper.getInstance().getDoctorVerifyState());
    }

    /**
     * 需要资质认证的功能：审核中只提示，否则引导去认证
     */
    public void showDoctorAptitudeDialog(Context context) {
        // With no context nothing is shown, and the certification screen cannot be opened either.
        if (context == null) {
            return;
        }
        String state = DataHelper.getInstance().getDoctorVerifyState();
        // Both the first review and a repeated review only get an information dialog. Its single
        // button is "知道了", with no cancel text and a null callback, so pressing it just closes the
        // dialog.
        if (VerifyState.Verify_Now.getVerifyValue().equals(state) || VerifyState.AgainVerify_Now.getVerifyValue().equals(state)) {
            DialogHelper.getInstance().showConfirmDialog(context, "您的医师资质正在审核中", "审核通过后即可使用该功能",
                    "知道了", null, getButtonColor(), null);
            return;
        }
        // Every other state, including null or any failed state, falls through to this prompt.
        // Only the OK button acts, by opening the certification screen; cancel does nothing.
        DialogHelper.getInstance().showConfirmDialog(context, "您还未通过医师资质认证", "认证通过后即可使用该功能",
                "去认证", "取消", getButtonColor(), new ConfirmDialog.IConfirmDialog() {
                    @Override
                    public void onOKClick() {
                        showDoctorAptitudeActivity(context);
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
    }

    /**
     * 进入主页时提示去完成资质认证
     */
    public void showDoctorAuthDialog(Activity activity) {
        // A dialog needs a live window, so a null or finishing activity gets no prompt at all.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        DialogHelper.getInstance().showConfirmDialog(activity, "完成医师资质认证", "认证通过后即可使用问诊、视频等全部服务",
                "去认证", "以后再说", getButtonColor(), new ConfirmDialog.IConfirmDialog() {
                    @Override
                    public void onOKClick() {
                        showDoctorAptitudeActivity(activity);
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
    }

    /**
     * An Activity context opens the screen through AGActivity in its own task. Any other context,
     * such as the application, needs FLAG_ACTIVITY_NEW_TASK, because Android requires that flag to
     * start an activity from a non-activity context.
     */
    private void showDoctorAptitudeActivity(Context context) {
        if (context instanceof Activity) {
            AGActivity.showActivity((Activity) context, DoctorAptitudeActivity.class);
        } else {
            Intent intent = new Intent(context, DoctorAptitudeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * 账号在其他设备登录
     */
    public void showConflictDialog(Activity activity) {
        showAccountDialog(activity, "您的账号已在其他设备登录，请重新登录");
    }

    /**
     * 账号已被移除
     */
    public void showAccountRemovedDialog(Activity activity) {
        showAccountDialog(activity, "您的账号已被移除，请重新登录");
    }

    /**
     * The session is over either way: the only button signs out on this device and opens the
     * login screen. Without an activity to show on, the sign-out happens at once.
     */
    private void showAccountDialog(Activity activity, String title) {
        // While one account dialog is visible, a further notice is ignored. A dialog that was
        // dismissed (isShowing false) does not block a new one.
        if (mAccountDialog != null && mAccountDialog.isShowing()) {
            return;
        }
        // With no usable activity the notice cannot be shown, but the session still ends.
        if (activity == null || activity.isFinishing()) {
            signOut();
            return;
        }
        // onOKClick clears the field before signing out, so a conflict after the next login can
        // show a dialog again. The empty onCancelClick is never reached in practice: there is no
        // cancel button, and back is disabled below.
        mAccountDialog = new ConfirmDialog(activity, new ConfirmDialog.IConfirmDialog() {
            @Override
            public void onOKClick() {
                mAccountDialog = null;
                signOut();
            }

            @Override
            public void onCancelClick() {

            }
        });
        // The dialog is shown first and then given its title, no message, one "重新登录" button and
        // the shared colour. setBackCancel(false) keeps the back key from closing it.
        mAccountDialog.show();
        mAccountDialog.setTitle(title);
        mAccountDialog.setMsg(null);
        mAccountDialog.setCancelText(null);
        mAccountDialog.setOKText("重新登录");
        mAccountDialog.setButtonTextColor(getButtonColor());
        mAccountDialog.setBackCancel(false);
    }

    /**
     * Local sign-out, as the settings screen does after logging out: stops the playback timer,
     * clears the chat session, the stored user and friend data, closes every screen and opens the
     * login screen.
     */
    private void signOut() {
        // The playback timer is closed before the service stops. A null service is skipped, but
        // stopPlaybackService is still called.
        BaseApplication application = BaseApplication.getInstance();
        PlaybackService playbackService = application.getPlaybackService();
        if (playbackService != null) {
            playbackService.closeTimer();
        }
        application.stopPlaybackService();
        EMClient.getInstance().logout(false);
        // Stored user info and friend data are cleared before the screens close, so nothing
        // reopened afterwards sees the old account.
        DataHelper.getInstance().clearInfo();
        NewFriendHelper.getInstance().clearData();
        // Every tracked activity is finished first, leaving the login screen as the only one. It
        // is started from the application context, which requires NEW_TASK.
        ActivityHelper.getInstance().finishAllActivity();
        Intent intent = new Intent(application, UserLoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        application.startActivity(intent);
    }

    /**
     * 将选中的文字消息加入快速输入
     *
     * @param messages    选中的文字消息
     * @param onlyCommon  true 直接加入快捷回复；false 选择加入快捷回复或诊断信息
     * @param listener    保存成功后回调所选的类型
     */
    public void quickInputDialog(Context context, List<String> messages, boolean onlyCommon, SubscriberOnNextListener<QuickInputType> listener) {
        // A null or empty selection does nothing: no dialog, no request and no listener call.
        if (messages == null || messages.isEmpty()) {
            return;
        }
        // onlyCommon skips the chooser and saves straight to the Common type.
        if (onlyCommon) {
            saveQuickInputs(context, QuickInputType.Common, messages, listener);
            return;
        }
        QuickInputDialog quickInputDialog = new QuickInputDialog(context);
        // The chooser hands the picked type to saveQuickInputs, and the captured message list is
        // saved under that type.
        quickInputDialog.setQuickInputItemClick(quickInputType -> saveQuickInputs(context, quickInputType, messages, listener));
        quickInputDialog.show();
    }

    /**
     * Appends the messages to the stored list of the chosen type and saves it on the server; the
     * local copy changes only after the server accepts it.
     */
    private void saveQuickInputs(Context context, QuickInputType quickInputType, List<String> messages, SubscriberOnNextListener<QuickInputType> listener) {
        // DiagnoseInfo is stored under the QuickReply_Diagnose key, and every other type, Common
        // included, under QuickReply. Both keys live in the QuickReply module.
        ModularKeyType keyType = quickInputType == QuickInputType.DiagnoseInfo ? ModularKeyType.QuickReply_Diagnose : ModularKeyType.QuickReply;
        Gson gson = new Gson();
        List<String> values = new ArrayList<>();
        UserConfigInfo saved = DataHelper.getInstance().getUserConfigInfo(ModularType.QuickReply, keyType);
        // The stored value is a JSON array of strings, and a missing or empty value starts an
        // empty list. For example, stored ["a","b"] plus messages ["c"] gives ["a","b","c"].
        // Duplicates are kept: adding "a" again gives ["a","b","a"].
        if (saved != null && !TextUtils.isEmpty(saved.getValue())) {
            List<String> old = gson.fromJson(saved.getValue(), new TypeToken<ArrayList<String>>() {
            }.getType());
            // Gson returns null for a JSON null, so that case also starts from an empty list.
            if (old != null) {
                values.addAll(old);
            }
        }
        values.addAll(messages);
        // The exact JSON sent is kept in a final variable so the success callback stores the same
        // text locally.
        final String value = gson.toJson(values);

        UserConfigInfo info = new UserConfigInfo();
        info.setModularName(ModularType.QuickReply.getType());
        info.setName(keyType.getType());
        info.setValue(value);
        List<UserConfigInfo> configInfos = new ArrayList<>();
        configInfos.add(info);
        // The request carries only this one config entry. The toast uses the application context,
        // so it still shows if the calling screen has closed while the request ran.
        ServiceFactory.getInstance().getRxUserHttp().setUserConfig(configInfos, new ProgressSubscriber<CommonJson>(result -> {
            DataHelper.getInstance().setUserConfigInfo(ModularType.QuickReply, keyType, value);
            Toast.ToastMessage(context.getApplicationContext(), String.format("已添加到%s", quickInputType.getTypeValue()));
            if (listener != null) {
                listener.onNext(quickInputType);
            }
        }, context));
    }

    /**
     * 更换药房会清空已选药品，有已选药品时先确认
     */
    public void changeDrugStoreDialog(Context context, ConfirmDialog.IConfirmDialog iConfirmDialog) {
        // With no medicines selected there is nothing to lose, so the callback's onOKClick runs at
        // once without a dialog. Callers therefore put the actual change in onOKClick.
        if (DataHelper.getInstance().getMedicineDataCount() == 0) {
            if (iConfirmDialog != null) {
                iConfirmDialog.onOKClick();
            }
            return;
        }
        // Otherwise the caller's callback receives both the OK and the cancel click directly.
        DialogHelper.getInstance().showConfirmDialog(context, "更换药房将清空已选药品", "是否确定更换药房？",
                context.getString(R.string.str_ok), context.getString(R.string.str_cancel), getButtonColor(), iConfirmDialog);
    }

    /**
     * 库存不足：建议药房备货
     */
    public void showMedicineStockupDialog(Context context, MedicineData medicine, SubscriberOnNextListener<StockUpRes> listener) {
        // A null medicine shows nothing, because its name and ID are needed for the text and the
        // request.
        if (medicine == null) {
            return;
        }
        DialogHelper.getInstance().showConfirmDialog(context, "该药品库存不足", String.format("是否建议药房为「%s」备货？", medicine.getName()),
                "建议备货", context.getString(R.string.str_cancel), getButtonColor(), new ConfirmDialog.IConfirmDialog() {
                    @Override
                    public void onOKClick() {
                        // The request is built only when OK is pressed, and its result goes
                        // through onStockUpResult like a cancellation's.
                        ServiceFactory.getInstance().getRxMedicineHttp().stockup(getStockUpReq(medicine),
                                new ProgressSubscriber<>(res -> onStockUpResult(medicine, res, listener), context));
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
    }

    /**
     * 备货中：取消备货
     */
    public void showMedicineBackorderedDialog(Context context, MedicineData medicine, SubscriberOnNextListener<StockUpRes> listener) {
        if (medicine == null) {
            return;
        }
        // Here the OK button ("取消备货") is the one that cancels the stock-up, while the cancel
        // button ("再等等") leaves it as it is.
        DialogHelper.getInstance().showConfirmDialog(context, "该药品正在备货中", String.format("是否取消「%s」的备货？", medicine.getName()),
                "取消备货", "再等等", getButtonColor(), new ConfirmDialog.IConfirmDialog() {
                    @Override
                    public void onOKClick() {
                        // stockupCancel uses the same request shape and result path as stockup.
                        ServiceFactory.getInstance().getRxMedicineHttp().stockupCancel(getStockUpReq(medicine),
                                new ProgressSubscriber<>(res -> onStockUpResult(medicine, res, listener), context));
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
    }

    /**
     * Reads the pharmacy from DataHelper at the moment the request is built, which is when OK is
     * pressed, not when the dialog opened.
     */
    private StockUpReq getStockUpReq(MedicineData medicine) {
        StockUpReq req = new StockUpReq();
        req.setMedicineID(medicine.getID());
        req.setDrugStore(DataHelper.getInstance().mDrugStoreData);
        return req;
    }

    /**
     * Every open list or dialog showing this medicine takes the new stock state from the event; the
     * caller gets the result too.
     */
    private void onStockUpResult(MedicineData medicine, StockUpRes res, SubscriberOnNextListener<StockUpRes> listener) {
        // A null response posts no event and does not call the listener.
        if (res == null) {
            return;
        }
        // The event carries the medicine ID, arrival time and inventory state from the server's
        // response, so subscribers need not reload.
        EventBus.getDefault().post(new UpdateMedicineStateEvent(medicine.getID(), res.getArrivalTime(), res.getInventoryState()));
        if (listener != null) {
            listener.onNext(res);
        }
    }

    /**
     * 抽奖奖品折现到账户
     */
    public void discountLuckDrawDialog(Context context, LuckDrawRes luckDrawRes, SubscriberOnNextListener<CommonJson> listener) {
        if (luckDrawRes == null) {
            return;
        }
        // The amount is formatted with two decimals under Locale.CHINA, so the separator is a dot.
        // For example, money 12.5 shows as ￥12.50.
        DialogHelper.getInstance().showConfirmDialog(context, "奖品折现",
                String.format(Locale.CHINA, "奖品将折算为￥%.2f存入您的账户，确定折现吗？", luckDrawRes.getMoney()),
                "确定折现", context.getString(R.string.str_cancel), getButtonColor(), new ConfirmDialog.IConfirmDialog() {
                    @Override
                    public void onOKClick() {
                        LuckDrawIDReq req = new LuckDrawIDReq();
                        req.setLuckDrawResultID(luckDrawRes.getID());
                        // The request names the draw result by its ID. On success a toast shows,
                        // then the listener gets the server's response.
                        ServiceFactory.getInstance().getRxLuckDrawHttp().discount(req, new ProgressSubscriber<CommonJson>(json -> {
                            Toast.ToastMessage(context.getApplicationContext(), "折现成功");
                            if (listener != null) {
                                listener.onNext(json);
                            }
                        }, context));
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
    }

    /**
     * 领取奖品：填写联系方式
     */
    public void editLuckDrawDialog(Context context, LuckDrawRes luckDrawRes) {
        // The contact screen is opened with an Activity, so a non-activity context, or a null
        // result, shows no dialog.
        if (luckDrawRes == null || !(context instanceof Activity)) {
            return;
        }
        DialogHelper.getInstance().showConfirmDialog(context, "领取奖品", "领取奖品需要填写您的联系人和电话，以便为您寄送",
                "去填写", context.getString(R.string.str_cancel), getButtonColor(), new ConfirmDialog.IConfirmDialog() {
                    @Override
                    public void onOKClick() {
                        // The draw result's ID goes to the contact screen, so the filled-in
                        // contact belongs to this prize.
                        EditLuckDrawContactActivity.showActivity((Activity) context, luckDrawRes.getID());
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
    }
}
