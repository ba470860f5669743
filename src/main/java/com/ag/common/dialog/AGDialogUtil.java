package com.ag.common.dialog;

import android.app.Activity;
import android.app.AlertDialog;

import com.ag.common.update.IAlertDialogResult;

/**
 * Two-button alerts.
 */
public class AGDialogUtil {

    /**
     * Shows message with an OK and a cancel button; the choice goes to result. Back cancels only
     * when cancelable, and then counts as the cancel button.
     */
    public static void showDialog(Activity activity, boolean cancelable, String message, String okText,
                                  String cancelText, final IAlertDialogResult result) {
        // On a missing or finishing activity nothing is shown and result is never called.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(okText, (dialog, which) -> {
                    if (result != null) {
                        result.resultOK();
                    }
                })
                .setNegativeButton(cancelText, (dialog, which) -> {
                    if (result != null) {
                        result.resultCancel();
                    }
                })
                .setOnCancelListener(dialog -> {
                    if (result != null) {
                        result.resultCancel();
                    }
                })
                .show();
    }
}
