/*
 * Maps each push action to a short code returned by getTypeValue. Most codes start with m and are
 * not spelled out from the constant name, so an incoming code has to be compared with these
 * values, not with name(). Only TopHintText, NoticeText and OrderConfirmAndAuth use their own name
 * as the code, and Tooltip uses it in lower case.
 */
package com.brabelor.library.model.enums;

public enum PushActionType {
    ClinicsAndAssistant("clinic"),
    TopHintText("TopHintText"),
    NoticeText("NoticeText"),
    FriendApply("mfadd"),
    FriendAuthPass("mfauth"),
    FriendDeleteNote("mfdlt"),
    DoctorAuthNote("mdauth"),
    FriendOnlineState("mfol"),
    KickOut("mlgout"),
    SendCard("musc"),
    SendAssitantInvite("mdsao"),
    /**
     * Each ...Result constant's code is its request code plus a trailing r, as mdsao and mdsaor
     * here, mdsar and mdsarr, muha and muhar, and mdscc and mdsccr.
     */
    SendAssitantInviteAuthResult("mdsaor"),
    SendAssitantMoneyUpdateAuth("mdsar"),
    SendAssitantMoneyUpdateAuthResult("mdsarr"),
    DeleteTeacherAssitantNotice("mdsad"),
    InviteClinicsFirstNotice("mpsfr"),
    InviteClinicsBeginNotice("mpsr"),
    InviteClinicsCancelNotice("mpscr"),
    InviteClinicsAgreeNotice("mpsar"),
    EndDoctorClinicsNotice("mcde"),
    EndPatientClinicsNotice("mcpe"),
    AuthDoctorMedicineNotice("mcdsa"),
    AuthTeacherByDoctorSubmitNotice("mcdsat"),
    FinishTeacherSendClinics("mcdae"),
    ApplyUserHealth("muha"),
    ApplyUserHealthResult("muhar"),
    WaitClinicsNoticeCMD("mrwn"),
    OrderMoneyConfirm("mcrfs"),
    /**
     * Unlike its neighbours OrderMoneyConfirm and OrderAuthRemind, this constant's code is its own
     * name.
     */
    OrderConfirmAndAuth("OrderConfirmAndAuth"),
    OrderAuthRemind("mcrfa"),
    OrderPayRemind("mcrfp"),
    /**
     * Codes such as mdscc, mdsccr, mdscce and mdscpg share prefixes, so matching must be exact,
     * not by startsWith.
     */
    InviteClinicsConsult("mdscc"),
    InviteClinicsConsultAuthResult("mdsccr"),
    FurtherPlanNotice("mdva"),
    AlarmClockRemind("mdsd"),
    AddClinicsNoticePatient("mdscpg"),
    AddFriendAutoSend("mfslt"),
    ClinicsStateAndNoticeToPatient("mcs"),
    NoReceiveDoctor("mnfucpg"),
    CommentReplyNotice("mca"),
    GetMoneyRequestOverNotice("mwa"),
    SendArticleToFriend("mpatf"),//分享论文
    FriendShareNewNotify("mss"),//新的分享通知
    FriendShareReplyNotify("mssc"),//分享回复通知
    ConsultFinishNotifyTeachers("mdscce"),//会诊结束通知上会导师
    ClinicsAuth("mcsat"),//驳回病例通知
    MavinAuthNotice("mmvat"),//专家认证
    DoctorPushMedicineToUser("mpd"),//推送药方
    FreeFollowNotice("mcf"),//免费复诊提醒
    ClinicsPackageChatNotice("mcpo"),//套餐用完即时通信提醒
    BuyServiceFailNotice("mbsua"),//购买服务失败
    CallResultNotice("mcbs"),//电话/视频接通/丢失提醒
    OrderAuthNotice("mporl"),//订单审核结果通知
    DoctorRequestVideo("mdspv"),//请求视频咨询
    DoctorRejectVideo("mdspdr"),//拒绝视频咨询
    Tooltip("tooltip");
    /**
     * The null initializer is replaced by the constructor's argument for every constant.
     */
    private String type = null;

    PushActionType(String type) {
        this.type = type;
    }

    public String getTypeValue() {
        return type;
    }
}
