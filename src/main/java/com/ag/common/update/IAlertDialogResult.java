package com.ag.common.update;

/**
 * The button chosen in a two-button alert (AGDialogUtil.showDialog).
 */
public interface IAlertDialogResult {

    /**
     * The confirming button was chosen.
     */
    void resultOK();

    /**
     * The cancelling button was chosen.
     */
    void resultCancel();
}
