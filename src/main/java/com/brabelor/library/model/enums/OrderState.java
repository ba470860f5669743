/*
 * Order states from awaiting review, confirmation or payment to ended or finished, plus All,
 * labelled by getState.
 */
package com.brabelor.library.model.enums;

public enum OrderState {
    All(""),//所有
    WaitAuth("待审核"),//待审核
    WaitDo("待确认"),//待确认
    WaitPay("待付款"),//待付款
    End("结束"),//已结束
    Finish("完成");//已完成
    private String state;

    OrderState(String state) {
        this.state = state;
    }

    public String getState() {
        return state;
    }
}
