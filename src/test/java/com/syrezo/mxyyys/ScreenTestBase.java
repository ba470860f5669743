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
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("no popup", popup);
        ListView list = listIn(popup.getContentView());
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            if (item instanceof ActionItem && text.contentEquals(((ActionItem) item).mTitle)) {
                list.performItemClick(null, i, i);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        fail("no popup item " + text);
    }

    /**
     * Waits for the condition while the app's clock moves on, so its delayed posts come due
     * (lists load 500 ms after they are laid out).
     */
    protected static void waitFor(String what, BooleanSupplier condition) {
        waitUntil(what, () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    /** Waits until the view tree shows all the texts. */
    protected static void waitShown(View root, String... shown) {
        try {
            waitFor(Arrays.toString(shown), () -> texts(root).containsAll(Arrays.asList(shown)));
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + "; shown: " + texts(root));
        }
    }

    protected static ListView listIn(View v) {
        if (v instanceof ListView) return (ListView) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ListView found = listIn(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        return null;
    }

    /**
     * Taps the shown view whose text is the given one: its clickable parent, or the row of a list
     * or grid that holds it.
     */
    protected static void tapText(View root, String text) {
        View v = find(root, text);
        assertNotNull("no view shows " + text + " in " + texts(root), v);
        while (!v.isClickable() && !(v.getParent() instanceof AdapterView) && v.getParent() instanceof View)
            v = (View) v.getParent();
        if (!v.isClickable() && v.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) v.getParent();
            int position = list.getPositionForView(v);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
            list.performItemClick(v, position, list.getItemIdAtPosition(position));
            shadowOf(Looper.getMainLooper()).idle();
        } else {
            click(v);
        }
    }

    /**
     * The screen that from opens, once it has started: taps on most views first check the network
     * on a background thread.
     */
    protected static <T extends Activity> T opened(Activity from, Class<T> cls) {
        waitFor("the next screen", () -> shadowOf(from).peekNextStartedActivity() != null);
        return next(from, cls);
    }

    protected static void waitToast(String text) {
        waitFor("the toast " + text, () -> ShadowToast.showedToast(text));
    }

    /**
     * A push of the server reaching the signed-in doctor through the chat service: a command
     * message from the account with the action and its data (attributes "a" and "d").
     */
    protected static void push(String from, String action, String data) {
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CMD);
        message.addBody(new EMCmdMessageBody(action));
        message.setFrom(from);
        message.setTo(EMClient.getInstance().getCurrentUser());
        message.setAttribute("a", action);
        message.setAttribute("d", data);
        EMClient.getInstance().chatManager().sendMessage(message);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs in as another user of the seed: the main screen that then opens. */
    protected static MainActivity loginAs(String mobile, String password) {
        UserLoginActivity login = openLogin();
        typeLogin(login, mobile, password);
        waitUntil("the main screen", () -> shadowOf(login).peekNextStartedActivity() != null);
        return next(login, MainActivity.class);
    }

    protected static View titleRightImage(Activity activity) {
        return ((NormalTitleView) activity.findViewById(R.id.layout_title_view)).getRightImageView();
    }

    protected static View decor(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** The shown dialog's view, once it shows the text. */
    protected static View dialog(String text) {
        waitFor("a dialog with " + text, () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing()
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(text));
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    @SuppressWarnings("unchecked")
    protected static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> cls) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments())
            if (cls.isInstance(f)) return (T) f;
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /** Hands the result a finished screen set back to the screen that opened it. */
    protected static void returnResult(Activity opener, Activity finished) {
        waitFor("the screen to close", finished::isFinishing);
        shadowOf(opener).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }
}
