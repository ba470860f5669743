package com.syrezo.mxyyys;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ag.controls.normalview.NormalTitleView;
import com.ag.controls.popupview.ActionItem;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMMessage;
import com.tw.evmeza.R;
import com.tw.evmeza.ui.index.MainActivity;
import com.tw.evmeza.ui.usercenter.userinfo.UserLoginActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Taps, waits and looks-ups on the app's screens, shared by the consultation and money job tests. */
public abstract class ScreenTestBase extends AppTestBase {

    /** Taps the item of the title bar's popup menu that shows the text. */
    protected static void popupItem(String text) {
        // Only the latest popup is looked at.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("no popup", popup);
        ListView list = listIn(popup.getContentView());
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            // mTitle is compared by content, whatever CharSequence type it is.
            if (item instanceof ActionItem && text.contentEquals(((ActionItem) item).mTitle)) {
                // The tap goes by position, so no row view is needed.
                list.performItemClick(null, i, i);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        fail("no popup item " + text);
    }

    /** Waits until the view tree shows all the texts. */
    protected static void waitShown(View root, String... shown) {
        try {
            waitFor(Arrays.toString(shown), () -> texts(root).containsAll(Arrays.asList(shown)));
        } catch (AssertionError e) {
            // Adds what was shown, to tell a wrong text from a screen that never loaded.
            throw new AssertionError(e.getMessage() + "; shown: " + texts(root));
        }
    }

    /**
     * Taps the shown view whose text is the given one: its clickable parent, or the row of a list
     * or grid that holds it.
     */
    protected static void tapText(View root, String text) {
        View v = find(root, text);
        assertNotNull("no view shows " + text + " in " + texts(root), v);
        // Stops at a direct child of a list or grid, since such rows take taps through their
        // AdapterView.
        while (!v.isClickable() && !(v.getParent() instanceof AdapterView) && v.getParent() instanceof View)
            v = (View) v.getParent();
        if (!v.isClickable() && v.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) v.getParent();
            int position = list.getPositionForView(v);
            // Main-looper tasks due within the next 1100 ms run before the row tap.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
            list.performItemClick(v, position, list.getItemIdAtPosition(position));
            shadowOf(Looper.getMainLooper()).idle();
        } else {
            click(v);
        }
    }

    protected static void waitToast(String text) {
        waitFor("the toast " + text, () -> ShadowToast.showedToast(text));
    }

    /**
     * A push of the server reaching the signed-in doctor through the chat service: a command
     * message from the account with the action and its data (attributes "a" and "d").
     */
    protected static void push(String from, String action, String data) {
        // The action is set both as the body and as attribute "a".
        EMMessage message = EMMessage.createReceiveMessage(EMMessage.Type.CMD);
        message.addBody(new EMCmdMessageBody(action));
        message.setFrom(from);
        // Addressed to whoever is signed in, so the push reaches the current doctor.
        message.setTo(EMClient.getInstance().getCurrentUser());
        message.setAttribute("a", action);
        message.setAttribute("d", data);
        EMClient.getInstance().chatManager().receiveMessage(message);
        // Idles so the message listeners run before the test goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static View titleRightImage(Activity activity) {
        return ((NormalTitleView) activity.findViewById(R.id.layout_title_view)).getRightImageView();
    }

    protected static View decor(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** The shown dialog's view, once it shows the text. */
    protected static View dialog(String text) {
        // Only the latest dialog is checked, so an older one showing the text is not found.
        waitFor("a dialog with " + text, () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing()
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(text));
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** Hands the result a finished screen set back to the screen that opened it. */
    protected static void returnResult(Activity opener, Activity finished) {
        waitFor("the screen to close", finished::isFinishing);
        // The finished screen's own intent stands for the request it was started with.
        shadowOf(opener).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
        // Runs the opener's result handling before returning.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
