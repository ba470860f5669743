/*
 * Robolectric end-to-end tests of the academic tab's flows: home, search, case details and
 * purchase, case writing and review, lectures, downloads and the lucky draw. Each test logs in,
 * drives the real activities through clicks, typed text and delivered results, and polls until the
 * loopback ClinicServer's answers show on screen. It then checks both the views and the records
 * the server stored. A @Before hook lets the shadow media player read durations from WAV headers.
 * An @After hook unbinds the download library and clears one of its statics. Private helpers open
 * the academic fragment, reach clickable navigation items, hand the download service to the shadow
 * application and answer the album for a case section.
 */
package com.syrezo.mxyyys;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ag.controls.navigationview.AGNavigationView;
import com.ag.controls.normalview.NormalTitleView;
import com.brabelor.library.model.cases.CaseInfo;
import com.brabelor.library.model.common.WebViewParams;
import com.brabelor.library.model.enums.CasesState;
import com.brabelor.library.modules.album.AlbumActivity;
import com.brabelor.library.modules.pay.PaySuccessActivity;
import com.brabelor.library.modules.player.service.PlaybackService;
import com.brabelor.library.modules.player.ui.MusicPlayerActivity;
import com.brabelor.library.ui.found.cases.ui.AudioDownloadManageActivity;
import com.brabelor.library.utils.config.BaseApplication;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.widgets.dialog.ConfirmDialog;
import com.google.gson.JsonObject;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.services.FileDownloadService;
import com.liulishuo.filedownloader.util.FileDownloadUtils;
import com.tw.evmeza.ui.cases.fragment.CaseIndexFragment;
import com.tw.evmeza.ui.cases.ui.CaseCollectionsActivity;
import com.tw.evmeza.ui.cases.ui.CaseDemoDetailActivity;
import com.tw.evmeza.ui.cases.ui.CaseDemoEditActivity;
import com.tw.evmeza.ui.cases.ui.CaseDraftActivity;
import com.tw.evmeza.ui.cases.ui.CaseHadBuyActivity;
import com.tw.evmeza.ui.cases.ui.CaseMavinDetailActivity;
import com.tw.evmeza.ui.cases.ui.CaseMavinsActivity;
import com.tw.evmeza.ui.cases.ui.CaseSearchActivity;
import com.tw.evmeza.ui.cases.ui.FreeAcademicActivity;
import com.tw.evmeza.ui.index.MainActivity;
import com.tw.evmeza.ui.usercenter.OnlinePayActivity;
import com.tw.evmeza.ui.usercenter.luckdraw.EditLuckDrawContactActivity;
import com.tw.evmeza.ui.usercenter.luckdraw.LuckDrawActivity;
import com.tw.evmeza.ui.usercenter.luckdraw.LuckDrawPrizesActivity;
import com.tw.evmeza.ui.usercenter.luckdraw.LuckdrawDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import clinicserver.ClinicServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** J44-J49: the Academic tab (学术): home, cases and experts, case submission, audio, downloads, lucky draw. */
public class AcademicJobsTest extends AppTestBase {

    /** J44: the Academic tab shows the banner (a case's advert opens it), the audio and the published cases; the start tab is saved. */
    @Test
    public void academicHomeShowsAudioAndCasesAndSavesTheStartTab() {
        MainActivity main = loginToMain();
        View home = openAcademic(main);
        // The first lecture title appearing is taken as the sign that the page's data has arrived,
        // so the remaining titles and entries are checked at once.
        waitUntil("audio and cases", () -> shows(home, "针刺治疗神经根型颈椎病"));
        for (String s : new String[]{"失眠的中医调理", "《伤寒论》太阳病篇导读", "脾胃虚弱型慢性胃炎调理一例",
                "高血压合并失眠的中西医结合治疗", "专家专栏", "已购", "收藏夹", "病例投稿"})
            assertTrue(s, shows(home, s));
        // Negative checks: a draft of the user's own and the audio attached to a case must not
        // appear on the home page.
        assertFalse("my draft is not on the home page", shows(home, "失眠验案"));
        assertFalse("a case's audio is no lecture", shows(home, "慢性胃炎病例解读"));

        AdapterView<?> banner = home.findViewById(com.brabelor.library.R.id.layout_view_flow);
        // Clicks the banner's item at position 0; the activity started next must be the detail
        // page of the advertised case.
        banner.performItemClick(banner.getSelectedView(), 0, 0);
        CaseDemoDetailActivity advertised = next(main, CaseDemoDetailActivity.class);
        waitUntil("the advertised case", () -> shows(advertised.getWindow().getDecorView(), "脾胃虚弱型慢性胃炎调理一例"));

        // The start tab is chosen through a dialog option; the test expects a success toast and a
        // stored index setting of 2.
        click(home.findViewById(com.brabelor.library.R.id.layout_index_setting));
        clickText(latestDialog(), "将 \"学术\" 设为首页");
        assertEquals("设置成功，重启App后生效", lastToast());
        assertEquals(2, DataHelper.getInstance().getIndexSetting());
    }



