/*
 * Shows and hides the soft keyboard through InputMethodManager; each method reads the manager from
 * the given context and does nothing when it is missing.
 */
package com.ag.common.other;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Soft keyboard show/hide.
 */
public class KeyboardUtils {

    /**
     * Hides the keyboard of the view that has focus in the activity.
     */
    public static void hideKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // With no focused view there is no window token to use, so the keyboard is left as it is.
        View focus = activity.getCurrentFocus();
        if (imm != null && focus != null) {
            // HIDE_NOT_ALWAYS does not hide a keyboard the user opened explicitly.
            imm.hideSoftInputFromWindow(focus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public static void hideKeyboard(Context context, EditText editText) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && editText != null) {
            // The EditText's window token is used, so it works whichever view has focus; flag 0
            // hides in all cases.
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    /**
     * Shows the keyboard when hidden, hides it when shown.
     */
    public static void showOrHidentKeyboard(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // SHOW_FORCED opens it even without a focused editor; when shown, HIDE_IMPLICIT_ONLY
            // closes it only if it was not opened explicitly.
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
        }
    }
}
