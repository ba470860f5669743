/*
 * Robolectric tests drive the messaging screens end to end: each test logs in through loginToMain,
 * makes contacts' messages arrive with receive, taps through lists, menus, dialogs and web-page
 * bridge calls, then checks both the texts on screen and what the EMClient chat client and
 * ClinicServer recorded. Conversations live in the EMClient singleton and outlast a single test,
 * so tests that count messages or conversations call clearChats first, and openChat does so
 * itself. Where a screen starts another for a result, the test peeks the outgoing intent first and
 * later hands the result back itself with receiveResult. The ImageStore provider gives the album
 * the picture files written by putPictures.
 */
package com.syrezo.mxyyys;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.brabelor.library.modules.album.AlbumActivity;
import com.brabelor.library.modules.emchat.ui.VideoCallActivity;
import com.brabelor.library.modules.emchat.ui.VoiceCallActivity;
import com.brabelor.library.modules.emchat.widget.EaseChatMessageList;
import com.brabelor.library.ui.chat.ChatFileEditActivity;
import com.brabelor.library.ui.chat.ChatFilesActivity;
import com.brabelor.library.ui.chat.ChatRecordActivity;
import com.brabelor.library.ui.contact.choicefriend.ChoiceFriendsActivity;
import com.google.gson.JsonObject;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.tw.evmeza.R;
import com.tw.evmeza.ui.chat.MassMessageActivity;
import com.tw.evmeza.ui.chat.call.PhoneCallActivity;
import com.tw.evmeza.ui.chat.call.PhoneCallAddActivity;
import com.tw.evmeza.ui.chat.call.PhoneCallEditActivity;
import com.tw.evmeza.ui.chat.consultingroom.NewChatActivity;
import com.tw.evmeza.ui.chat.doctor.DoctorInfoActivity;
import com.tw.evmeza.ui.chat.doctor.DoctorSummaryActivity;
import com.tw.evmeza.ui.chat.groupchat.GroupChatDetailActivity;
import com.tw.evmeza.ui.chat.groupchat.GroupChatMemberActivity;
import com.tw.evmeza.ui.chat.suffer.SufferInfoActivity;
import com.tw.evmeza.ui.index.MainActivity;
import com.tw.evmeza.ui.index.SearchUserActivity;
import com.tw.evmeza.ui.index.contact.ContactFragment;
import com.tw.evmeza.ui.index.message.MessageFragment;
import com.tw.evmeza.ui.index.message.MessageListFragment;
import com.tw.evmeza.ui.patient.HealthFilesActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import clinicserver.ClinicServer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs J8-J16: messaging. The chat stand-in has no server, so a message from a patient or a
 * colleague is handed to the app as the chat server would hand it (receive).
 */
public class MessagingJobsTest extends AppTestBase {