    /** J44: the title's search finds published cases and lectures by keyword; a found case opens, a found lecture plays (the last search's). */
    @Test
    public void academicSearchFindsCasesAndLectures() {
        MainActivity main = loginToMain();
        View home = openAcademic(main);
        View title = home.findViewById(com.brabelor.library.R.id.layout_title_view);
        // Search opens from the title view's right image, so the title is cast to NormalTitleView
        // to reach it.
        click(((NormalTitleView) title).getRightImageView());
        CaseSearchActivity search = next(main, CaseSearchActivity.class);
        EditText box = search.findViewById(com.brabelor.library.R.id.layout_et_search);
        box.setText("失眠");
        // The search runs on the keyboard's search action rather than on a button.
        box.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        View page = search.getWindow().getDecorView();
        // Each poll first lets 50 ms pass so results can load and bind before the view tree is
        // searched.
        waitUntil("found cases", () -> { later(50); return shows(page, "高血压合并失眠的中西医结合治疗"); });
        android.support.v7.widget.RecyclerView results = search.findViewById(com.brabelor.library.R.id.layout_recycler_view);
        // Lectures come after the cases in the result list, so the list is scrolled to position 1
        // to bind them. It is then scrolled back to 0 for the case checks.
        results.scrollToPosition(1);
        waitUntil("found lectures", () -> { later(50); return shows(page, "失眠的中医调理"); });
        results.scrollToPosition(0);
        later(50);
        assertFalse("drafts are not found", shows(page, "失眠验案"));
        // findPart returns the view showing the text; climbing to its first clickable ancestor
        // reaches the row that handles the tap.
        View found = findPart(page, "高血压合并失眠的中西医结合治疗");
        while (!found.isClickable()) found = (View) found.getParent();
        click(found);
        next(search, CaseDemoDetailActivity.class);

        // a found lecture plays; after another search here, the lecture of that search plays
        results.scrollToPosition(1);
        later(50);
        View lecture = findPart(page, "失眠的中医调理");
        while (!lecture.isClickable()) lecture = (View) lecture.getParent();
        click(lecture);
        // The player's content text tells lectures apart, so each lecture is checked by its detail
        // line once that line is non-empty.
        TextView first = next(search, MusicPlayerActivity.class).findViewById(com.brabelor.library.R.id.layout_tv_content);
        waitUntil("the lecture's details", () -> first.getText().length() > 0);
        assertEquals("本讲介绍失眠的辨证分型与调理要点。", first.getText().toString());
        // A second search on the same screen must make a tapped lecture play that search's result,
        // not one from the earlier list.
        box.setText("伤寒");
        box.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        waitUntil("the other lecture", () -> { later(50); return shows(page, "《伤寒论》太阳病篇导读"); });
        lecture = findPart(page, "《伤寒论》太阳病篇导读");
        while (!lecture.isClickable()) lecture = (View) lecture.getParent();
        click(lecture);
        TextView other = next(search, MusicPlayerActivity.class).findViewById(com.brabelor.library.R.id.layout_tv_content);
        waitUntil("the other lecture's details", () -> other.getText().length() > 0);
        assertEquals("the lecture of the last search plays", "太阳病提纲与桂枝汤证。", other.getText().toString());
    }

