/*
 * Shows the doctor-side dialogs of a clinic consultation flow from one lazily created singleton,
 * and attaches each dialog to the most recent activity that ActivityHelper reports. Most methods
 * send a request through ServiceFactory's clinics HTTP client, wrapped in a ProgressSubscriber.
 * The success callback then shows a ConfirmDialog, opens an activity, posts an EventBus event, or
 * starts the next request. The waiting dialog and the end dialog are kept in fields, so later
 * calls (patient cancelled, next patient fetched, cancelAllDialogs) update or dismiss the one on
 * screen instead of stacking another. mReservationID carries the reservation found by addClinics
 * into waitClinics. The timeout and leave dialogs share a radio view whose second option opens a
 * date-time picker, and the picked time is sent through nowTimeMove.
 */
package com.tw.evmeza.utils.helper;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ag.common.date.DateUtil;
import com.ag.common.helper.ActivityHelper;
import com.ag.common.other.Toast;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.tw.evmeza.ui.chat.consultingroom.NewChatActivity;
import com.tw.evmeza.ui.clinics.PayConfirmActivity;
import com.tw.evmeza.ui.usercenter.account.CashAccountAddActivity;
import com.tw.evmeza.utils.config.MyApplication;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.clinics.ClinicsNextTimeInfo;
import com.brabelor.library.model.enums.ClinicsDoType;
import com.brabelor.library.model.enums.ClinicsNextType;
import com.brabelor.library.model.enums.ClinicsOrderRole;
import com.brabelor.library.model.enums.ConsultInviteType;
import com.brabelor.library.model.eventbus.AgreeClinicsEvent;
import com.brabelor.library.model.eventbus.EndClinicsEvent;
import com.brabelor.library.model.eventbus.StartClinicsEvent;
import com.brabelor.library.modules.emchat.helper.EMGroupHelper;
import com.brabelor.library.modules.emchat.model.IMPushInfo;
import com.brabelor.library.ui.chat.BaseNewChatActivity;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.BaseDialogHelper;
import com.brabelor.library.utils.helper.DialogHelper;
import com.brabelor.library.utils.helper.NewFriendHelper;
import com.brabelor.library.widgets.ClinicsRadioView;
import com.brabelor.library.widgets.dialog.ConfirmDialog;
import com.brabelor.library.widgets.dialog.DateTimeDialog;

import java.util.Calendar;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * <p>问诊相关对话框的帮助类</p>
 */

public class NewClinicsDialogHelper extends BaseDialogHelper {

    /**
     * Single shared instance, created on first call to getInstance and never replaced afterwards.
     */
    private static NewClinicsDialogHelper instance = null;

    /**
     * The waiting dialog last built by showWaitAgreeClinicsDialog(boolean, String); it is set to
     * null by cancelAllDialogs, which is why readers check it for null first.
     */
    private ConfirmDialog waitClinicsDialog;
    private ConfirmDialog endClinicsDialog;
    /**
     * Reservation of the patient returned by addClinics, sent by waitClinics to continueWait; it
     * is reset to 0 when the patient cancels or destroyDialogs runs.
     */
    private long mReservationID;

    /**
     * These texts and colours are read from application resources once, when the singleton is
     * constructed, and reused by every dialog.
     */
    private String mCancelText = MyApplication.getInstance().getString(R.string.str_cancel);
    private String mOKText = MyApplication.getInstance().getString(R.string.str_ok);
    private int fontLightGray = MyApplication.getInstance().getResources().getColor(R.color.color_font_light_gray);
    private int fontDarkGray = MyApplication.getInstance().getResources().getColor(R.color.color_font_dark_gray);
    private int fontRed = MyApplication.getInstance().getResources().getColor(R.color.color_red);

    private NewClinicsDialogHelper() {
    }

