/*
 * Shows a one-to-one chat with a non-doctor friend, with a web view header that reflects the
 * friend's consultation packages. getSufferConfig asks the server for the package state and loads
 * the returned HTML into that header. It runs when the member is set, after a free-message gift,
 * after the text-and-voice service ends and when a matching EventBus event arrives. It also clears
 * three flags, so confirmClinicsServer, which runs before each message refresh and on EventBus
 * events, sends at most one confirmation for each of those three package types per loaded state.
 * The page calls back into native code through two named handlers registered in initCustomerView.
 */
package com.tw.evmeza.ui.chat.consultingroom;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.ag.common.other.StringUtils;
import com.ag.http.subscribers.ProgressSubscriber;
import com.google.gson.Gson;
import com.tw.evmeza.R;
import com.tw.evmeza.ui.chat.call.PhoneCallActivity;
import com.tw.evmeza.ui.clinics.medicine.MedicineTypesActivity;
import com.tw.evmeza.ui.patient.HealthFilesActivity;
import com.tw.evmeza.ui.usercenter.schedule.ChargeSettingActivity;
import com.tw.evmeza.utils.helper.AppDialogHelper;
import com.tw.evmeza.utils.helper.ExpandMessageHelper;
import com.tw.evmeza.utils.helper.ViewController;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.clinics.ClinicsStateReq;
import com.brabelor.library.model.clinics.ClinicsStateRes;
import com.brabelor.library.model.clinics_free.ClinicsGiveCountReq;
import com.brabelor.library.model.clinics_free.ClinicsPackageType;
import com.brabelor.library.model.clinics_free.ConfirmClinicsServerReq;
import com.brabelor.library.model.clinics_free.ConfirmClinicsServerRes;
import com.brabelor.library.model.common.UserNumberReq;
import com.brabelor.library.model.enums.FriendSourceType;
import com.brabelor.library.model.eventbus.ClinicsPackageChatEvent;
import com.brabelor.library.model.eventbus.ConfirmClinicsServerEvent;
import com.brabelor.library.model.eventbus.SaveChargeSettingEvent;
import com.brabelor.library.modules.emchat.model.IMPushInfo;
import com.brabelor.library.ui.chat.BaseSingleChatFragment;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.DialogHelper;
import com.brabelor.library.utils.helper.RingHelper;
import com.brabelor.library.widgets.dialog.ConfirmDialog;
import com.brabelor.library.widgets.dialog.EditDialog;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SufferChatFragment extends BaseSingleChatFragment {

    /**
     * Button that ends the text-and-voice service; it is hidden once the server confirms the end.
     */
    private ImageView layout_img_close_clinics;// 结束

    public static SufferChatFragment newInstance(String userId) {
        Bundle args = new Bundle();
        args.putString("userId", userId);
        SufferChatFragment fragment = new SufferChatFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initCustomerView(View view) {
        super.initCustomerView(view);

        layout_img_close_clinics = (ImageView) view.findViewById(R.id.layout_img_close_clinics);
        layout_img_close_clinics.setOnClickListener(v -> endClinicsServerDialog());

        initWebView();

        // 设置服务包按钮
        layoutWebView.registerHandler("YSS_Native_ClinicsChatPackageSet", (data, function) -> {

            // The page sends JSON; a missing body or a user number of 0 or less is ignored.
            UserNumberReq tempUserNumberReq = new Gson().fromJson(data, UserNumberReq.class);
            if (tempUserNumberReq == null || tempUserNumberReq.getUserNumber() <= 0) {
                return;
            }

            ChargeSettingActivity.showActivity(mContext, tempUserNumberReq.getUserNumber());
        });

        // 赠送消息按钮
        layoutWebView.registerHandler("YSS_Native_ClinicsChatPackageGive", (data, function) -> {

            // Opens the gift dialog for the user number the page sends, with the same check on the
            // body as above.
            UserNumberReq tempUserNumberReq = new Gson().fromJson(data, UserNumberReq.class);
            if (tempUserNumberReq == null || tempUserNumberReq.getUserNumber() <= 0) {
                return;
            }

            // The entered text becomes the gift count through SafeInt with 0 as the fallback, so
            // "15" gives 15; after the server accepts it, getSufferConfig reloads the header.
            EditDialog editDialog = new EditDialog(mContext, countText -> {
                int count = StringUtils.SafeInt(countText, 0);
                ClinicsGiveCountReq giveCountReq = new ClinicsGiveCountReq();
                giveCountReq.setUserNumber(tempUserNumberReq.getUserNumber());
                giveCountReq.setCount(count);
                ServiceFactory.getInstance().getRxClinicsFreeHttp().giveCount(giveCountReq,
                        new ProgressSubscriber<>(json -> getSufferConfig(), mContext));
            });

            // The dialog is shown first and then set up: digits only, at most 10 characters, with
            // prompts for empty and invalid input.
            editDialog.show();
            editDialog.setTitle("赠送免费消息");
            editDialog.setHintContext("输入数量，仅支持数字");
            editDialog.setCancelText("取消");
            editDialog.setCancelTextColor(getResources().getColor(R.color.color_font_dark_gray));
            editDialog.setOKTextColor(getResources().getColor(R.color.color_main_theme));
            editDialog.setOKText("赠送");
            editDialog.setInputType(InputType.TYPE_CLASS_NUMBER);
            editDialog.hideNumber();
            editDialog.setNullTooltipStr("请输入大于0的数值。");
            editDialog.setInputErrorTooltip("请输入大于0的数值。");
            editDialog.setMaxLeng(10);
            editDialog.setContentTooltip("条");
        });
    }

    /**
     * 初始化数据后，设置好会话数据并刷新界面
     */
    @Override
    public void setFriendMemberAfterInit() {
        super.setFriendMemberAfterInit();

        topTitleView.setTitleName(AppHelper.getShowName(mFriendMember));
        topTitleView.setRightImage(R.mipmap.navigationbar_message_info);
        topTitleView.setLeftImageClick(view -> {
            // The instanceof check lets this fragment sit in another activity without a cast
            // failure.
            if (getActivity() instanceof NewChatActivity) {
                ((NewChatActivity) getActivity()).backActivity();
            }
        });

        // Registers the full menu, not the normal one used in DoctorChatFragment.
        registerAllMenuItems();

        // 显示返回键时，设置自己Finish
        if (getActivity() instanceof NewChatActivity) {
            ((NewChatActivity) getActivity()).setBackFinish(true);
        }

        // Runs last, after the title is built from mFriendMember, since getSufferConfig reads the
        // friend's user number from it.
        getSufferConfig();
    }

    @Override
    protected void onRightImageClick() {

        // Before the friend member has loaded, the info icon does nothing; otherwise it acts like
        // tapping the friend's avatar.
        if (mFriendMember == null) {
            return;
        }
        onMessageAvatarClick(mFriendMember.getIMAccess());
    }

    @Override
    protected void onMessageAvatarClick(String imAccess) {
        ViewController.showMessageAvatarClick(getActivity(), imAccess, FriendSourceType.Search.getTypeValue(), null);
    }

    @Override
    protected void onExpandItemClick(int position) {
        // Positions 2, 3 and 5 need a certified doctor: without one, a qualification dialog is
        // shown and nothing else happens. Position 2 opens a phone call by user number, 3 rings a
        // video call and 5 opens medicine types; 6 opens health files by IM account and 7 opens
        // charge settings, neither with an auth check.
        if (position == 2 || position == 3 || position == 5) {
            if (!AppDialogHelper.getInstance().isDoctorAuth()) {
                AppDialogHelper.getInstance().showDoctorAptitudeDialog(mContext);
                return;
            }

            if (position == 2) {
                // 语音功能
                PhoneCallActivity.showActivity(mContext, mFriendMember.getFriendUserNumber());
            } else if (position == 3) {
                // 视频功能
                RingHelper.ringByNormal(RingHelper.AppType.Doctor, RingHelper.RingType.Video, getActivity(), inputMenu, getToChatUsername(), false);
            } else if (position == 5) {
                MedicineTypesActivity.showActivity(this, 230, mFriendMember.getFriendUserNumber());
            }

            return;
        }

        if (position == 6) {
            launchActivity(HealthFilesActivity.class, HealthFilesActivity.setBundle(mFriendMember.getIMAccess()));
            return;
        }

        if (position == 7) {
            ChargeSettingActivity.showActivity(mContext, mFriendMember.getFriendUserNumber());
            return;
        }
    }

    @Override
    protected void onMessageCardClick(String imAccess, IMPushInfo pushInfo) {

        ExpandMessageHelper.jumpByIMPushInfo(pushInfo, false);
    }

    @Override
    protected void quickEMMessages(List<String> tempMessages) {
        AppDialogHelper.getInstance().quickInputDialog(getContext(), tempMessages, false, quickInputType ->
                cancelChecked());
    }


    /**
     * The three flags are cleared by getSufferConfig and set by confirmClinicsServer, so each
     * package type is confirmed at most once until the next state load.
     */
    protected boolean mConfirmVideoServer;// 视频服务包确认提示
    protected boolean mConfirmPhoneServer;// 电话服务包确认提示
    protected boolean mConfirmTextServer;// 图文语音服务包确认提示

    protected void getSufferConfig() {

        mConfirmVideoServer = false;
        mConfirmPhoneServer = false;
        mConfirmTextServer = false;

        ClinicsStateReq clinicsStateReq = new ClinicsStateReq();
        clinicsStateReq.setUserNumber(mFriendMember.getFriendUserNumber());
        // The request is built from mFriendMember, so the member must be set before this runs.
        ServiceFactory.getInstance().getRxClinicsFreeHttp().getClinicsServiceState(clinicsStateReq, new ProgressSubscriber<>(reqClinicsStateRes -> {

            // A null response leaves the header as it was.
            if (reqClinicsStateRes == null) {
                return;
            }

            initWebViewTop(reqClinicsStateRes);
        }));
    }

    /**
     * Holds the last state response; it is replaced on every successful load.
     */
    private ClinicsStateRes mClinicsStateRes;
    protected void initWebViewTop(ClinicsStateRes requestClinicsStateRes) {
        mClinicsStateRes = requestClinicsStateRes;

        layout_person_top.setVisibility(View.VISIBLE);

        // The server's title is HTML, loaded as page content with an empty base URL and UTF-8.
        layoutWebView.loadDataWithBaseURL("", mClinicsStateRes.getTitle(), "text/html; charset=UTF-8", null,null);
    }

    /**
     * 刷新消息前，确认图文语音服务
     */
    @Override
    protected void doBeforeRefreshMessage() {
        super.doBeforeRefreshMessage();

        // Called before every message refresh; only the first call after a state load reaches the
        // server, because mConfirmTextServer is set by then.
        confirmClinicsServer(new ConfirmClinicsServerEvent(ClinicsPackageType.ImageVoice));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void confirmClinicsServer(ConfirmClinicsServerEvent clinicsServer) {
        // Also runs as an EventBus subscriber on the main thread, so event calls and calls from
        // doBeforeRefreshMessage share the same flags.
        if (clinicsServer == null || clinicsServer.mClinicsPackageType == null) {
            return;
        }

        // Example: two ImageVoice confirmations in a row send one request, because the second
        // finds mConfirmTextServer true and returns. A type outside these three checks no flag and
        // is sent every time.
        if (clinicsServer.mClinicsPackageType == ClinicsPackageType.ImageVoice) {
            if (mConfirmTextServer) {
                return;
            }
            mConfirmTextServer = true;
        } else if (clinicsServer.mClinicsPackageType == ClinicsPackageType.Phone) {
            if (mConfirmPhoneServer) {
                return;
            }
            mConfirmPhoneServer = true;
        } else if (clinicsServer.mClinicsPackageType == ClinicsPackageType.Video) {
            if (mConfirmVideoServer) {
                return;
            }
            mConfirmVideoServer = true;
        }

        ConfirmClinicsServerReq confirmClinicsServerReq = new ConfirmClinicsServerReq();
        confirmClinicsServerReq.setPackageType(clinicsServer.mClinicsPackageType.getType());
        confirmClinicsServerReq.setUserNumber(mFriendMember.getFriendUserNumber());
        ServiceFactory.getInstance().getRxClinicsFreeHttp().confimClinicsChat(confirmClinicsServerReq,
                new ProgressSubscriber<ConfirmClinicsServerRes>(r -> {

                }));
    }

    /**
     * 结束图文语音
     */
    private void endClinicsServerDialog() {
        // Only the OK button ends the service; cancel does nothing.
        DialogHelper.getInstance().showConfirmDialog(mContext,
                "结束后，患者将不能再发送消息给您，您确定要结束本次图文语音咨询吗？",
                null, getString(R.string.str_ok), getString(R.string.str_cancel),
                getResources().getColor(R.color.color_font_dark_gray),
                new ConfirmDialog.IConfirmDialog() {
                    @Override
                    public void onOKClick() {
                        endClinicsServer();
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
    }

    /**
     * 结束图文咨询
     */
    private void endClinicsServer() {

        // On success, the end button is hidden and the header is reloaded to show the ended
        // service.
        ServiceFactory.getInstance().getRxClinicsFreeHttp().endRichtextClinicsChat(mFriendMember.getFriendUserNumber(),
                new ProgressSubscriber<>(result -> {

            layout_img_close_clinics.setVisibility(View.GONE);

            getSufferConfig();
        }));
    }

    /**
     * 当前会话对方的服务包发生变化时，刷新配置
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshClinicsPackageChat(ClinicsPackageChatEvent clinicsPackageChatEvent) {
        String imAccess = clinicsPackageChatEvent.fromIMAccess;
        // Only events from the current chat partner, compared case-insensitively, trigger a
        // reload.
        if (clinicsPackageChatEvent == null || TextUtils.isEmpty(imAccess) || !imAccess.equalsIgnoreCase(getToChatUsername())) {
            return;
        }

        // Reloading also clears the three confirmation flags.
        getSufferConfig();
    }

    /**
     * 收费设置保存后，刷新配置
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshChargeSetting(SaveChargeSettingEvent saveChargeSettingEvent) {
        // Any saved charge setting reloads the header, whichever user it was saved for.
        getSufferConfig();
    }

}