    /** J45: a case bought by no one: locked treatment, like, collect, buy (an unpaid order, the pay screen). */
    @Test
    public void caseDetailLikesCollectsAndBuys() {
        MainActivity main = loginToMain();
        View home = openAcademic(main);
        waitUntil("cases", () -> shows(home, "脾胃虚弱型慢性胃炎调理一例"));
        clickRow(home, "脾胃虚弱型慢性胃炎调理一例");
        CaseDemoDetailActivity detail = next(main, CaseDemoDetailActivity.class);
        View page = detail.getWindow().getDecorView();
        // The price line marks the case as loaded. For an unbought case the treatment text stays
        // hidden behind the pay notice, while the subscription price still shows.
        waitUntil("the case", () -> shows(page, "购买：¥9.90/例"));
        assertTrue(shows(page, "付费后可查看"));
        assertFalse(shows(page, "香砂六君子汤"));
        assertTrue(shows(page, "订阅：¥199.00/年"));

        TextView likes = detail.findViewById(com.brabelor.library.R.id.layout_tv_like);
        // The like counter goes from 1 to 2 after one tap, so the text follows the server's reply.
        assertEquals("1", likes.getText().toString());
        click(detail.findViewById(com.brabelor.library.R.id.layout_like));
        waitUntil("the like", () -> "2".equals(likes.getText().toString()));

        // Collecting is reached through the title's right image, which opens a popup. Its row text
        // is taken from the app's string resource so the match follows the resources.
        click(titleView(detail).getRightImageView());
        clickRow(latestPopup(), detail.getString(com.brabelor.library.R.string.str_share_add_collect));
        waitUntil("the collection", () -> marked("collection", "cases", 38101));

        click(detail.findViewById(com.brabelor.library.R.id.layout_btn_buy));
        // The pay screen starts only after the order request returns, so the test waits for a
        // started activity before reading it.
        waitUntil("the order", () -> shadowOf(detail).peekNextStartedActivity() != null);
        assertEquals(OnlinePayActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        List<JsonObject> orders = ClinicServer.records("payOrders");
        // The newest order is the last record: it must point at this case and be unpaid, and the
        // case must now be both liked and collected on the server.
        JsonObject order = orders.get(orders.size() - 1);
        assertEquals(38101, order.get("BuyID").getAsLong());
        assertFalse(order.get("Paid").getAsBoolean());
        assertTrue(marked("like", "cases", 38101) && marked("collection", "cases", 38101));
    }

    /** J45: a bought case shows its treatment; the bought and collected lists; experts: follow and collect. */
    @Test
    public void boughtCasesAndCollectedExperts() {
        MainActivity main = loginToMain();
        View home = openAcademic(main);
        clickText(home, "已购");
        CaseHadBuyActivity bought = next(main, CaseHadBuyActivity.class);
        // Only bought cases are listed: the bought case appears and the case no one bought does
        // not.
        waitUntil("bought cases", () -> { later(200); return shows(bought.getWindow().getDecorView(), "高血压合并失眠的中西医结合治疗"); });
        assertFalse(shows(bought.getWindow().getDecorView(), "脾胃虚弱型慢性胃炎调理一例"));
        clickRow(bought.getWindow().getDecorView(), "高血压合并失眠的中西医结合治疗");
        CaseDemoDetailActivity detail = next(bought, CaseDemoDetailActivity.class);
        // A bought case shows its treatment text and no pay notice.
        waitUntil("the treatment", () -> shows(detail.getWindow().getDecorView(), "天麻钩藤饮合酸枣仁汤，配合降压药。"));
        assertFalse(shows(detail.getWindow().getDecorView(), "付费后可查看"));

        // The home view stays usable while other pages are open, so each entry is clicked on it
        // and the started activity is taken from main.
        clickText(home, "专家专栏");
        CaseMavinsActivity mavins = next(main, CaseMavinsActivity.class);
        waitUntil("experts", () -> { later(200); return shows(mavins.getWindow().getDecorView(), "李静"); });
        clickRow(mavins.getWindow().getDecorView(), "张华");
        CaseMavinDetailActivity expert = next(mavins, CaseMavinDetailActivity.class);
        View page = expert.getWindow().getDecorView();
        // The subscription line marks the expert's page as loaded before collecting.
        waitUntil("the expert", () -> shows(page, "订阅：￥199.00/年"));
        click(expert.findViewById(com.brabelor.library.R.id.layout_collect));
        waitUntil("collected", () -> shows(page, "已收藏"));

        clickText(home, "收藏夹");
        CaseCollectionsActivity collections = next(main, CaseCollectionsActivity.class);
        View list = collections.getWindow().getDecorView();
        // The collections page opens on cases, which are empty for this user. Its experts tab then
        // lists only the expert collected above.
        waitUntil("no collected case yet", () -> { later(200); return shows(list, "暂无收藏病例"); });
        clickText(list, "专家");
        waitUntil("the collected expert", () -> { later(200); return shows(list, "张华"); });
        assertFalse(shows(list, "李静"));
    }


    /** J46: a case written with text, pictures, effect and price is submitted for review and listed so. */
    @Test
    public void caseIsWrittenAndSubmittedForReview() throws Exception {
        MainActivity main = loginToMain();
        clickText(openAcademic(main), "病例投稿");
        CaseDraftActivity drafts = next(main, CaseDraftActivity.class);
        View draftPage = drafts.getWindow().getDecorView();
        waitUntil("my draft", () -> { later(200); return shows(draftPage, "失眠验案（草稿）"); });
        clickText(draftPage, "投稿");
        // The intent is peeked before next() takes it, so a result can later be delivered for it
        // to the drafts screen.
        Intent editIntent = shadowOf(drafts).peekNextStartedActivity();
        CaseDemoEditActivity edit = next(drafts, CaseDemoEditActivity.class);
        View page = edit.getWindow().getDecorView();

        ((EditText) edit.findViewById(com.tw.evmeza.R.id.layout_et_title)).setText("湿疹中药外洗验案");
        // Choosing a type takes two rows in one dialog, a parent and then a child, confirmed by
        // the dialog title's right image. The page then shows both joined by an arrow.
        click(edit.findViewById(com.tw.evmeza.R.id.layout_case_type));
        View panel = latestDialog();
        clickRow(panel, "内科");
        clickRow(panel, "脾胃病");
        click(((NormalTitleView) panel.findViewById(com.brabelor.library.R.id.layout_title_view)).getRightImageView());
        assertTrue(shows(page, "内科->脾胃病"));

        // The three sections are filled alike: text in each one's edit field, then two pictures
        // through the album.
        int[] sections = {com.tw.evmeza.R.id.layout_case_desc, com.tw.evmeza.R.id.layout_case_plan, com.tw.evmeza.R.id.layout_case_result};
        String[] texts = {"患儿6岁，四肢湿疹反复一年。", "苦参、黄柏、地肤子煎汤外洗。", "皮疹消退，未再复发。"};
        for (int i = 0; i < 3; i++) {
            View section = edit.findViewById(sections[i]);
            ((EditText) section.findViewById(com.brabelor.library.R.id.layout_case_edit_content)).setText(texts[i]);
            pickPictures(edit, section, picture("a" + i + ".png"), picture("b" + i + ".png"));
        }
        clickText(page, "选择效果");
        clickText(latestDialog(), "明显好转");
        // The price is typed into a dialog and confirmed with its OK view.
        click(edit.findViewById(com.tw.evmeza.R.id.layout_case_money_content));
        View price = latestDialog();
        ((EditText) price.findViewById(com.brabelor.library.R.id.layout_et_group)).setText("8.8");
        click(price.findViewById(com.brabelor.library.R.id.layout_tv_ok));

        click(edit.findViewById(com.tw.evmeza.R.id.layout_btn_submit));
        clickText(latestDialog(), "提交审核");
        // Submitting asks for confirmation. The editor finishes with result 118 once the server
        // has stored the case as the sixth record.
        waitUntil("saved", () -> edit.isFinishing());
        assertEquals(118, shadowOf(edit).getResultCode());
        JsonObject stored = ClinicServer.records("cases").get(5);
        assertEquals("湿疹中药外洗验案", stored.get("Title").getAsString());
        assertEquals("审核中", stored.get("State").getAsString());
        // The stored column id and price come from the category and price chosen above; the cure
        // section keeps its two pictures.
        assertEquals(38302, stored.get("ColumnID").getAsLong());
        assertEquals(8.8, stored.get("Price").getAsDouble(), 0.001);
        assertEquals(2, stored.getAsJsonArray("CureImages").size());
        // Pictures are uploaded before the case is saved, so stored picture addresses point at the
        // loopback server.
        assertTrue(stored.getAsJsonArray("DepictImages").get(0).getAsString().startsWith("http://127.0.0.1:"));

        // Delivering the edit result lets the drafts screen reload, after which its under-review
        // tab lists the new case.
        shadowOf(drafts).receiveResult(editIntent, 118, null);
        clickText(draftPage, "审核中");
        waitUntil("the case under review", () -> { later(200); return shows(draftPage, "湿疹中药外洗验案"); });
    }


    /** J46 rules: the editor checks its fields in order; back keeps a draft; a case waiting for release is published. */
    @Test
    public void caseEditorChecksFieldsKeepsDraftsAndReleases() {
        loginToMain();
        CaseDemoEditActivity edit = start(CaseDemoEditActivity.class);
        // Submitting with every field empty fails on the title first. Once a title is set, the
        // category check is the next to fail, showing that fields are checked in order.
        click(edit.findViewById(com.tw.evmeza.R.id.layout_btn_submit));
        clickText(latestDialog(), "提交审核");
        assertEquals("请输入病例标题", lastToast());
        ((EditText) edit.findViewById(com.tw.evmeza.R.id.layout_et_title)).setText("带状疱疹后遗神经痛");
        click(edit.findViewById(com.tw.evmeza.R.id.layout_btn_submit));
        clickText(latestDialog(), "提交审核");
        assertEquals("请选择病例分类", lastToast());

        // Back with unsaved input asks whether to save, and saving stores the input as a draft in
        // the sixth record.
        edit.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        clickText(latestDialog(), "保存");
        waitUntil("the draft", () -> edit.isFinishing());
        JsonObject draft = ClinicServer.records("cases").get(5);
        assertEquals("带状疱疹后遗神经痛", draft.get("Title").getAsString());
        assertEquals("草稿", draft.get("State").getAsString());

        CaseDraftActivity drafts = start(CaseDraftActivity.class);
        View page = drafts.getWindow().getDecorView();
        clickText(page, "待发布");
        waitUntil("the case to release", () -> { later(200); return shows(page, "小儿积滞推拿治验"); });
        clickRow(page, "小儿积滞推拿治验");
        CaseDemoDetailActivity mine = next(drafts, CaseDemoDetailActivity.class);
        waitUntil("my case", () -> shows(mine.getWindow().getDecorView(), "立即发布"));
        // Releasing a case that waits for release leads to the pay success screen and marks the
        // fifth server record as published.
        click(mine.findViewById(com.brabelor.library.R.id.layout_btn_subscribe));
        waitUntil("released", () -> shadowOf(mine).peekNextStartedActivity() != null);
        assertEquals(PaySuccessActivity.class.getName(), shadowOf(mine).getNextStartedActivity().getComponent().getClassName());
        assertEquals("已发布", ClinicServer.records("cases").get(4).get("State").getAsString());
    }

    /** J46: a section holding two pictures offers the album only the six places left of its eight. */
    @Test
    public void caseSectionAlbumOffersOnlyThePlacesLeft() throws Exception {
        loginToMain();
        CaseDemoEditActivity edit = start(CaseDemoEditActivity.class);
        View section = edit.findViewById(com.tw.evmeza.R.id.layout_case_desc);
        pickPictures(edit, section, picture("a.png"), picture("b.png"));
        // The picture grid is the first child of the section's grid container.
        AdapterView<?> grid = (AdapterView<?>) ((ViewGroup) section.findViewById(com.brabelor.library.R.id.layout_gridView)).getChildAt(0);
        // With two pictures the add cell sits at index 2, after them. The album started from it
        // must allow at most 6, eight minus the two.
        grid.performItemClick(grid.getChildAt(2), 2, 2);
        Intent album = shadowOf(edit).getNextStartedActivity();
        assertEquals(6, album.getBundleExtra("Key_Bundle").getInt("Album_Max_Page_Key"));
    }

    /** J46 rules: a case under review that is changed and left is offered for review again, not kept as a draft. */
    @Test
    public void changedCaseUnderReviewIsSentForReviewAgain() {
        MainActivity main = loginToMain();
        // The case is built here with the under-review state and handed to the editor through its
        // bundle, rather than loaded from a list.
        CaseInfo review = new CaseInfo();
        review.setID(38104);
        review.setTitle("失眠验案（草稿）");
        review.setState(CasesState.Authing.getType());
        main.startActivity(new Intent(main, CaseDemoEditActivity.class).putExtra("Key_Bundle", CaseDemoEditActivity.setBundle(review)));
        CaseDemoEditActivity edit = next(main, CaseDemoEditActivity.class);
        ((EditText) edit.findViewById(com.tw.evmeza.R.id.layout_et_title)).setText("失眠验案");
        edit.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // For a case under review, leaving after a change offers resubmission; choosing it keeps
        // the fourth record in the under-review state instead of making it a draft.
        clickText(latestDialog(), "保存修改并提交审核");
        waitUntil("the resubmission", () -> edit.isFinishing());
        assertEquals("审核中", ClinicServer.records("cases").get(3).get("State").getAsString());
    }

    /** J45 rules: a case the server no longer has closes its page. */
    @Test
    public void missingCaseClosesItsPage() {
        MainActivity main = loginToMain();
        // The server has no case with this id, so the page finishes itself once the lookup fails.
        CaseDemoDetailActivity.showActivity(main, 38999);
        CaseDemoDetailActivity gone = next(main, CaseDemoDetailActivity.class);
        waitUntil("the page to close", gone::isFinishing);
    }


    /** J47: the lectures by day; one plays through the playback service; like, timer, play list; collected lectures in 收藏夹. */
    @Test
    public void lecturePlaysWithLikeCollectAndTimer() {
        MainActivity main = loginToMain();
        View home = openAcademic(main);
        waitUntil("lectures", () -> shows(home, "《伤寒论》太阳病篇导读"));
        // The lecture list opens from the home page's learning entry.
        click(home.findViewById(com.brabelor.library.R.id.layout_popup_learning));
        FreeAcademicActivity list = next(main, FreeAcademicActivity.class);
        View page = list.getWindow().getDecorView();
        waitUntil("lectures by day", () -> { later(200); return shows(page, "《伤寒论》太阳病篇导读"); });
        // Lectures are grouped under day headings; audio of the sleep channel is left out of this
        // list.
        assertTrue(shows(page, "2024-05-12") && shows(page, "2024-05-11"));
        assertFalse("sleep audio has its own channel", shows(page, "睡前呼吸放松"));

        clickRow(page, "《伤寒论》太阳病篇导读");
        MusicPlayerActivity player = next(list, MusicPlayerActivity.class);
        // The playback service lives on the application, so playing state is read from it
        // directly.
        PlaybackService service = ((BaseApplication) player.getApplication()).getPlaybackService();
        clickText(shown(ConfirmDialog.class).getWindow().getDecorView(), "允许"); // no Wi-Fi here: the mobile network is allowed
        waitUntil("playing", service::isPlaying);
        assertEquals(38202, service.getPlayingSong().getID());
        View screen = player.getWindow().getDecorView();
        waitUntil("its details", () -> shows(screen, "太阳病提纲与桂枝汤证。"));
        // The player shows this lecture as the second of two in its playlist.
        assertTrue(shows(screen, "正在播放2/2"));

        AGNavigationView actions = player.findViewById(com.brabelor.library.R.id.layout_navigation_menu);
        // Navigation items are addressed by index: 3 is like, 2 collect, 1 the timer and 0
        // download, as the label checks confirm.
        click(navItem(actions, 3));
        waitUntil("liked", () -> "1".equals(actions.getNavigationHoler(3).item_tv_name.getText().toString()));
        click(navItem(actions, 2));
        waitUntil("collected", () -> "已收藏".equals(actions.getNavigationHoler(2).item_tv_name.getText().toString()));
        assertTrue(marked("like", "audios", 38202) && marked("collection", "audios", 38202));
        click(navItem(actions, 1));
        // Choosing to stop after the current audio changes the timer item's label.
        clickRow(latestDialog(), "播放完当前音频");
        assertEquals("播完这条", actions.getNavigationHoler(1).item_tv_name.getText().toString());

        // The title's second right image opens the play list; picking the other lecture switches
        // the playing song and keeps it playing.
        click(titleView(player).getRightImageView2());
        clickRow(latestDialog(), "失眠的中医调理");
        waitUntil("the other lecture", () -> service.getPlayingSong().getID() == 38201 && service.isPlaying());

        clickText(home, "收藏夹");
        View collections = next(main, CaseCollectionsActivity.class).getWindow().getDecorView();
        clickText(collections, "音频");
        waitUntil("the collected lecture", () -> { later(100); return shows(collections, "《伤寒论》太阳病篇导读"); });
        // Only the lecture collected above is listed under audio, not the one played after it.
        assertFalse(shows(collections, "失眠的中医调理"));
    }


    /** J47/J48: a lecture is downloaded from the player, listed under 下载管理 (共N条), plays from there and is deleted with its file. */
    @Test
    public void downloadedLectureIsListedAndDeleted() {
        // The download service must be handed to the shadow application before any screen binds
        // it.
        connectDownloadService();
        MainActivity main = loginToMain();
        View home = openAcademic(main);
        waitUntil("lectures", () -> shows(home, "失眠的中医调理"));
        clickRow(home, "失眠的中医调理");
        MusicPlayerActivity player = next(main, MusicPlayerActivity.class);
        AGNavigationView actions = player.findViewById(com.brabelor.library.R.id.layout_navigation_menu);
        waitUntil("its details", () -> shows(player.getWindow().getDecorView(), "本讲介绍失眠的辨证分型与调理要点。"));
        clickText(shown(ConfirmDialog.class).getWindow().getDecorView(), "允许"); // no Wi-Fi here: the mobile network is allowed
        click(navItem(actions, 0));
        // Polls in 20 ms steps until the download item's label reports completion.
        waitUntil("downloaded", () -> { later(20); return "已下载".equals(actions.getNavigationHoler(0).item_tv_name.getText().toString()); });
        String url = ((BaseApplication) player.getApplication()).getPlaybackService().getPlayingSong().getAudioUrl();
        File file = new File(FileDownloadUtils.getDefaultSaveFilePath(url));
        // The expected length is a 44-byte WAV header, the size decodeServedAudio reads, plus
        // 4*8000 = 32000 data bytes, so a match means the whole body was saved.
        assertEquals(44 + 4 * 8000, file.length());

        // Download management is reached from the mine tab.
        clickText(main.getWindow().getDecorView(), main.getString(com.brabelor.library.R.string.lib_main_tab_mine));
        click(main.findViewById(com.tw.evmeza.R.id.layout_download_manage));
        AudioDownloadManageActivity manage = next(main, AudioDownloadManageActivity.class);
        View page = manage.getWindow().getDecorView();
        waitUntil("the download", () -> { later(200); return shows(page, "共1条") && shows(page, "失眠的中医调理"); });
        // The control view switches the list to edit mode, where the row's check box selects it.
        // After the delete confirmation, the count shows zero and the file is gone.
        click(page.findViewById(com.brabelor.library.R.id.layout_tv_control));
        page.findViewById(com.brabelor.library.R.id.layout_check).findViewById(com.brabelor.library.R.id.item_checkbox).performClick();
        click(page.findViewById(com.brabelor.library.R.id.layout_btn_delete));
        clickText(latestDialog(), "删除");
        assertTrue(shows(page, "共0条"));
        assertFalse(file.exists());
    }


    /** J49: the draw page (its entries stay hidden) links to the prizes; a prize is claimed with a contact. */
    @Test
    public void luckyDrawPrizeIsClaimedWithAContact() {
        MainActivity main = loginToMain();
        View home = openAcademic(main);
        // The home page must show no entry for the draw.
        assertFalse("the lucky draw is off", shows(home, "抽奖"));

        // The draw page is opened directly with its address and title, and the web view must have
        // loaded exactly that address.
        LuckDrawActivity.showActivity(main, new WebViewParams("http://api.sample-clinic.example/luckdraw", "抽奖"));
        LuckDrawActivity draw = next(main, LuckDrawActivity.class);
        android.webkit.WebView web = draw.findViewById(com.tw.evmeza.R.id.layout_webView);
        assertEquals("http://api.sample-clinic.example/luckdraw", shadowOf(web).getLastLoadedUrl());
        waitUntil("its banner", () -> draw.findViewById(com.tw.evmeza.R.id.layout_view_flow_root).getVisibility() == View.VISIBLE);
        // A link with the app's own scheme is handled by the web view client, which opens the
        // prize list.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "wx_app_id_placeholder://luckdrawresult");
        LuckDrawPrizesActivity prizes = next(draw, LuckDrawPrizesActivity.class);
        View list = prizes.getWindow().getDecorView();
        waitUntil("the prizes", () -> { later(200); return shows(list, "共2条") && shows(list, "听诊器一副"); });
        // One prize is already listed as claimed for cash.
        assertTrue(shows(list, "已兑换(折现)"));

        clickRow(list, "中医经典套装书");
        LuckdrawDetailActivity detail = next(prizes, LuckdrawDetailActivity.class);
        waitUntil("the prize", () -> shows(detail.getWindow().getDecorView(), "奖品状态：未兑换"));
        // Claiming an unclaimed prize first asks through a dialog for contact details.
        click(detail.findViewById(com.tw.evmeza.R.id.layout_tv_exchanged_2));
        clickText(latestDialog(), "去填写");
        EditLuckDrawContactActivity contact = next(detail, EditLuckDrawContactActivity.class);
        ((EditText) contact.findViewById(com.tw.evmeza.R.id.layout_et_mobile)).setText("010-62345678");
        ((EditText) contact.findViewById(com.tw.evmeza.R.id.layout_et_contact)).setText("陈明");
        click(contact.findViewById(com.tw.evmeza.R.id.layout_btn_submit));
        // The tooltip view turning visible marks the submit as done. The first draw record then
        // holds the claimed state and the entered contact and phone.
        waitUntil("submitted", () -> contact.findViewById(com.tw.evmeza.R.id.layout_tooltip_view).getVisibility() == View.VISIBLE);
        JsonObject claimed = ClinicServer.records("luckDraws").get(0);
        assertEquals("已兑换", claimed.get("ExchangeState").getAsString());
        assertEquals("陈明", claimed.get("Contacts").getAsString());
        assertEquals("010-62345678", claimed.get("TelPhone").getAsString());
    }

    /** J49 rules: the contact form needs both fields; unclaimed prizes can't be deleted, claimed ones can. */
    @Test
    public void prizeRulesContactFieldsAndDeletion() {
        MainActivity main = loginToMain();
        // Form checks run in order: the phone first, then the contact name, each failed submit
        // leaving a toast.
        EditLuckDrawContactActivity.showActivity(main, 38601);
        EditLuckDrawContactActivity contact = next(main, EditLuckDrawContactActivity.class);
        click(contact.findViewById(com.tw.evmeza.R.id.layout_btn_submit));
        assertEquals("请填写手机号码/座机", lastToast());
        ((EditText) contact.findViewById(com.tw.evmeza.R.id.layout_et_mobile)).setText("13900001111");
        click(contact.findViewById(com.tw.evmeza.R.id.layout_btn_submit));
        assertEquals("请填写联系人", lastToast());

        LuckDrawPrizesActivity prizes = start(LuckDrawPrizesActivity.class);
        View list = prizes.getWindow().getDecorView();
        waitUntil("the prizes", () -> { later(200); return shows(list, "共2条"); });
        // On the unclaimed tab, delete is refused by a local dialog without a request.
        clickText(list, "未兑换");
        click(titleView(prizes).getRightImageView());
        assertTrue(shows(latestDialog(), "未兑奖的中奖记录无法删除"));
        clickText(latestDialog(), "确定");
        // On the all tab the request is sent. The server deletes the claimed record and answers
        // that unclaimed ones need claiming first, leaving only record 38601.
        clickText(list, "全部");
        click(titleView(prizes).getRightImageView());
        clickText(latestDialog(), "是");
        waitUntil("the answer", () -> shows(latestDialog(), "请您先兑奖后再删除记录"));
        assertEquals(1, ClinicServer.records("luckDraws").size());
        assertEquals(38601, ClinicServer.records("luckDraws").get(0).get("ID").getAsLong());
    }

    // ---- helpers ----

    /**
     * The host's media player learns a stream's length from the WAV header of what the loopback
     * server (or a downloaded file) holds, as a decoder would.
     */
    @Before
    public void decodeServedAudio() {
        // Replaces how the shadow media player learns durations: it reads the first 44 bytes of
        // the source, from a loopback URL or a local path.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            try {
                // DataSource keeps its path in a private field, which is read here by reflection.
                java.lang.reflect.Field f = DataSource.class.getDeclaredField("dataSource");
                f.setAccessible(true);
                String where = (String) f.get(source);
                byte[] head = new byte[44];
                // NO_PROXY keeps the connection to the loopback server off any configured proxy.
                try (java.io.InputStream in = where.startsWith("http")
                        ? new java.net.URL(where).openConnection(java.net.Proxy.NO_PROXY).getInputStream()
                        : new java.io.FileInputStream(where)) {
                    // readFully throws if fewer than 44 bytes arrive, which ends in the exception
                    // below.
                    new java.io.DataInputStream(in).readFully(head);
                }
                java.nio.ByteBuffer b = java.nio.ByteBuffer.wrap(head).order(java.nio.ByteOrder.LITTLE_ENDIAN);
                // The duration in ms is the data size at offset 40 times 1000 over the byte rate
                // at offset 28; for example, 32000 bytes at a rate of 8000 give 4000 ms.
                // Multiplying as long keeps large sizes from overflowing int.
                return new ShadowMediaPlayer.MediaInfo((int) (b.getInt(40) * 1000L / b.getInt(28)), 0);
            } catch (Exception e) {
                // Checked exceptions can't leave the provider lambda, so each one is wrapped.
                throw new IllegalArgumentException(e);
            }
        });
    }


    /**
     * Android hands a bound service's binder to the app; Robolectric doesn't, so the download
     * library's own service is created and handed over, as TestYSSApplication does for playback.
     */
    private static void connectDownloadService() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, FileDownloadService.SeparateProcessService.class);
        // The service is built through Robolectric so its create step runs. Its binder is then
        // registered for the component, so binding to it connects.
        FileDownloadService service = Robolectric.buildService(FileDownloadService.SeparateProcessService.class, intent).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, FileDownloadService.SeparateProcessService.class), service.onBind(intent));
    }

    /**
     * The audio rows bind the download library's service (ViewAdapterHelper), and the library
     * keeps what it learnt of the process's files in statics; both would outlive the test's
     * application, so they are let go, as a new process would start without them.
     */
    @After
    public void freshDownloadLibrary() throws Exception {
        FileDownloader.getImpl().unBindService();
        // The field is private and static, so it is made accessible and written with a null owner.
        java.lang.reflect.Field converted = FileDownloadUtils.class.getDeclaredField("filenameConverted");
        converted.setAccessible(true);
        converted.set(null, null);
    }

    /**
     * Walks up from an item's label to its first clickable ancestor, the view whose click the
     * navigation handles.
     */
    private static View navItem(AGNavigationView nav, int index) {
        View v = nav.getNavigationHoler(index).item_tv_name;
        while (!v.isClickable()) v = (View) v.getParent();
        return v;
    }


    /** Taps the Academic tab; the view of the CaseIndexFragment it shows. */
    private static View openAcademic(MainActivity main) {
        // The fragment is looked up by its class-name tag and, failing that, by type among the
        // manager's fragments.
        clickText(main.getWindow().getDecorView(), main.getString(com.brabelor.library.R.string.lib_main_tab_found));
        Fragment f = main.getSupportFragmentManager().findFragmentByTag(CaseIndexFragment.class.getSimpleName());
        if (f == null) {
            for (Fragment each : main.getSupportFragmentManager().getFragments()) {
                if (each instanceof CaseIndexFragment) f = each;
            }
        }
        assertNotNull("academic fragment", f);
        later(600); // the page loads half a second after it is shown
        return f.getView();
    }



    /** Taps a section's add-picture cell and returns the album's choice (result 116, Album_Key). */
    private static void pickPictures(Activity screen, View section, String... paths) {
        AdapterView<?> grid = (AdapterView<?>) ((ViewGroup) section.findViewById(com.brabelor.library.R.id.layout_gridView)).getChildAt(0);
        // Index 0 is the add cell only while the section has no pictures, which holds at each call
        // here.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        Intent album = shadowOf(screen).getNextStartedActivity();
        assertEquals(AlbumActivity.class.getName(), album.getComponent().getClassName());
        Intent picked = new Intent();
        picked.putStringArrayListExtra("Album_Key", new ArrayList<>(Arrays.asList(paths)));
        // Delivers the paths under Album_Key with result code 116, as if the album returned them.
        shadowOf(screen).receiveResult(album, 116, picked);
        // The adapter count exceeds the number of paths once they are added, the extra item being
        // the add cell.
        waitUntil("the pictures", () -> ((android.widget.Adapter) grid.getAdapter()).getCount() > paths.length);
    }
}
