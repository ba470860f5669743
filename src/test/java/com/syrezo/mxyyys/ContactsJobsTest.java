package com.syrezo.mxyyys;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.tw.evmeza.R;
import com.tw.evmeza.ui.chat.doctor.DoctorSimpleActivity;
import com.tw.evmeza.ui.chat.friend.AuthenticationActivity;
import com.tw.evmeza.ui.chat.friend.NewFriendActivity;
import com.tw.evmeza.ui.index.MainActivity;
import com.tw.evmeza.ui.index.SearchUserActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import clinicserver.ClinicServer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** J17–J22: contacts (add a friend, requests, patient and doctor profiles, privacy, starred and groups). */
public class ContactsJobsTest extends AppTestBase {

    @Test
    public void searchADoctorAndSendAFriendRequest() {
        NewFriendActivity newFriend = openNewFriend(loginToMain());
        click(newFriend.findViewById(R.id.layout_search));
        SearchUserActivity search = next(newFriend, SearchUserActivity.class);
        ((EditText) search.findViewById(R.id.layout_et_search)).setText("周");
        click(search.findViewById(R.id.layout_tv_search));
        waitUntil("the results", () -> texts(search.getWindow().getDecorView()).contains("周伟"));
        clickRow(search, "周伟");
        waitUntil("the doctor's card", () -> shadowOf(search).peekNextStartedActivity() != null);
        DoctorSimpleActivity card = next(search, DoctorSimpleActivity.class);
        waitUntil("the doctor's details", () -> texts(card.getWindow().getDecorView()).contains("周伟"));
        click(card.findViewById(R.id.layout_add_doctor));
        AuthenticationActivity auth = next(card, AuthenticationActivity.class);
        waitUntil("the default group", () -> texts(auth.getWindow().getDecorView()).contains("我的同事"));
        ((EditText) auth.findViewById(R.id.layout_et_valid_message)).setText("我是陈明");
        click(auth.findViewById(R.id.layout_send_request));
        waitUntil("the request is sent", auth::isFinishing);
        JsonObject theirs = auth(33001, 100001);
        assertEquals("待认证", theirs.get("AuthState").getAsString());
        assertEquals("我是陈明", theirs.get("AuthContent").getAsString());
        assertEquals(3, auth(100001, 33001).get("GroupID").getAsLong());
    }

    /* ---- helpers ---- */

    /** Messages tab "+" › 添加好友. */
    private static NewFriendActivity openNewFriend(MainActivity main) {
        click(main.findViewById(R.id.layout_more));
        clickPopupItem(0);
        return next(main, NewFriendActivity.class);
    }

    /** Taps the item at position in the popup menu shown last. */
    private static void clickPopupItem(int position) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView list = listIn(popup.getContentView());
        list.performItemClick(list.getChildAt(position), position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the row of a list that shows the text. */
    private static void clickRow(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        assertNotNull("no row shows " + text, view);
        while (!(view.getParent() instanceof AdapterView)) {
            view = (View) view.getParent();
        }
        AdapterView<?> list = (AdapterView<?>) view.getParent();
        int position = list.getPositionForView(view);
        list.performItemClick(view, position, list.getItemIdAtPosition(position));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ListView listIn(View v) {
        if (v instanceof ListView) return (ListView) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ListView found = listIn(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        return null;
    }

    private static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    /** The request row in owner's list about other. */
    private static JsonObject auth(long owner, long other) {
        for (JsonObject row : ClinicServer.records("friendAuths"))
            if (row.get("UserNumber").getAsLong() == owner && row.get("FriendUserNumber").getAsLong() == other) return row;
        fail("no request of " + owner + " about " + other);
        return null;
    }
}
