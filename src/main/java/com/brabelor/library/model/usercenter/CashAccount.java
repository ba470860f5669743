/*
 * Holds one withdrawal account (bank, account number, card type, a numeric type, money and
 * creation date). It is filled only through setters, and nothing in the class reads it back.
 */
package com.brabelor.library.model.usercenter;

/**
 * 提现账户（银行卡）
 */
public class CashAccount {

    private int ID;
    private String BankName;
    private String Account;
    private String CardType;
    /**
     * Type is an int kept apart from the String CardType; this class gives meaning to neither
     * value.
     */
    private int Type;
    private double Money;
    private String CreateDate;

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setBankName(String bankName) {
        BankName = bankName;
    }

    public void setAccount(String account) {
        Account = account;
    }

    public void setCardType(String cardType) {
        CardType = cardType;
    }

    public void setType(int type) {
        Type = type;
    }

    public void setMoney(double money) {
        Money = money;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }
}