    /**
     * Three messages, two from patient accounts and one from a doctor account, must split over the
     * two pages of the message tab, and the tab titles must carry the counts 2 and 1. The search
     * must then match on the remark, so the query lists one patient and not the other, and tapping
     * the result starts the patient profile screen.
     */
    @Test
    public void conversationsListedPerPageAndContactFound() {
        MainActivity main = loginToMain();
        clearChats();
        receive("pat200001", "医生您好");
        receive("pat200002", "头疼");
        receive("doc100002", "明天开会");
        MessageListFragment patients = page(main, 0);
        MessageListFragment doctors = page(main, 1);
        // The patients page is polled until its rows appear; the doctors page is then read without
        // waiting.
        waitUntil("the rows", () -> texts(patients.getView()).containsAll(Arrays.asList("王小明", "医生您好", "刘阿姨", "头疼")));
        assertTrue(texts(doctors.getView()).containsAll(Arrays.asList("张华", "明天开会")));
        // A patient's name must not show on the doctors page, so this checks the split itself and
        // not only that rows exist.
        assertFalse(texts(doctors.getView()).contains("王小明"));
        assertTrue(texts(main.getWindow().getDecorView()).containsAll(Arrays.asList("患者(2)", "医生(1)")));
        // find a patient by the remark given to her
        click(patients.getView().findViewById(R.id.layout_search));
        SearchUserActivity search = started(main, SearchUserActivity.class);
        ((EditText) search.findViewById(R.id.layout_et_search)).setText("阿姨");
        click(search.findViewById(R.id.layout_tv_search));
        View results = search.findViewById(R.id.layout_recycler_view);
        waitUntil("the result", () -> texts(results).contains("刘阿姨"));
        assertFalse(texts(results).contains("王小明"));
        tapRow(withText(results, "刘阿姨"), "刘阿姨");
        // peekNextStartedActivity is polled without consuming the intent, and
        // getNextStartedActivity then takes it, so only the class of the started screen is
        // compared.
        waitUntil("the profile", () -> shadowOf(search).peekNextStartedActivity() != null);
        assertEquals(SufferInfoActivity.class.getName(), shadowOf(search).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Covers the patient chat's send path, a quick reply, sending two album pictures and the
     * preview of the last message in the list.
     */
    @Test
    public void chatWithPatient() throws Exception {
        MainActivity main = loginToMain();
        NewChatActivity chat = openChat(main, 0, "pat200001", "王小明");
        send(chat, "请描述症状");
        waitUntil("sent", () -> texts(chat.getWindow().getDecorView()).contains("请描述症状"));
        // a quick reply goes into the input box
        click(chat.findViewById(R.id.btn_more));
        click(menuItem(chat, "快捷回复"));
        // The first text in the quick-reply dialog is taken as the reply, so the test does not
        // depend on which replies exist; tapping it must only fill the input box, not send it.
        String reply = texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).get(0);
        click(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), reply));
        assertEquals(reply, ((EditText) chat.findViewById(R.id.et_sendmessage)).getText().toString());
        // two pictures from the album
        putPictures(2);
        click(chat.findViewById(R.id.btn_more));
        click(menuItem(chat, "发送图片"));
        // The album intent is peeked before next takes the album screen, because receiveResult
        // below needs the very intent the chat started.
        Intent toAlbum = shadowOf(chat).peekNextStartedActivity();
        AlbumActivity album = next(chat, AlbumActivity.class);
        GridView grid = album.findViewById(R.id.id_gridView);
        // Two pictures give three grid cells, and the loop selects cells 1 and 2 while leaving
        // cell 0 untouched.
        waitUntil("the album", () -> grid.getChildCount() == 3);
        for (int i = 1; i <= 2; i++) grid.performItemClick(grid.getChildAt(i), i, i);
        click(album.findViewById(R.id.layout_send));
        // The album's result goes back to the chat by hand with request code 116, the test playing
        // both sides of the exchange.
        shadowOf(chat).receiveResult(toAlbum, 116, shadowOf(album).getResultIntent());
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation("pat200001");
        // Four messages in all: the greeting from openChat, the typed text and the two pictures;
        // the quick reply was not sent, so it does not count.
        waitUntil("pictures sent", () -> conversation.getAllMsgCount() == 4);
        assertEquals(EMMessage.Type.IMAGE, conversation.getLastMessage().getType());
        // back in the list, the conversation shows its last message
        chat.backActivity();
        // page is looked up again after backActivity, and the conversation's row must now show the
        // picture preview text.
        waitUntil("the list", () -> texts(page(main, 0).getView()).contains("[图片]"));
    }

    /** J9: 多选 then 删除 deletes the checked message, also after a pull has loaded older ones above it. */
    @Test
    public void checkedMessageDeletedAfterOlderOnesLoad() throws Exception {
        MainActivity main = loginToMain();
        clearChats();
        // 25 messages a second apart: the chat shows the newest 20
        for (int i = 1; i <= 25; i++) receive("pat200001", "消息" + i);
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation("pat200001");
        List<EMMessage> stored = conversation.getAllMessages();
        // Times are rewritten after arrival so that the stored messages sit one second apart and
        // in the past: index 0 gets now minus 60 s and index 24 gets now minus 36 s, keeping
        // storage order and time order the same.
        for (int i = 0; i < stored.size(); i++) stored.get(i).setMsgTime(System.currentTimeMillis() - 60000 + i * 1000);
        MessageListFragment list = page(main, 0);
        waitUntil("the conversation row", () -> texts(list.getView()).contains("王小明"));
        tapRow(list.getView().findViewById(R.id.layout_listview), "王小明");
        NewChatActivity chat = next(main, NewChatActivity.class);
        EaseChatMessageList thread = chat.findViewById(R.id.message_list);
        // With 25 messages and a page of 20, the oldest shown is 消息6 (25 − 20 + 1), so seeing it
        // means the newest page is in place.
        waitUntil("the newest page", () -> texts(thread).contains("消息6"));
        // 多选 from the oldest shown message checks it
        View bubble = findAny(thread, "消息6");
        while (bubble.getId() != R.id.bubble) bubble = (View) bubble.getParent();
        // The text view was climbed above to its ancestor with the bubble id, since the long click
        // is taken there; the popup that opens offers the multi-select item str_choice_more.
        bubble.performLongClick();
        click(withText(latestPopup(), chat.getString(R.string.str_choice_more)));
        // a pull loads the 5 older ones above it; 删除 still removes the checked one
        int shown = thread.getListView().getAdapter().getCount();
        // SwipeRefreshLayout keeps its listener in the private field mListener; reading it by
        // reflection and calling onRefresh runs the same load a pull would, without simulating a
        // drag gesture.
        Field pull = SwipeRefreshLayout.class.getDeclaredField("mListener");
        pull.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) pull.get(thread.getSwipeRefreshLayout())).onRefresh();
        waitFor("the older ones", () -> thread.getListView().getAdapter().getCount() == shown + 5);
        // Five rows now sit above the checked message, so its position in the list has moved; the
        // removed message must still be 消息6 and not whichever message now holds its old position.
        click(withText(chat.findViewById(R.id.layout_navigation_menu), "删除"));
        List<String> left = new ArrayList<>();
        // Each stored message here was made by receive as a text message, so the body cast holds
        // for all of them.
        for (EMMessage m : conversation.getAllMessages()) left.add(((EMTextMessageBody) m.getBody()).getMessage());
        // 25 − 1 = 24 remain; 消息1, present only through the pull, survives, while 消息6 is gone.
        assertEquals(24, left.size());
        assertTrue(left.contains("消息1"));
        assertFalse(left.contains("消息6"));
    }

    /**
     * The chat's header is a web page read back through html. For patient 200001 it starts with 2
     * free messages and an unconfirmed package; the doctor's reply confirms the first chatOrders
     * record, a gift of 5 raises the count to 7, and ending the consultation stops the order and
     * hides the end button.
     */
    @Test
    public void consultationManagedFromChatHeader() {
        MainActivity main = loginToMain();
        NewChatActivity chat = openChat(main, 0, "pat200001", "王小明");
        WebView header = chat.findViewById(R.id.layout_webView);
        waitUntil("the header", () -> html(header).contains("剩余免费消息：2条"));
        assertTrue(html(header), html(header).contains("图文语音：待确认"));
        // the doctor's reply confirms the bought package
        send(chat, "您好，请讲");
        // The wait polls ClinicServer, not the page: the first chatOrders record gains a Confirmed
        // field once the reply is sent.
        waitUntil("confirmed", () -> ClinicServer.records("chatOrders").get(0).get("Confirmed") != null);
        // the page's give button: 5 more free messages
        pageCalls(header, "YSS_Native_ClinicsChatPackageGive", "{\"UserNumber\":200001}");
        Dialog give = ShadowDialog.getLatestDialog();
        ((EditText) give.findViewById(R.id.layout_et_group)).setText("5");
        click(give.findViewById(R.id.layout_tv_ok));
        // 2 free messages plus the 5 given make 7, and the header must have loaded a new page that
        // shows it.
        waitUntil("more free messages", () -> html(header).contains("剩余免费消息：7条"));
        // end the consultation
        click(chat.findViewById(R.id.layout_img_close_clinics));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.layout_tv_ok));
        waitUntil("ended", () -> html(header).contains("暂无进行中的付费咨询"));
        assertEquals(View.GONE, chat.findViewById(R.id.layout_img_close_clinics).getVisibility());
        // The end is also checked on the server side, where the order's OrderState becomes Stop.
        assertEquals("Stop", ClinicServer.records("chatOrders").get(0).get("OrderState").getAsString());
    }

    /**
     * A colleague's chat is checked for sending, a menu without the patient-only items, the
     * profile opened from the avatar, and paging through that chat's records.
     */
    @Test
    public void chatWithDoctorColleague() {
        MainActivity main = loginToMain();
        NewChatActivity chat = openChat(main, 1, "doc100002", "张华");
        send(chat, "下午讨论病例");
        waitUntil("sent", () -> texts(chat.getWindow().getDecorView()).contains("下午讨论病例"));
        // lastText reads the conversation in the chat client, so the message is confirmed as
        // stored and not only drawn.
        assertEquals("下午讨论病例", lastText("doc100002"));
        // a colleague's chat has only the normal items
        click(chat.findViewById(R.id.btn_more));
        assertNotNull(menuItem(chat, "语音通话"));
        // menuItem returns null when no item shows that text, so this asserts the item is absent.
        assertNull(menuItem(chat, "推荐用药"));
        // the colleague's avatar opens the profile
        click(chat.findViewById(R.id.message_list).findViewById(R.id.iv_userhead));
        DoctorInfoActivity profile = started(chat, DoctorInfoActivity.class);
        // the chat records entry of the profile opens the records of this chat, newest page of 20 first
        for (int i = 1; i <= 22; i++) receive("doc100002", "消息" + i);
        waitUntil("the profile's entries", () -> texts(profile.getWindow().getDecorView()).contains(profile.getString(R.string.str_chat_records)));
        click(profile.findViewById(R.id.layout_inquiry_record));
        ChatRecordActivity records = next(profile, ChatRecordActivity.class);
        ListView rows = records.findViewById(R.id.layout_listview);
        TextView pager = records.findViewById(R.id.layout_tv_pager);
        // The newest page holds the 20 newest records, 消息3 to 消息22, so 消息3 is its oldest row and
        // 消息2 falls on the page before.
        waitUntil("the newest page", () -> texts(rows).containsAll(Arrays.asList("张华", "消息3")));
        assertEquals("2/2", pager.getText().toString());
        assertEquals(20, rows.getAdapter().getCount());
        // the page before holds the older ones; there is none after the newest
        click(records.findViewById(R.id.layout_tv_previous_page));
        assertEquals("1/2", pager.getText().toString());
        // The first page holds the other four records: the greeting, the doctor's own message, 消息1
        // and 消息2, with rows from both senders.
        waitUntil("the older page", () -> texts(rows).containsAll(Arrays.asList("医生您好", "陈明", "下午讨论病例", "消息2")));
        // Next is pressed twice: the first press goes back to 2/2 and the second must leave it
        // there, as no page follows the newest.
        click(records.findViewById(R.id.layout_tv_next_page));
        click(records.findViewById(R.id.layout_tv_next_page));
        assertEquals("2/2", pager.getText().toString());
        // clearing all records empties the list and the conversation
        click(titleRightImage(records));
        tapSheetItem(records.getString(R.string.str_clear_all_records));
        assertEquals(0, rows.getAdapter().getCount());
        // Clearing is checked in the list and in the chat client, where the conversation is left
        // with zero messages.
        assertEquals(0, EMClient.getInstance().chatManager().getConversation("doc100002").getAllMsgCount());
    }

    /**
     * Calls go through the chat client's call manager. An outgoing video call to a patient is
     * answered without any action from the test, and after the doctor hangs up the duration text
     * becomes the chat's last message; an incoming voice call from a colleague opens the voice
     * screen, which is then answered.
     */
    @Test
    public void callsOverChatConnect() throws Exception {
        MainActivity main = loginToMain();
        // video from the patient chat: the patient answers, the doctor hangs up
        NewChatActivity chat = openChat(main, 0, "pat200001", "王小明");
        click(chat.findViewById(R.id.btn_more));
        click(menuItem(chat, "视频聊天"));
        VideoCallActivity video = next(chat, VideoCallActivity.class);
        TextView state = video.findViewById(R.id.tv_call_state);
        waitFor("the answer", () -> "通话中".contentEquals(state.getText()));
        assertEquals(View.VISIBLE, video.findViewById(R.id.chronometer).getVisibility());
        click(video.findViewById(R.id.btn_hangup_call));
        // Right after the hang-up the state label switches to the duration text, before the screen
        // finishes; that same string is compared with the stored last message below.
        assertTrue(state.getText().toString(), state.getText().toString().startsWith("通话时长"));
        waitFor("the call screen to close", video::isFinishing);
        assertEquals(state.getText().toString(), lastText("pat200001"));
        // an incoming voice call from a colleague, answered
        chat.backActivity();
        // receiveCall on the call manager delivers an invitation from doc100002 as a voice call;
        // the voice screen the app opens for it is then picked up from main.
        EMClient.getInstance().callManager().receiveCall("doc100002", "voice");
        VoiceCallActivity voice = opened(main, VoiceCallActivity.class);
        assertTrue(texts(voice.getWindow().getDecorView()).containsAll(Arrays.asList("张华", "邀请你进行语音通话")));
        click(voice.findViewById(R.id.btn_answer_call));
        assertEquals("通话中", ((TextView) voice.findViewById(R.id.tv_call_state)).getText().toString());
        assertEquals(View.VISIBLE, voice.findViewById(R.id.btn_hangup_call).getVisibility());
    }

    /**
     * The voice-call item opens a callback screen backed by ClinicServer: both numbers show
     * masked, the doctor's answering numbers are added, chosen and deleted, and starting the call
     * stores a rlyCalls record with both numbers, which cancelling marks as cancelled.
     */
    @Test
    public void freeCallbackPhoneCall() {
        MainActivity main = loginToMain();
        NewChatActivity chat = openChat(main, 0, "pat200001", "王小明");
        click(chat.findViewById(R.id.btn_more));
        click(menuItem(chat, "语音通话"));
        PhoneCallActivity call = next(chat, PhoneCallActivity.class);
        TextView doctorNumber = call.findViewById(R.id.layout_tv_number_doctor);
        waitUntil("the numbers", () -> doctorNumber.getText().length() > 0);
        // Numbers show the first three and last four digits with four stars between, so
        // 13800000001 would show as 138****0001.
        assertEquals("138****0001", doctorNumber.getText().toString());
        assertEquals("139****0001", ((TextView) call.findViewById(R.id.layout_tv_number_patient)).getText().toString());
        // the answering numbers: add one, pick another, delete one
        click(call.findViewById(R.id.layout_tv_number_update));
        PhoneCallEditActivity edit = started(call, PhoneCallEditActivity.class);
        waitFor("the numbers list", () -> texts(edit.getWindow().getDecorView()).contains("13700000011"));
        click(edit.findViewById(R.id.layout_phone_add));
        PhoneCallAddActivity add = started(edit, PhoneCallAddActivity.class);
        ((EditText) add.findViewById(R.id.layout_et_mobile)).setText("13912345678");
        click(withText(add.getWindow().getDecorView(), "保存"));
        waitFor("the new number", () -> texts(edit.getWindow().getDecorView()).contains("13912345678"));
        // Ticking the check box in the row of 13700000011 makes it the answering number, and the
        // call screen, still open underneath, shows it as 137****0011.
        click(row(edit, "13700000011").findViewById(R.id.item_chk));
        waitUntil("the new answering number", () -> doctorNumber.getText().toString().equals("137****0011"));
        // The delete button is looked up inside the row of 13800000001, so no other row can be
        // hit.
        click(withText(row(edit, "13800000001"), edit.getString(R.string.str_delete)));
        waitFor("deleted", () -> !texts(edit.getWindow().getDecorView()).contains("13800000001"));
        JsonObject mine = ClinicServer.records("rlyMobiles").get(0);
        // After the add and the delete the stored list is 13700000011 then 13912345678, compared
        // as serialized JSON.
        assertEquals("[\"13700000011\",\"13912345678\"]", mine.get("MobileNumbers").toString());
        // the call: the server rings both phones; cancelling calls it off
        edit.finish();
        click(call.findViewById(R.id.layout_free_call));
        Dialog waiting = dialogWith(R.id.layout_tv_countdown);
        // The countdown text is matched by pattern because its number of seconds is not fixed.
        assertTrue(texts(waiting.getWindow().getDecorView()).toString(),
                texts(waiting.getWindow().getDecorView()).stream().anyMatch(t -> t.matches("约\\d+秒后来电，请注意接听")));
        JsonObject ringing = ClinicServer.records("rlyCalls").get(0);
        // The call record pairs the chosen answering number with the patient's number, which the
        // call screen showed masked as 139****0001.
        assertEquals("13700000011", ringing.get("MobileNumber").getAsString());
        assertEquals("13900000001", ringing.get("UserMobileNumber").getAsString());
        click(waiting.findViewById(R.id.layout_tv_cancel));
        waitUntil("cancelled", () -> ClinicServer.records("rlyCalls").get(0).get("State").getAsString().equals("已取消"));
    }

    /**
     * A group is created from a colleague's summary screen, then renamed and its members changed
     * through the details screen, and finally dissolved; member changes are fed back to the chat
     * with receiveResult so its title follows.
     */
    @Test
    public void doctorGroupChat() throws Exception {
        MainActivity main = loginToMain();
        NewChatActivity colleague = openChat(main, 1, "doc100002", "张华");
        click(colleague.findViewById(R.id.message_list).findViewById(R.id.iv_userhead));
        waitUntil("the profile", () -> shadowOf(colleague).peekNextStartedActivity() != null);
        DoctorInfoActivity profile = next(colleague, DoctorInfoActivity.class);
        click(profile.findViewById(R.id.layout_doctor_summary));
        DoctorSummaryActivity summary = started(profile, DoctorSummaryActivity.class);
        waitUntil("the summary", () -> texts(summary.findViewById(R.id.layout_tv_name)).contains("张华"));
        // pick a second colleague; the first is already in
        click(summary.findViewById(R.id.layout_group_chat));
        pickFriend(summary, "李静");
        waitUntil("the group chat", () -> shadowOf(summary).peekNextStartedActivity() != null);
        NewChatActivity group = next(summary, NewChatActivity.class);
        // Three members: the logged-in doctor, 张华 and 李静.
        waitUntil("the group thread", () -> texts(group.getWindow().getDecorView()).contains("群聊(3)"));
        assertTrue(texts(group.getWindow().getDecorView()).contains("您邀请了张华、李静加入群聊"));
        // details: rename, remove a member
        click(titleRightImage(group));
        Intent toDetail = shadowOf(group).peekNextStartedActivity();
        GroupChatDetailActivity detail = next(group, GroupChatDetailActivity.class);
        waitUntil("the members", () -> texts(detail.getWindow().getDecorView()).containsAll(Arrays.asList("陈明", "张华", "李静")));
        click(detail.findViewById(R.id.layout_groupchat_name));
        Dialog rename = dialogWith(R.id.layout_et_group);
        ((EditText) rename.findViewById(R.id.layout_et_group)).setText("病例讨论组");
        click(rename.findViewById(R.id.layout_tv_ok));
        waitUntil("the new name", () -> texts(detail.findViewById(R.id.layout_tv_groupchat_name)).contains("病例讨论组"));
        GridView grid = detail.findViewById(R.id.layout_gridview);
        removeMember(detail, "李静");
        waitUntil("the member gone", () -> !texts(grid).contains("李静"));
        // invite her back, then remove a member who was there before the invite
        int inviteTile = grid.getAdapter().getCount() - 2;
        grid.performItemClick(grid.getChildAt(inviteTile), inviteTile, inviteTile);
        pickFriend(detail, "李静");
        waitUntil("the invitee", () -> texts(grid).contains("李静"));
        removeMember(detail, "张华");
        waitUntil("the earlier member gone", () -> !texts(grid).contains("张华") && texts(grid).contains("李静"));
        // The details result is handed back with a null intent; the chat's title must then show
        // the new name and the count 2, the doctor and 李静.
        shadowOf(group).receiveResult(toDetail, 118, null);
        waitUntil("the new title", () -> texts(group.getWindow().getDecorView()).contains("病例讨论组(2)"));
        // 张华 back, both ticked, but 李静 was removed meanwhile (on another device): only 张华 is reported removed
        inviteTile = grid.getAdapter().getCount() - 2;
        grid.performItemClick(grid.getChildAt(inviteTile), inviteTile, inviteTile);
        pickFriend(detail, "张华");
        waitUntil("the invitee", () -> texts(grid).contains("张华"));
        // doc100003 is removed directly through the group manager, outside the app's screens, so
        // the member screen still lists her when both names are ticked.
        EMClient.getInstance().groupManager().removeUserFromGroup(group.getToChatUsername(), "doc100003");
        // removeMember returns the accounts the member screen reported removed; only doc100002 is
        // there, because doc100003 had already left the group.
        assertEquals(Arrays.asList("doc100002"), removeMember(detail, "张华", "李静"));
        waitUntil("the removed member gone", () -> !texts(grid).contains("张华"));
        // dissolve
        click(detail.findViewById(R.id.layout_exit_groupchat));
        tapSheetItem(detail.getString(R.string.str_disband_groupchat));
        // Dissolving must finish both the details screen and the group chat beneath it.
        waitUntil("dissolved", () -> detail.isFinishing() && group.isFinishing());
        assertNull(EMClient.getInstance().groupManager().getGroup(group.getToChatUsername()));
    }

    /**
     * Two patients are picked from the contacts tab, the quick reply becomes the last message in
     * both their conversations, and no conversation is created for a patient who was not picked.
     */
    @Test
    public void oneMessageToManyContacts() {
        MainActivity main = loginToMain();
        // Clearing first lets the null check on pat200003 at the end prove that nothing was sent
        // to her.
        clearChats();
        click(withText(main.getWindow().getDecorView(), "通讯录"));
        ContactFragment contacts = fragment(main, ContactFragment.class);
        click(contacts.getView().findViewById(R.id.layout_contact_mail));
        Intent toPicker = shadowOf(main).peekNextStartedActivity();
        ChoiceFriendsActivity picker = started(main, ChoiceFriendsActivity.class);
        tapRow(picker.findViewById(R.id.layout_listview), "王小明");
        tapRow(picker.findViewById(R.id.layout_listview), "刘阿姨");
        click(picker.findViewById(R.id.layout_btn_ok));
        waitUntil("the pick", picker::isFinishing);
        // The picker's result goes back to main with request code 300, after which main starts the
        // mass-message screen.
        shadowOf(main).receiveResult(toPicker, 300, shadowOf(picker).getResultIntent());
        MassMessageActivity mass = started(main, MassMessageActivity.class);
        assertEquals("王小明、刘阿姨", ((TextView) mass.findViewById(R.id.layout_tv_mass)).getText().toString());
        // a quick reply goes to everyone picked, and the screen closes
        click(mass.findViewById(R.id.btn_more));
        click(menuItem(mass, "快捷回复"));
        String reply = texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).get(0);
        click(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), reply));
        waitUntil("sent", mass::isFinishing);
        assertEquals(reply, lastText("pat200001"));
        assertEquals(reply, lastText("pat200002"));
        assertNull(EMClient.getInstance().chatManager().getConversation("pat200003"));
    }

    /**
     * Three consultation pictures from ClinicServer load into a grid; one is kept as a note whose
     * text must come back exactly as typed, and two are deleted.
     */
    @Test
    public void consultationFilesReviewed() {
        MainActivity main = loginToMain();
        NewChatActivity chat = openChat(main, 0, "pat200001", "王小明");
        click(chat.findViewById(R.id.btn_more));
        click(menuItem(chat, "随访设置"));
        HealthFilesActivity files = next(chat, HealthFilesActivity.class);
        click(files.findViewById(R.id.layout_inquiry_files));
        ChatFilesActivity album = next(files, ChatFilesActivity.class);
        GridView grid = gridOf(album.getWindow().getDecorView());
        waitFor("the pictures", () -> grid.getAdapter() != null && grid.getAdapter().getCount() == 3);
        // Each cell is waited on until its image has a drawable, that is, until its picture has
        // loaded.
        for (int i = 0; i < 3; i++) {
            android.widget.ImageView picture = grid.getChildAt(i).findViewById(R.id.id_item_image);
            waitFor("picture " + i, () -> picture.getDrawable() != null);
        }
        // a picture kept as a note with a remark, its quotes and line break as typed
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        ChatFileEditActivity edit = next(album, ChatFileEditActivity.class);
        ((EditText) edit.findViewById(R.id.layout_et_msg)).setText("舌苔\"偏红\"\n边有齿痕");
        // The remark holds a double quote and a line break, so the stored value shows that neither
        // was escaped or dropped on the way to ClinicServer.
        click(edit.findViewById(R.id.layout_btn_add));
        waitUntil("the note", edit::isFinishing);
        // The newest chatRemarks record is the one this save wrote.
        JsonObject note = ClinicServer.records("chatRemarks").get(ClinicServer.records("chatRemarks").size() - 1);
        assertEquals("舌苔\"偏红\"\n边有齿痕", note.get("Remarks").getAsString());
        assertEquals(32003, note.get("ChatID").getAsLong());
        // two pictures deleted
        click(withText(album.getWindow().getDecorView(), album.getString(R.string.str_control)));
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        click(album.findViewById(R.id.layout_delete));
        waitUntil("deleted", () -> grid.getAdapter().getCount() == 1);
        // Removing two of the three leaves one cell, and clinicsOrderChats is checked for 2
        // records afterwards.
        assertEquals(2, ClinicServer.records("clinicsOrderChats").size());
    }

    /**
     * Patient 200003 has no paid consultation. A gift of zero is refused by the dialog, which
     * stays open; ending a consultation is refused by ClinicServer with a toast, and the end
     * button stays visible.
     */
    @Test
    public void consultationWithoutServiceRefused() {
        MainActivity main = loginToMain();
        NewChatActivity chat = openChat(main, 0, "pat200003", "赵强");
        WebView header = chat.findViewById(R.id.layout_webView);
        waitUntil("the header", () -> html(header).contains("剩余免费消息：0条"));
        assertTrue(html(header).contains("暂无进行中的付费咨询"));
        // giving no messages is refused by the dialog itself
        pageCalls(header, "YSS_Native_ClinicsChatPackageGive", "{\"UserNumber\":200003}");
        Dialog give = ShadowDialog.getLatestDialog();
        ((EditText) give.findViewById(R.id.layout_et_group)).setText("0");
        click(give.findViewById(R.id.layout_tv_ok));
        // The zero count is refused at once, so the toast is read without waiting, unlike the
        // server's refusal below, which is polled.
        assertEquals("请输入大于0的数值。", lastToast());
        assertTrue(give.isShowing());
        // nothing to end: the server's refusal is shown and the end button stays
        click(chat.findViewById(R.id.layout_img_close_clinics));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.layout_tv_ok));
        waitUntil("the refusal", () -> "当前没有进行中的图文语音咨询".equals(lastToast()));
        assertEquals(View.VISIBLE, chat.findViewById(R.id.layout_img_close_clinics).getVisibility());
        // chatFreeGifts is checked for a single record after the refused gift.
        assertEquals(1, ClinicServer.records("chatFreeGifts").size());
    }

    /**
     * doc100003 counts as offline, so the video item shows a tooltip dialog and no call screen is
     * started.
     */
    @Test
    public void callToOfflineColleagueRefused() {
        MainActivity main = loginToMain();
        NewChatActivity chat = openChat(main, 1, "doc100003", "李静");
        click(chat.findViewById(R.id.btn_more));
        click(menuItem(chat, "视频聊天"));
        Dialog tooltip = ShadowDialog.getLatestDialog();
        assertTrue(texts(tooltip.getWindow().getDecorView()).contains("对方不在线\n暂时无法使用此功能"));
        assertNull(shadowOf(chat).getNextStartedActivity());
    }

    /**
     * Three inputs are tried on the add screen: blanks are refused at once, a short number and an
     * existing number are refused by ClinicServer, and afterwards the screen is still open and the
     * stored list still holds 2 numbers.
     */
    @Test
    public void answeringNumberChecked() {
        MainActivity main = loginToMain();
        NewChatActivity chat = openChat(main, 0, "pat200001", "王小明");
        click(chat.findViewById(R.id.btn_more));
        click(menuItem(chat, "语音通话"));
        PhoneCallActivity call = next(chat, PhoneCallActivity.class);
        click(call.findViewById(R.id.layout_tv_number_update));
        PhoneCallEditActivity edit = started(call, PhoneCallEditActivity.class);
        click(edit.findViewById(R.id.layout_phone_add));
        PhoneCallAddActivity add = started(edit, PhoneCallAddActivity.class);
        EditText mobile = add.findViewById(R.id.layout_et_mobile);
        View save = withText(add.getWindow().getDecorView(), "保存");
        mobile.setText("  ");
        click(save);
        // A blank entry is refused at once, while the next two refusals come from the server and
        // are polled.
        assertEquals("号码不可为空", lastToast());
        mobile.setText("12345");
        click(save);
        waitUntil("the server's answer", () -> "请输入正确的手机号码".equals(lastToast()));
        mobile.setText("13700000011");
        click(save);
        waitUntil("the server's answer", () -> "该号码已存在".equals(lastToast()));
        assertFalse(add.isFinishing());
        assertEquals(2, ClinicServer.records("rlyMobiles").get(0).getAsJsonArray("MobileNumbers").size());
    }

    /* ---- helpers ---- */

    private static GridView gridOf(View root) {
        // Returns the first view under root that is a GridView, cast to GridView.
        return (GridView) first(root, false, x -> x instanceof GridView);
    }

    /** In the friend picker that the screen has opened, the friend is picked; the pick comes back to the screen. */
    private static void pickFriend(Activity screen, String name) {
        // The picker intent is peeked before started takes the picker, since receiveResult needs
        // the intent the screen itself sent; request code 300 goes back with the picker's result.
        Intent toPicker = shadowOf(screen).peekNextStartedActivity();
        ChoiceFriendsActivity picker = started(screen, ChoiceFriendsActivity.class);
        tapRow(picker.findViewById(R.id.layout_listview), name);
        click(picker.findViewById(R.id.layout_btn_ok));
        // The picker must have finished before its result intent is read.
        waitUntil("the pick", picker::isFinishing);
        shadowOf(screen).receiveResult(toPicker, 300, shadowOf(picker).getResultIntent());
    }

    /** The group details' remove tile (the owner's last) opens the member list; the members are removed there: the accounts reported removed. */
    private static List<String> removeMember(GroupChatDetailActivity detail, String... names) {
        GridView grid = detail.findViewById(R.id.layout_gridview);
        // The remove tile is the last cell of the member grid, counted from the adapter size.
        int removeTile = grid.getAdapter().getCount() - 1;
        grid.performItemClick(grid.getChildAt(removeTile), removeTile, removeTile);
        Intent toMembers = shadowOf(detail).peekNextStartedActivity();
        GroupChatMemberActivity members = started(detail, GroupChatMemberActivity.class);
        for (String name : names) tapRow(members.findViewById(R.id.layout_listview), name);
        click(members.findViewById(R.id.layout_del));
        tapSheetItem(members.getString(R.string.str_delete_member));
        // The member screen sets result code 126 when it is done; only then are its result intent
        // and code handed back to the details screen.
        waitUntil("removed", () -> shadowOf(members).getResultCode() == 126);
        shadowOf(detail).receiveResult(toMembers, 126, shadowOf(members).getResultIntent());
        // The removed accounts come back as the string list under Key_Params in the member
        // screen's result.
        return shadowOf(members).getResultIntent().getStringArrayListExtra("Key_Params");
    }

    /** The dialog that shows, once it holds the view. */
    private static Dialog dialogWith(int viewId) {
        // The latest dialog is polled rather than read once, because an earlier dialog stays the
        // latest until the new one shows; it must be showing and hold the view.
        waitUntil("a dialog", () -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && d.findViewById(viewId) != null;
        });
        return ShadowDialog.getLatestDialog();
    }

    /** Taps the item of the bottom sheet that shows. */
    private static void tapSheetItem(String text) {
        // Polls until the latest dialog is showing and holds a clickable view with the text, then
        // taps that view.
        waitUntil("the sheet item " + text, () -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && withText(d.getWindow().getDecorView(), text) != null;
        });
        click(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text));
    }

    /** The right-hand image of a screen's title bar. */
    private static View titleRightImage(Activity screen) {
        ViewGroup title = screen.findViewById(R.id.layout_title_view);
        // Relies on the title bar's layout: its fourth child must be a group whose second child is
        // the image.
        return ((ViewGroup) title.getChildAt(3)).getChildAt(1);
    }

    /** The row of the screen's list that shows the text. */
    private static View row(Activity screen, String text) {
        // Climbs from the text's view until the parent is the ListView, so the view returned is
        // the row itself.
        View label = findAny(screen.getWindow().getDecorView(), text);
        while (!(label.getParent() instanceof ListView)) label = (View) label.getParent();
        return label;
    }

    /** The text of the conversation's last message. */
    private static String lastText(String conversation) {
        // The conversation must exist and its last message must be a text message, or the call or
        // the cast throws.
        EMMessage last = EMClient.getInstance().chatManager().getConversation(conversation).getLastMessage();
        return ((EMTextMessageBody) last.getBody()).getMessage();
    }

    /** A message from the contact arrives; its row on the page (0 patients, 1 doctors) is tapped. */
    private static NewChatActivity openChat(MainActivity main, int page, String imAccess, String name) {
        // Clearing first leaves only this contact's conversation in the list; the greeting sent
        // here is what the thread is later waited on for.
        clearChats();
        receive(imAccess, "医生您好");
        MessageListFragment list = page(main, page);
        waitUntil("the conversation row", () -> texts(list.getView()).contains(name));
        tapRow(list.getView().findViewById(R.id.layout_listview), name);
        NewChatActivity chat = next(main, NewChatActivity.class);
        waitUntil("the thread", () -> texts(chat.getWindow().getDecorView()).contains("医生您好"));
        return chat;
    }

    /**
     * Fills the chat's input box and presses send, so the text goes out through the same path a
     * typed message takes.
     */
    private static void send(Activity chat, String text) {
        ((EditText) chat.findViewById(R.id.et_sendmessage)).setText(text);
        click(chat.findViewById(R.id.btn_send));
    }

    /** The page last loaded into the web view. */
    private static String html(WebView view) {
        // Returns an empty string before any page has loaded, so contains checks simply fail and
        // polling goes on.
        ShadowWebView.LoadDataWithBaseURL page = shadowOf(view).getLastLoadDataWithBaseURL();
        return page == null ? "" : page.data;
    }

    /** The page calls a native handler, as its bridge does: by navigating to yy://call/NAME. */
    private static void pageCalls(WebView view, String handler, String data) {
        // The JSON data is URL-encoded and callbackId left empty, so {"UserNumber":200001} travels
        // as an encoded query value; giving the URL to the web view's client runs the native
        // handler, and idling the main looper lets work it posted, such as a dialog, show.
        String url = "yy://call/" + handler + "?data=" + Uri.encode(data) + "&callbackId=";
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, url);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Drops the chat stand-in's conversations left by earlier tests in this process. */
    private static void clearChats() {
        // The key set is copied first so that deleting conversations does not change the set being
        // iterated; the true flag also deletes each conversation's messages.
        for (String id : new ArrayList<>(EMClient.getInstance().chatManager().getAllConversations().keySet())) {
            EMClient.getInstance().chatManager().deleteConversation(id, true);
        }
    }

    /** A message from another account arrives, as the chat server would hand it over. */
    private static void receive(String from, String text) {
        // Builds a received text message from the account and hands it to the chat manager, so the
        // app sees it as an incoming message.
        EMMessage message = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
        message.setFrom(from);
        message.addBody(new EMTextMessageBody(text));
        EMClient.getInstance().chatManager().receiveMessage(message);
    }

    /** The extend-menu item (under the chat's + button) with this name. */
    private static View menuItem(Activity chat, String name) {
        // The main looper is run 100 ms first so the menu opened by the + button has its items
        // before the search; null comes back when no item shows the name.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        return withText(chat.findViewById(R.id.extend_menu_pager), name);
    }

    /** The clickable view (or its clickable parent) showing exactly this text. */
    private static View withText(View root, String text) {
        // Climbs to the first clickable ancestor, since labels are often not clickable themselves;
        // returns null when the text is not found.
        View label = findAny(root, text);
        while (label != null && !label.isClickable()) label = (View) label.getParent();
        return label;
    }

    /** Pictures in the device's image store, as the album reads them. */
    private static void putPictures(int count) throws Exception {
        // External storage is marked mounted, and each picture is an 8 by 8 JPEG at quality 90
        // under the app's external files DCIM folder.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File dir = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "DCIM");
        dir.mkdirs();
        String[] paths = new String[count];
        for (int i = 0; i < count; i++) {
            File f = new File(dir, "photo" + i + ".jpg");
            Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
            try (FileOutputStream out = new FileOutputStream(f)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            paths[i] = f.getAbsolutePath();
        }
        // The paths are kept in a static field and the provider is registered under the authority
        // media, so queries against MediaStore's content URIs reach ImageStore.
        ImageStore.paths = paths;
        Robolectric.setupContentProvider(ImageStore.class, "media");
    }

    /** The device's image store (MediaStore), holding the pictures the test put there. */
    public static class ImageStore extends ContentProvider {
        /**
         * Shared by every ImageStore instance and not reset between tests; it stays empty until
         * putPictures sets it.
         */
        static String[] paths = new String[0];

        @Override public boolean onCreate() { return true; }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Ignores projection, selection and order, and returns one DATA column with a row for
            // each path in the order putPictures wrote them.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            for (String path : paths) cursor.addRow(new Object[]{path});
            return cursor;
        }

        @Override public String getType(Uri uri) { return "image/jpeg"; }
        /**
         * Writes are not supported: insert returns null, and delete and update report zero rows.
         */
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /** Taps the list row that shows the text. */
    private static void tapRow(View listView, String text) {
        // Only rows currently laid out are searched; getPositionForView turns the row into its
        // adapter position before the click.
        ListView list = (ListView) listView;
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (texts(row).contains(text)) {
                int position = list.getPositionForView(row);
                // The looper is run 1100 ms ahead before the click, so delayed work the screen
                // posted up to then has run, and it is idled again afterwards so the click's
                // effects take place.
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100));
                list.performItemClick(row, position, list.getItemIdAtPosition(position));
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // When no row matches, the error lists the texts the list shows.
        throw new AssertionError("no row " + text + " in " + texts(list));
    }

    /** A page of the message tab: 0 patients, 1 doctors. */
    private static MessageListFragment page(MainActivity main, int index) {
        // Collects the MessageListFragment children in the fragment manager's order; index 0 is
        // taken as the patients page and 1 as the doctors page.
        List<MessageListFragment> pages = new ArrayList<>();
        for (Fragment f : fragment(main, MessageFragment.class).getChildFragmentManager().getFragments()) {
            if (f instanceof MessageListFragment) pages.add((MessageListFragment) f);
        }
        return pages.get(index);
    }
}
