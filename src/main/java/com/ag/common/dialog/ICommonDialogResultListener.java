package com.ag.common.dialog;

/**
 * Receives the row picked in a CommonDialog.
 */
public interface ICommonDialogResultListener {

    /**
     * entity is the row the user picked.
     */
    void returnDialogResult(DialogEntity entity);
}
