/*
 * Kinds of account transaction, including clinic, assistant and teacher fees, recommendation
 * commission, case purchases and income, subscriptions, lucky draw and consulting income, each
 * labelled in Chinese by getType.
 */
package com.brabelor.library.model.enums;

public enum TransactionType {
    ClinicsMoney("接诊诊金"),
    AssistantMoney("助手诊金"),
    TeacherMoney("导师诊金"),
    CommentMoney("推荐佣金"),
    /**
     * Going by their labels, Balance is a balance withdrawal and GetError a failed withdrawal, not
     * a balance reading or a generic error.
     */
    Balance("余额提现"),
    GetError("提现失败"),
    CaseBuy("购买病例"),
    CaseGet("病例收入"),
    MavinSubscribe("订阅专栏"),
    MavinGet("订阅收入"),
    LuckDraw("抽奖兑换"),
    ZiXunGet("咨询收入");
    private String type;

    TransactionType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