    /**
     * Double-checked creation: the outer test skips locking once the instance exists, and the
     * inner test stops a second instance when two threads pass the outer test together.
     */
    public static NewClinicsDialogHelper getInstance() {
        if (null == instance) {
            synchronized (NewClinicsDialogHelper.class) {
                if (null == instance) {
                    instance = new NewClinicsDialogHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Most dialogs here use this host, so they appear on whichever activity ActivityHelper lists
     * last at the moment of the call.
     */
    public Activity getActivity() {
        return ActivityHelper.getInstance().getLastActivity();
    }


    /**
     * Public entry that shows the waiting dialog with its 60-second countdown rather than a fixed
     * message.
     */
    public void showWaitAgreeClinicsDialog() {
        showWaitAgreeClinicsDialog(true, null);
    }

    /**
     * 显示等待同意会诊界面
     */
    private void showWaitAgreeClinicsDialog(boolean isCountdonw, String msg) {
        // Cancel asks the server to keep waiting (waitClinics) and OK fetches the next patient
        // (addClinics); both results come back through showWaitAgreeClinicsDialog2, which reuses
        // this same dialog while it is still showing.
        waitClinicsDialog = new ConfirmDialog(getActivity(), new ConfirmDialog.IConfirmDialog() {
            @Override
            public void onCancelClick() {
                waitClinicsDialog.hideCloseImage();
                waitClinics();
            }

            @Override
            public void onOKClick() {
                waitClinicsDialog.hideCloseImage();
                addClinics();
            }
        });
        waitClinicsDialog.show();
        // Back key, cancel and OK are all set not to dismiss, so the dialog stays up across
        // presses until cancelAllDialogs closes it.
        waitClinicsDialog.setBackCancel(false);
        waitClinicsDialog.setCancelDismiss(false);
        waitClinicsDialog.setOkDismiss(false);
        waitClinicsDialog.setTitle("已通知患者尽快问诊，可能患者在等待中暂时离开，请您谅解！");
        waitClinicsDialog.setMsgTextColor(fontRed);
        waitClinicsDialog.hideCloseImage();

        // With a countdown the message is rewritten each tick through the format pattern; when it
        // ends, both buttons and the close image are enabled. The null check covers
        // cancelAllDialogs clearing the field before the finish callback runs.
        if (isCountdonw) {
            waitClinicsDialog.setMsg("倒计时:60s");
            waitClinicsDialog.setCountDownView(60, "倒计时:%ds", () -> {
                if (waitClinicsDialog == null) return;
                waitClinicsDialog.setMsg("倒计时结束");
                waitClinicsDialog.enableCancelButton(fontDarkGray);
                waitClinicsDialog.enableOKButton(fontDarkGray);
                waitClinicsDialog.showCloseImage();
            });
        } else {
            // Without a countdown the given text is shown as is, and the buttons below stay
            // disabled until the caller enables one.
            waitClinicsDialog.setMsg(msg);
        }

        waitClinicsDialog.setCancelText("继续等候");
        waitClinicsDialog.setOKText("下一位");

        // Both buttons start disabled, so the doctor can act only after the countdown finishes or
        // a caller such as showWaitCancelClinicsDialog enables them.
        waitClinicsDialog.disableCancelButton(fontLightGray);
        waitClinicsDialog.disableOKButton(fontLightGray);
    }

    /**
     * While the waiting dialog is still up, it disables both buttons again and restarts its
     * countdown instead of opening a second dialog; otherwise it builds a new one with a
     * countdown.
     */
    private void showWaitAgreeClinicsDialog2() {
        if (waitClinicsDialog != null && waitClinicsDialog.isShowing()) {
            waitClinicsDialog.disableCancelButton(fontLightGray);
            waitClinicsDialog.disableOKButton(fontLightGray);
            waitClinicsDialog.restartCountDown();
            return;
        }

        showWaitAgreeClinicsDialog();
    }

    /**
     * Patient-cancelled case: clears mReservationID, so a later waitClinics sends 0. An open
     * dialog has its countdown stopped and only OK enabled; without one, a countdown-free dialog
     * is built with the same message.
     */
    public void showWaitCancelClinicsDialog() {
        mReservationID = 0;
        if (waitClinicsDialog != null && waitClinicsDialog.isShowing()) {
            waitClinicsDialog.cancelCountDown();
            waitClinicsDialog.setMsgTextColor(fontRed);
            waitClinicsDialog.setMsg("抱歉，该患者已取消问诊");
            waitClinicsDialog.disableCancelButton(fontLightGray);
            waitClinicsDialog.enableOKButton(fontDarkGray);
            waitClinicsDialog.showCloseImage();
            return;
        }
        showWaitAgreeClinicsDialog(false, "抱歉，该患者已取消问诊");
        // These calls must come after the build, because the build ends by disabling both buttons.
        waitClinicsDialog.enableOKButton(fontDarkGray);
        waitClinicsDialog.showCloseImage();
    }

    /**
     * Does nothing at all when dialogTimeAuth rejects the push.
     */
    public void showEndClinicsDialog(IMPushInfo mIMPushInfo) {
        if (!AppHelper.dialogTimeAuth(mIMPushInfo)) return;

        // Only when getG() is non-empty: fetches that group and removes every member except its
        // owner. The fetch is asynchronous, so the event and dialog below do not wait for the
        // removals.
        if (!TextUtils.isEmpty(mIMPushInfo.getG())) {
            ServiceFactory.getInstance().getRxIMFriendHttp().getGroup(mIMPushInfo.getG(), new ProgressSubscriber<>((group) -> {
                if (group == null) return;
                if (group.getMembers() != null && group.getMembers().size() > 0) {
                    for (String key : group.getMembers()) {
                        if (key.equals(group.getOwner())) {
                            continue;
                        }
                        synchronized (key) {
                            EMGroupHelper.getInstance().removeUserFromGroup(mIMPushInfo.getG(), key);
                        }
                    }
                }
            }));
        }


        // Posted before the dialog is built, so subscribers are told even if the doctor later
        // chooses to stay.
        EventBus.getDefault().post(new EndClinicsEvent(mIMPushInfo));

        // OK goes to payment confirmation for the getO() value; cancel does nothing extra here.
        endClinicsDialog = new ConfirmDialog(getActivity(), new ConfirmDialog.IConfirmDialog() {
            @Override
            public void onOKClick() {
                showPayConfirmActivity(mIMPushInfo.getO());
            }

            @Override
            public void onCancelClick() {

            }
        });
        endClinicsDialog.show();
        endClinicsDialog.setBackCancel(false);
        endClinicsDialog.setTitle("患者已结束问诊，是否要前往开具药方及确认诊金？");
        endClinicsDialog.setMsgTextColor(fontLightGray);
        endClinicsDialog.setMsg(null);
        endClinicsDialog.setBackCancel(false);
        endClinicsDialog.setCancelText("我再看看");
        endClinicsDialog.setOKText("立即前往");
        endClinicsDialog.setButtonTextColor(fontDarkGray);
    }


    /**
     * Closes the end dialog first if it is still showing, then opens PayConfirmActivity on the
     * last activity with the FinishFromOther role.
     */
    private void showPayConfirmActivity(long ReservationID) {
        if (endClinicsDialog != null && endClinicsDialog.isShowing()) {
            endClinicsDialog.cancelDialog();
        }
        //这里界面跳转
        PayConfirmActivity.showActivity(getActivity(), ReservationID, ClinicsOrderRole.FinishFromOther);
    }

    /**
     * Confirmation shown outside a consultation; OK sends an invite for the given reservation, and
     * cancel only closes.
     */
    public void showInviteReservationDialog(long reservationID) {
        ConfirmDialog cancelClinicsDialog = new ConfirmDialog(getActivity(), new ConfirmDialog.IConfirmDialog() {
            @Override
            public void onOKClick() {
                inviteReservation(reservationID);
            }

            @Override
            public void onCancelClick() {

            }
        });
        cancelClinicsDialog.show();
        cancelClinicsDialog.setTitle("抱歉，该功能在接诊中才可使用，\n是否通知患者前往咨询室?");
        cancelClinicsDialog.setMsg(null);
        cancelClinicsDialog.setBackCancel(false);
        cancelClinicsDialog.setCancelText(mCancelText);
        cancelClinicsDialog.setOKText(mOKText);
        cancelClinicsDialog.setButtonTextColor(fontDarkGray);
    }

    /**
     * Sends firstClinicsReservation; on success it shows a toast and, if a chat screen is open,
     * switches it to the doctor's own clinics room fragment.
     */
    public void inviteReservation(long reservationID) {
        ServiceFactory.getInstance().getRxCLinicsHttp().firstClinicsReservation(reservationID, new ProgressSubscriber<>(json -> {
            Toast.ToastMessage(getActivity().getApplicationContext(), "已发送邀请，等待患者确认");
            // A NewChatActivity may no longer be open. With none, the cast result is null and the
            // switch is skipped.
            NewChatActivity newChatActivity = (NewChatActivity) ActivityHelper.getInstance().getExistActivity(NewChatActivity.class);
            if (newChatActivity != null) newChatActivity.toMyClinicsRoomFragment(false);
        }, getActivity()));
    }

    /**
     * Each tracked dialog is cancelled and its field cleared only if it is showing; a built but
     * hidden dialog keeps its reference.
     */
    public void cancelAllDialogs() {
        //取消等待会诊对话框
        if (waitClinicsDialog != null && waitClinicsDialog.isShowing()) {
            waitClinicsDialog.cancelDialog();
            waitClinicsDialog = null;
        }
        if (endClinicsDialog != null && endClinicsDialog.isShowing()) {
            endClinicsDialog.cancelDialog();
            endClinicsDialog = null;
        }
    }

    /**
     * Besides closing the dialogs, it drops the stored reservation so no later request reuses it.
     */
    public void destroyDialogs() {
        cancelAllDialogs();
        mReservationID = 0;
    }

    /**
     * Posts the non-null result object on the default EventBus; subscribers receive it by its
     * type.
     */
    public void getWaitPersonData() {
        ServiceFactory.getInstance().getRxCLinicsHttp().getWaitPesonCount(new ProgressSubscriber<>(pesonCount -> {
            if (pesonCount == null) return;
            EventBus.getDefault().post(pesonCount);
        }));
    }

    /**
     * Fetches the next patient. When isHasTimeBeforePersonals() is true it asks the doctor via
     * joinNextTimeClinics, whose answer leads back here through beforeTimeDo. Otherwise it looks
     * up the patient and shows or refreshes the waiting dialog. On error it shows the message and
     * closes all tracked dialogs.
     */
    public void addClinics() {
        ServiceFactory.getInstance().getRxCLinicsHttp().getNextPerson(new ProgressSubscriber<>(person -> {
            if (person.isHasTimeBeforePersonals()) {
                joinNextTimeClinics();
                return;
            }
            NewFriendHelper.getInstance().getFriendByLocalOrServer(person.getPatientUserNumber(), friend -> {
                // Set only inside the lookup callback, so mReservationID keeps its earlier value
                // until the patient lookup returns.
                mReservationID = person.getReservationID();
                showWaitAgreeClinicsDialog2();
            });
        }, message -> {
            Toast.ToastMessage(getActivity().getApplicationContext(), message);
            cancelAllDialogs();
        }, getActivity()));
    }

    /**
     * Tells the server to keep waiting on mReservationID; on success the countdown restarts on the
     * existing dialog, or a new one is shown.
     */
    public void waitClinics() {
        ServiceFactory.getInstance().getRxCLinicsHttp().continueWait(mReservationID, new ProgressSubscriber<>(json -> {
            showWaitAgreeClinicsDialog2();
        }, getActivity()));
    }

    /**
     * After the time check, asks authBeforeConsult about the getExt() value and compares the
     * invite type ignoring case. Reject and ClinicsEnd show a toast and stop; Agree or InConsult
     * open the consult room directly; any other non-empty type shows the invitation. A null reply
     * or an empty type does nothing.
     */
    public void showInviteClinicsDialog(IMPushInfo mIMPushInfo) {
        if (!AppHelper.dialogTimeAuth(mIMPushInfo)) return;

        ServiceFactory.getInstance().getRxCLinicsHttp().authBeforeConsult(mIMPushInfo.getExt(), new ProgressSubscriber<>(json -> {
            if (json == null || TextUtils.isEmpty(json.getInviteType())) return;
            if (json.getInviteType().equalsIgnoreCase(ConsultInviteType.Reject.getType())) {
                Toast.ToastMessage(getActivity().getApplicationContext(), "您此前已拒绝参与本次会诊");
                return;
            }
            if (json.getInviteType().equalsIgnoreCase(ConsultInviteType.ClinicsEnd.getType())) {
                Toast.ToastMessage(getActivity().getApplicationContext(), "问诊已结束，不能再加入会诊");
                return;
            }
            if (json.getInviteType().equalsIgnoreCase(ConsultInviteType.Agree.getType()) || json.getInviteType().equalsIgnoreCase(ConsultInviteType.InConsult.getType())) {
                // Any open NewChatActivity is finished first, then one is opened in ConsultRoom
                // mode with the getG() and getO() values.
                ActivityHelper.getInstance().finishActivity(NewChatActivity.class);
                NewChatActivity.showActivity(getActivity(), BaseNewChatActivity.NewChatType.ConsultRoom, mIMPushInfo.getG(), mIMPushInfo.getO());
                return;
            }
            showConsultInvite(mIMPushInfo);
        }, getActivity()));

    }

    /**
     * Looks up the getU() user and shows an invitation naming them; OK reports acceptance and
     * cancel reports rejection through authClinicsConsult.
     */
    private void showConsultInvite(IMPushInfo mIMPushInfo) {
        NewFriendHelper.getInstance().getFriendByLocalOrServer(mIMPushInfo.getU(), friend -> {
            DialogHelper.getInstance().showConfirmDialog(ActivityHelper.getInstance().getLastActivity(), String.format("%s医生邀请您加入会诊", AppHelper.getShowName(friend)), null, "同意", "拒绝", fontDarkGray, false, new ConfirmDialog.IConfirmDialog() {
                @Override
                public void onCancelClick() {
                    authClinicsConsult(false, mIMPushInfo);
                }

                @Override
                public void onOKClick() {
                    authClinicsConsult(true, mIMPushInfo);
                }
            });

        });
    }

    /**
     * Sends the decision either way, but only an acceptance replaces the chat screen with the
     * consult room once the server succeeds.
     */
    private void authClinicsConsult(boolean isIn, IMPushInfo mIMPushInfo) {
        ServiceFactory.getInstance().getRxCLinicsHttp().authClinicsConsult(isIn, mIMPushInfo.getExt(), new ProgressSubscriber<>((json) -> {
            if (isIn) {
                ActivityHelper.getInstance().finishActivity(NewChatActivity.class);
                NewChatActivity.showActivity(getActivity(), BaseNewChatActivity.NewChatType.ConsultRoom, mIMPushInfo.getG(), mIMPushInfo.getO());
            }
        }, getActivity()));
    }

    /**
     * After the time check, looks up the getTu() user and shows a one-button notice with that
     * user's display name; no listener is attached.
     */
    public void showFromTeacherDialog(IMPushInfo mIMPushInfo) {
        if (!AppHelper.dialogTimeAuth(mIMPushInfo)) return;

        NewFriendHelper.getInstance().getFriendByLocalOrServer(mIMPushInfo.getTu(), friend -> {
            DialogHelper.getInstance().showConfirmDialog(getActivity(), "您好，这位患者来自您的导师", AppHelper.getShowName(friend), "确定", null, fontDarkGray, null);
        });
    }

    /**
     * Only the cancel callback acts: it finishes NewChatActivity when
     * NewChatActivity.getExistActivity matches the getG() and getO() values, and OK does nothing.
     */
    public void showConsultFinish(String doctorName, IMPushInfo mIMPushInfo) {
        String msg = String.format("%s发起的会诊已结束\n感谢您的参与", doctorName);
        DialogHelper.getInstance().showConfirmDialog(getActivity(), msg, null, null, "确定", fontDarkGray, false, new ConfirmDialog.IConfirmDialog() {
            @Override
            public void onOKClick() {

            }

            @Override
            public void onCancelClick() {
                if (NewChatActivity.getExistActivity(mIMPushInfo.getG(), mIMPushInfo.getO())) {
                    ActivityHelper.getInstance().finishActivity(NewChatActivity.class);
                }
            }
        });
    }


    /**
     * Kept in a field so cancelHasWithdrawPwdDialog can close it from another call.
     */
    private ConfirmDialog hasWithdrawPwdDialog;

    /**
     * 显示没有提现密码
     */
    public void showHasWithdrawPwdDialog(Activity activity) {
        // Uses the passed activity rather than getActivity. OK opens the account screen for a
        // first password, and with OkDismiss off the dialog stays up until
        // cancelHasWithdrawPwdDialog; cancel finishes the current activity through ActivityHelper.
        hasWithdrawPwdDialog = new ConfirmDialog(activity, new ConfirmDialog.IConfirmDialog() {
            @Override
            public void onOKClick() {
                CashAccountAddActivity.showActivity(activity, true, "首次设置密码");
            }

            @Override
            public void onCancelClick() {
                ActivityHelper.getInstance().finishActivity();
            }
        });
        hasWithdrawPwdDialog.show();
        hasWithdrawPwdDialog.setTitle("为确保您的账户资金安全\n请先设置提现密码");
        hasWithdrawPwdDialog.setMsg("");
        hasWithdrawPwdDialog.setOKText("立即设置");
        hasWithdrawPwdDialog.setCancelText("取消");
        hasWithdrawPwdDialog.setButtonTextColor(activity.getResources().getColor(R.color.color_font_dark_gray));
        hasWithdrawPwdDialog.setBackCancel(false);
        hasWithdrawPwdDialog.setOkDismiss(false);
    }

    /**
     * Does nothing if the dialog was never built; otherwise it cancels the stored dialog.
     */
    public void cancelHasWithdrawPwdDialog() {
        if (hasWithdrawPwdDialog == null) return;
        hasWithdrawPwdDialog.cancel();
    }

    /**
     * Tracked so that a repeated timeout does not stack a second dialog.
     */
    private ConfirmDialog clinicsTimeoutDialog;

    /**
     * Skipped when the time check fails or the waiting dialog is on screen; otherwise it asks for
     * the suggested next time with zero ID and duration and shows the timeout choice.
     */
    public void clinicsTimeOut(IMPushInfo mIMPushInfo) {
        if (!AppHelper.dialogTimeAuth(mIMPushInfo)) return;
        if (waitClinicsDialog != null && waitClinicsDialog.isShowing()) return;

        ServiceFactory.getInstance().getRxCLinicsHttp().getNextTime(ClinicsNextType.NextTime, 0, 0, new ProgressSubscriber<>(info -> {
            clinicsTimeOut(info);
        }, getActivity()));
    }

    /**
     * Returns early if a timeout dialog is already showing. Radio 0 starts now and radio 1
     * postpones to the default time. The warning appears only at three or more delays: a count of
     * 4 shows a warning with 4, and 2 shows nothing.
     */
    public void clinicsTimeOut(ClinicsNextTimeInfo mInfo) {
        if (clinicsTimeoutDialog != null && clinicsTimeoutDialog.isShowing()) return;

        String timeStr = String.format("延后至  %s", DateUtil.formatDateString(mInfo.getDefaultTime(), "yyyy.MM.dd HH:mm"));
        ClinicsRadioView clinicsRadioView = new ClinicsRadioView(getActivity());
        clinicsRadioView.setTitleView("接诊时间已到");
        clinicsRadioView.setFirstRadio("立即开始");
        clinicsRadioView.setSecondRadio(timeStr);
        clinicsRadioView.setCheckDateTime(mInfo.getDefaultTime());
        if (mInfo.getMaxDelayCount() >= 3) {
            clinicsRadioView.setBottomTooltip(String.format(Locale.CHINA, "部分患者已改期%d次，继续调整会影响您的信誉", mInfo.getMaxDelayCount()));
        }

        // Tapping the time opens a picker that rejects times not after now and times past seven
        // days from now. A picked time updates both the stored value and the label. The tap also
        // selects the second radio, whether or not a time is then picked.
        clinicsRadioView.setSecondRadioTimeClick(view -> {
            DateTimeDialog dateTimeDialog = new DateTimeDialog(getActivity(), dateTime -> {
                clinicsRadioView.setCheckDateTime(dateTime);
                clinicsRadioView.setSecondRadio(String.format("延后至  %s", DateUtil.formatDateString(dateTime, "yyyy.MM.dd HH:mm")));
            });
            dateTimeDialog.show();
            dateTimeDialog.setTitle("延后至");
            dateTimeDialog.setCheckDate(true, "延后时间必须大于当前时间");
            dateTimeDialog.setCheckMaxDate(DateUtil.getAddDayByNow(7, "yyyy-MM-dd HH:mm:00"), "延后时间必须在一周内");

            clinicsRadioView.setSecondRadioChecked();
        });

        clinicsTimeoutDialog = new ConfirmDialog(getActivity(), new ConfirmDialog.IConfirmDialog() {
            @Override
            public void onOKClick() {
                // Start now: if any subscriber is registered for AgreeClinicsEvent, a
                // StartClinicsEvent is posted on the bus; otherwise NewChatActivity is finished
                // and reopened in MyClinicsRoom mode. Postpone sends the chosen time through
                // nowTimeMove and ignores the reply.
                if (clinicsRadioView.getCheckRadioPosition() == 0) {
                    //立即开始接诊
                    if (EventBus.getDefault().hasSubscriberForEvent(AgreeClinicsEvent.class)) {
                        EventBus.getDefault().post(new StartClinicsEvent());
                    } else {
                        ActivityHelper.getInstance().finishActivity(NewChatActivity.class);
                        NewChatActivity.showMyClinicsRoomActivity(getActivity(), BaseNewChatActivity.NewChatType.MyClinicsRoom);
                    }
                } else {
                    //延后至
                    ServiceFactory.getInstance().getRxCLinicsHttp().nowTimeMove(clinicsRadioView.getCheckDateTime(), new ProgressSubscriber<>(json -> {
                    }));
                }
            }

            @Override
            public void onCancelClick() {

            }
        });
        clinicsTimeoutDialog.show();
        clinicsTimeoutDialog.setBackCancel(false);
        clinicsTimeoutDialog.addCustomerView(clinicsRadioView);
        clinicsTimeoutDialog.setCancelText(null);
    }

    /**
     * Shown by addClinics. OK maps radio 0 to ContinueThisTimePatient and anything else to
     * FirstNextTimePatient, then passes it to beforeTimeDo.
     */
    private void joinNextTimeClinics() {
        ClinicsRadioView clinicsRadioView = new ClinicsRadioView(getActivity());
        clinicsRadioView.setTitleView("已进入下一问诊时段");
        clinicsRadioView.setFirstRadio("继续接诊本时段患者");
        clinicsRadioView.setSecondRadio("优先接诊下一时段患者");

        ConfirmDialog mConfirmDialog = new ConfirmDialog(getActivity(), new ConfirmDialog.IConfirmDialog() {
            @Override
            public void onOKClick() {
                beforeTimeDo(clinicsRadioView.getCheckRadioPosition() == 0 ? ClinicsDoType.ContinueThisTimePatient : ClinicsDoType.FirstNextTimePatient);
            }

            @Override
            public void onCancelClick() {

            }
        });
        mConfirmDialog.show();
        mConfirmDialog.setBackCancel(false);
        mConfirmDialog.addCustomerView(clinicsRadioView);
    }

    /**
     * Once the server records the choice, it calls addClinics again to fetch the next patient,
     * which may show this choice again if the flag is still set.
     */
    private void beforeTimeDo(ClinicsDoType clinicsDoType) {
        ServiceFactory.getInstance().getRxCLinicsHttp().beforeTimeDo(clinicsDoType, new ProgressSubscriber<>(json -> {
            addClinics();
        }, getActivity()));
    }


    /**
     * Fetches the suggested next time, then shows the leave choice; isInTime only changes the
     * title wording.
     */
    public void leaveClinicsing(boolean isInTime) {
        ServiceFactory.getInstance().getRxCLinicsHttp().getNextTime(ClinicsNextType.NextTime, 0, 0, new ProgressSubscriber<>(info -> {
            setLeaveClinicsingDialog(info, isInTime);
        }, getActivity()));
    }

    /**
     * The title adds the time-slot word only when isInTime is true. Radio 0 calls leavingClinic;
     * radio 1 postpones through nowTimeMove and closes the chat screen on success. Unlike the
     * timeout dialog, there is no guard against one already showing.
     */
    public void setLeaveClinicsingDialog(ClinicsNextTimeInfo mInfo, boolean isInTime) {
        String timeStr = String.format("延后至  %s", DateUtil.formatDateString(mInfo.getDefaultTime(), "yyyy.MM.dd HH:mm"));
        ClinicsRadioView clinicsRadioView = new ClinicsRadioView(getActivity());
        clinicsRadioView.setTitleView(String.format("您在接诊%s中，将退出咨询室", isInTime ? "时段" : ""));
        clinicsRadioView.setFirstRadio("暂时离开");
        clinicsRadioView.setSecondRadio(timeStr);
        clinicsRadioView.setCheckDateTime(mInfo.getDefaultTime());
        if (mInfo.getMaxDelayCount() >= 3) {
            clinicsRadioView.setBottomTooltip(String.format(Locale.CHINA, "部分患者已改期%d次，继续调整会影响您的信誉", mInfo.getMaxDelayCount()));
        }

        // Same picker bounds as the timeout dialog: after now and within seven days; the tap also
        // selects the second radio.
        clinicsRadioView.setSecondRadioTimeClick(view -> {
            DateTimeDialog dateTimeDialog = new DateTimeDialog(getActivity(), dateTime -> {
                clinicsRadioView.setCheckDateTime(dateTime);
                clinicsRadioView.setSecondRadio(String.format("延后至  %s", DateUtil.formatDateString(dateTime, "yyyy.MM.dd HH:mm")));
            });
            dateTimeDialog.show();
            dateTimeDialog.setTitle("延后至");
            dateTimeDialog.setCheckDate(true, "延后时间必须大于当前时间");
            dateTimeDialog.setCheckMaxDate(DateUtil.getAddDayByNow(7, "yyyy-MM-dd HH:mm:00"), "延后时间必须在一周内");

            clinicsRadioView.setSecondRadioChecked();
        });


        ConfirmDialog dialog = new ConfirmDialog(getActivity(), new ConfirmDialog.IConfirmDialog() {
            @Override
            public void onOKClick() {
                if (clinicsRadioView.getCheckRadioPosition() == 0) {
                    leavingClinic();
                } else {
                    ServiceFactory.getInstance().getRxCLinicsHttp().nowTimeMove(clinicsRadioView.getCheckDateTime(), new ProgressSubscriber<>(json -> {
                        ActivityHelper.getInstance().finishActivity(NewChatActivity.class);
                    }));
                }

            }

            @Override
            public void onCancelClick() {

            }
        });
        dialog.show();
        dialog.addCustomerView(clinicsRadioView);
    }

    /**
     * Tells the server the doctor is stepping away and closes the chat screen once it succeeds.
     */
    private void leavingClinic() {
        ServiceFactory.getInstance().getRxCLinicsHttp().leavingClinic(new ProgressSubscriber<>(json -> {
            ActivityHelper.getInstance().finishActivity(NewChatActivity.class);
        }, getActivity()));
    }

    /**
     * Returns without a dialog, and without calling the listener, when the name is empty or info
     * or the listener is null. OK passes the label text in yyyy.MM.dd HH:mm form, and cancel
     * passes an empty string, so the caller can tell the two apart.
     */
    public void movePatientToNextTime(String patientName, ClinicsNextTimeInfo mInfo, IClinicsNextTimeListener iNextTimeListener) {

        if (TextUtils.isEmpty(patientName) || mInfo == null || iNextTimeListener == null)
            return;

        LinearLayout layout = (LinearLayout) View.inflate(getActivity(), R.layout.layout_has_patient_cancel, null);

        TextView layout_tv_dialog_title = (TextView) layout.findViewById(R.id.layout_tv_dialog_title);
        LinearLayout layout_late_time = (LinearLayout) layout.findViewById(R.id.layout_late_time);
        TextView layout_tv_late_time = (TextView) layout.findViewById(R.id.layout_tv_late_time);
        TextView layout_tv_tooltip = (TextView) layout.findViewById(R.id.layout_tv_tooltip);

        layout_tv_dialog_title.setText
                (String.format("%s已有挂号患者，取消后\n将该时段所有已挂号患者调整至", patientName));
        layout_tv_late_time.setText(DateUtil.formatDateString(mInfo.getDefaultTime(), "yyyy.MM.dd HH:mm"));

        // This picker is shown without bounds being set here; a picked time only replaces the
        // label text read on OK.
        layout_late_time.setOnClickListener(view -> {
            DateTimeDialog dateTimeDialog = new DateTimeDialog(getActivity(), dateTime -> {
                layout_tv_late_time.setText(String.format("%s", DateUtil.formatDateString(dateTime, "yyyy.MM.dd HH:mm")));
            });
            dateTimeDialog.show();
        });

        // The tooltip is made visible only at three or more delays; otherwise it keeps the
        // layout's own visibility.
        if (mInfo.getMaxDelayCount() >= 3) {
            layout_tv_tooltip.setVisibility(View.VISIBLE);
            layout_tv_tooltip.setText(String.format(Locale.CHINA, "部分患者已改期%d次，继续调整会影响您的信誉", mInfo.getMaxDelayCount()));
        }

        ConfirmDialog dialog = new ConfirmDialog(getActivity(), new ConfirmDialog.IConfirmDialog() {
            @Override
            public void onOKClick() {
                iNextTimeListener.onResult(layout_tv_late_time.getText().toString());
            }

            @Override
            public void onCancelClick() {
                iNextTimeListener.onResult("");
            }
        });
        dialog.show();
        dialog.addCustomerView(layout);
        dialog.setCancelText(getActivity().getString(R.string.str_continue_start_clinics));
        dialog.setOKText(getActivity().getString(R.string.str_confirm_cancel));
        dialog.setButtonTextColor(getActivity().getResources().getColor(R.color.color_font_dark_gray));
    }

    /**
     * Both outcomes open the dialog: success passes the server's info, while failure discards the
     * message and passes null so a fallback time is built.
     */
    public void getNextClinicsTime(ClinicsNextType mType, int mClinicsTimeID, int mDuringTime, String patientName, IClinicsNextTimeListener iNextTimeListener) {
        ServiceFactory.getInstance().getRxCLinicsHttp().getNextTime(mType, mClinicsTimeID, mDuringTime, new ProgressSubscriber<>(info -> {
            showUpdateTimeDialog(info, patientName, iNextTimeListener);
        }, message -> {
            showUpdateTimeDialog(null, patientName, iNextTimeListener);
        }, getActivity()));
    }

    /**
     * For null info, the default time is seven days after DateUtil.getChinaTimeMillis(), formatted
     * as yyyy.MM.dd HH:mm; no max-delay count is set on it here.
     */
    public void showUpdateTimeDialog(ClinicsNextTimeInfo info, String patientName, IClinicsNextTimeListener mNextTimeListener) {
        if (info == null) {
            info = new ClinicsNextTimeInfo();
            Calendar mCalendar = Calendar.getInstance();
            mCalendar.setTimeInMillis(DateUtil.getChinaTimeMillis());
            mCalendar.add(Calendar.DATE, 7);
            info.setDefaultTime(DateUtil.getStringDateFormat(mCalendar.getTimeInMillis(), "yyyy.MM.dd HH:mm"));
        }

        movePatientToNextTime(patientName, info, mNextTimeListener);
    }

    /**
     * Shared across calls and reset to true each time showChoiceDrugStore opens, so every dialog
     * starts on the recommended store.
     */
    private boolean mChoiceDefaultDrugStore = true;

    /**
     * The two rows act as a radio pair: tapping one sets the flag and redraws both checkboxes so
     * exactly one is on. OK hands the flag to a non-null listener; cancel does nothing.
     */
    public void showChoiceDrugStore(OnChoiceDrugStoreListener onChoiceDrugStoreListener) {
        mChoiceDefaultDrugStore = true;
        LinearLayout layout = (LinearLayout) View.inflate(getActivity(), R.layout.layout_choice_drugstore, null);
        RelativeLayout layout_recommend_drugstore = layout.findViewById(R.id.layout_recommend_drugstore);
        ImageView layout_img_recommend_drugstore = layout.findViewById(R.id.layout_img_recommend_drugstore);
        RelativeLayout layout_customer_drugstore = layout.findViewById(R.id.layout_customer_drugstore);
        ImageView layout_img_customer_drugstore = layout.findViewById(R.id.layout_img_customer_drugstore);

        layout_img_recommend_drugstore.setImageResource(mChoiceDefaultDrugStore ? R.drawable.list_checkbox_on : R.drawable.list_checkbox_off);
        layout_img_customer_drugstore.setImageResource(!mChoiceDefaultDrugStore ? R.drawable.list_checkbox_on : R.drawable.list_checkbox_off);

        layout_recommend_drugstore.setOnClickListener(view -> {
            mChoiceDefaultDrugStore = true;
            layout_img_recommend_drugstore.setImageResource(mChoiceDefaultDrugStore ? R.drawable.list_checkbox_on : R.drawable.list_checkbox_off);
            layout_img_customer_drugstore.setImageResource(!mChoiceDefaultDrugStore ? R.drawable.list_checkbox_on : R.drawable.list_checkbox_off);
        });
        layout_customer_drugstore.setOnClickListener(view -> {
            mChoiceDefaultDrugStore = false;
            layout_img_recommend_drugstore.setImageResource(mChoiceDefaultDrugStore ? R.drawable.list_checkbox_on : R.drawable.list_checkbox_off);
            layout_img_customer_drugstore.setImageResource(!mChoiceDefaultDrugStore ? R.drawable.list_checkbox_on : R.drawable.list_checkbox_off);
        });

        ConfirmDialog confirmDialog = new ConfirmDialog(getActivity(), new ConfirmDialog.IConfirmDialog() {
            @Override
            public void onOKClick() {
                if (onChoiceDrugStoreListener != null) {
                    onChoiceDrugStoreListener.onResult(mChoiceDefaultDrugStore);
                }
            }

            @Override
            public void onCancelClick() {

            }
        });
        confirmDialog.show();
        confirmDialog.setBackCancel(false);
        confirmDialog.addCustomerView(layout);
        confirmDialog.setCancelText(null);
        confirmDialog.setOKText(getActivity().getString(R.string.str_ok));
        confirmDialog.setButtonTextColor(getActivity().getResources().getColor(R.color.color_font_dark_gray));
    }

    /**
     * Receives the chosen time text, or an empty string when movePatientToNextTime's cancel button
     * is pressed.
     */
    public interface IClinicsNextTimeListener {
        void onResult(String mNextClinicsTime);
    }

    /**
     * Receives true when the recommended-store row is selected and false for the custom row.
     */
    public interface OnChoiceDrugStoreListener {
        void onResult(boolean isChoiceDefaultDrugStroe);
    }
}
