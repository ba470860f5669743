/*
 * Robolectric tests that drive the learning-hub screens against the ClinicServer backend and check
 * two things: the text each page shows and the rows the server records through
 * ClinicServer.records. Each test logs in, starts one screen and follows the activities it
 * launches in turn. Robolectric does not deliver an activity's result by itself, so the test reads
 * the launching Intent with peekNextStartedActivity before moving on and later hands a result code
 * back with receiveResult. The helpers at the end support this: type feeds HTML into the rich
 * editor, postRow finds a feed item, and last returns the newest server row of a table.
 */
package com.syrezo.mxyyys;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ag.controls.normalview.NormalTitleView;
import com.ag.controls.pullrefreshview.PullToRefreshListView;
import com.brabelor.library.R;
import com.brabelor.library.modules.album.ShowBigImageActivity;
import com.brabelor.library.ui.found.newshare.NewLearningShareActivity;
import com.brabelor.library.ui.found.popular.ArticleSubscribeActivity;
import com.brabelor.library.ui.found.share.LearningShareAddActivity;
import com.brabelor.library.ui.found.share.LearningShareDetailActivity;
import com.brabelor.library.ui.found.share.LearningShareListActivity;
import com.brabelor.library.ui.found.share.LearningShareMessageActivity;
import com.google.gson.JsonObject;
import com.tw.evmeza.ui.learning.ApplyExtendActivity;
import com.tw.evmeza.ui.learning.ArticleDetailActivity;
import com.tw.evmeza.ui.learning.ArticleEditActivity;
import com.tw.evmeza.ui.learning.FavoriteListActivity;
import com.tw.evmeza.ui.learning.LearningPopularActivity;
import com.tw.evmeza.ui.learning.PagerBoxActivity;
import com.tw.evmeza.ui.learning.PopularListActivity;
import com.tw.evmeza.ui.learning.SearchArticlesActivity;
import com.tw.evmeza.ui.learning.pager.MyPagerActivity;
import com.tw.evmeza.ui.learning.secretary.LearningSecretaryActivity;
import com.tw.evmeza.ui.learning.secretary.SecretaryArticleDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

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

/**
 * J50-J53: the learning hub. Only FoundFragment, which the main screen does not show, opens its
 * first screens, so each job starts from its first screen, a registered Activity.
 */
public class LearningJobsTest extends AppTestBase {

    /** J50: the subscribed columns' newest articles; a column is subscribed; a column's list; an article is read and collected. */
    @Test
    public void popularArticlesByColumnAreReadAndCollected() {
        loginToMain();
        LearningPopularActivity home = start(LearningPopularActivity.class);
        View page = home.getWindow().getDecorView();
        // Each check of the condition first calls later(200), so the index has time to load before
        // the page is searched for the column name.
        waitUntil("the columns", () -> { later(200); return shows(page, "中医内科"); });
        for (String title : new String[]{"高血压患者失眠的综合管理", "酸枣仁汤的临床应用", "失眠的中医辨证思路"})
            assertTrue(title, shows(page, title));
        // The unsubscribed column is absent at first; the subscription below must make its article
        // appear.
        assertFalse("not subscribed", shows(page, "针灸推拿"));

        click(titleView(home).getRightImageView2());
        // The Intent is peeked, which leaves it in place, so this same Intent can be passed to
        // receiveResult once the subscribe screen sets its result.
        Intent subscribeIntent = shadowOf(home).peekNextStartedActivity();
        ArticleSubscribeActivity subscribe = next(home, ArticleSubscribeActivity.class);
        View columns = subscribe.getWindow().getDecorView();
        waitUntil("the columns to subscribe", () -> shows(columns, "医学人文"));
        clickRow(subscribe.findViewById(R.id.layout_gridview_subscribe_no), "针灸推拿");
        // The subscribe screen reports success only by setting result code 118, so the test waits
        // for that code.
        waitUntil("subscribed", () -> shadowOf(subscribe).getResultCode() == 118);
        // The code 118 that the subscribe screen produced is passed back to the index by hand,
        // which is what makes the index reload its columns.
        shadowOf(home).receiveResult(subscribeIntent, 118, null);
        ListView rows = ((PullToRefreshListView) home.findViewById(R.id.layout_listview)).getRefreshableView();
        // Scrolling one row past the headers brings the new column's rows into view before the
        // text check; later(50) lets the list lay them out.
        waitUntil("the new column", () -> { later(200); rows.setSelection(rows.getHeaderViewsCount() + 1); later(50); return shows(page, "肩周炎的针灸治疗"); });
        // The list is scrolled back to the top so that the click below can find the first column's
        // name.
        rows.setSelection(0);
        later(50);

        clickText(page, "中医内科");
        PopularListActivity column = next(home, PopularListActivity.class);
        View list = column.getWindow().getDecorView();
        clickText(list, "失眠");
        // Choosing the "失眠" tab must filter the list: the insomnia article shows and the gastritis
        // article of the same column is gone.
        waitUntil("the column's articles", () -> { later(200); return shows(list, "失眠的中医辨证思路") && !shows(list, "慢性胃炎的分型论治"); });
        clickRow(list, "失眠的中医辨证思路");
        ArticleDetailActivity detail = next(column, ArticleDetailActivity.class);
        WebView web = detail.findViewById(R.id.layout_webView);
        waitUntil("the article page", () -> shadowOf(web).getLastLoadedUrl() != null);
        // The article page is loaded from the loopback address, which shows the detail screen
        // builds its URL from the local server and not from a fixed host.
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("http://127.0.0.1:"));
        assertTrue(shows(detail.getWindow().getDecorView(), "失眠"));
        click(titleView(detail).getRightImageView());
        // The title's right image opens a popup menu, and the collect entry is chosen by its
        // string resource.
        clickRow(latestPopup(), detail.getString(R.string.str_share_add_collect));
        waitUntil("collected", () -> shadowOf(detail).getResultCode() == 140);
        // Besides the on-screen result code 140, the server must hold the collection mark for this
        // article.
        assertTrue(marked("collection", "articles", 38803));
    }


    /** J50: articles found by keyword; the collection lists and lets go; an article is reshared to the learning circle. */
    @Test
    public void articlesAreSearchedUncollectedAndReshared() {
        loginToMain();
        SearchArticlesActivity search = start(SearchArticlesActivity.class);
        EditText box = search.findViewById(R.id.layout_et_search);
        box.setText("针");
        // This sends the keyboard's search action to the box, which starts the keyword search just
        // as a user's tap on search would.
        box.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        View found = search.getWindow().getDecorView();
        waitUntil("found articles", () -> { later(50); return shows(found, "颈椎病的针刺选穴"); });
        // The search for "针" must leave out an article whose title lacks that character.
        assertFalse(shows(found, "慢性胃炎的分型论治"));

        FavoriteListActivity favorites = start(FavoriteListActivity.class);
        View list = favorites.getWindow().getDecorView();
        waitUntil("the collection", () -> { later(200); return shows(list, "颈椎病的针刺选穴"); });
        assertTrue(shows(list, "针灸推拿"));
        clickRow(list, "颈椎病的针刺选穴");
        // This Intent is kept so that the collection screen can be told about the later removal
        // through receiveResult.
        Intent detailIntent = shadowOf(favorites).peekNextStartedActivity();
        ArticleDetailActivity detail = next(favorites, ArticleDetailActivity.class);
        waitUntil("the article", () -> shadowOf((WebView) detail.findViewById(R.id.layout_webView)).getLastLoadedUrl() != null);
        click(titleView(detail).getRightImageView());
        clickRow(latestPopup(), detail.getString(R.string.str_share_delete_collect));
        waitUntil("let go", () -> shadowOf(detail).getResultCode() == 140);
        // The detail page's result code 140 is handed back to the collection, which then reloads
        // and shows its empty message.
        shadowOf(favorites).receiveResult(detailIntent, 140, null);
        waitUntil("the emptied collection", () -> { later(200); return shows(list, "暂无收藏文章"); });

        // The detail page is still open after the removal, so resharing starts from its same title
        // menu.
        click(titleView(detail).getRightImageView());
        clickRow(latestPopup(), detail.getString(R.string.str_reprint_to_learning));
        LearningShareAddActivity reshare = next(detail, LearningShareAddActivity.class);
        assertTrue(shows(reshare.getWindow().getDecorView(), "颈椎病的针刺选穴"));
        ((EditText) reshare.findViewById(R.id.layout_et_content)).setText("推荐这篇针刺选穴");
        clickText(titleView(reshare), reshare.getString(R.string.str_send));
        // The share screen finishes only after the post is sent, so isFinishing marks the request
        // as done.
        waitUntil("posted", () -> reshare.isFinishing());
        JsonObject post = last("shareSpaces");
        assertEquals("颈椎病的针刺选穴", post.get("Title").getAsString());
        assertEquals("推荐这篇针刺选穴", post.get("Remarks").getAsString());
        // JumpUrl must point to the article on the local server, so the reshared post links back
        // to the article.
        assertTrue(post.get("JumpUrl").getAsString().startsWith("http://127.0.0.1:"));
    }


    /** J51: a paper written with title, cover and rich text is published, listed, and put into a popular column. */
    @Test
    public void paperIsWrittenPublishedAndPromoted() throws Exception {
        loginToMain();
        MyPagerActivity papers = start(MyPagerActivity.class);
        View list = papers.getWindow().getDecorView();
        waitUntil("my papers", () -> { later(200); return shows(list, "脾胃学说在失眠治疗中的应用"); });
        // The draft held in the served data must not appear in the published list.
        assertFalse("drafts are in the draft box", shows(list, "经方治验三则"));

        clickText(titleView(papers), papers.getString(R.string.str_pager_edit));
        Intent editIntent = shadowOf(papers).peekNextStartedActivity();
        ArticleEditActivity edit = next(papers, ArticleEditActivity.class);
        ((EditText) edit.findViewById(R.id.layout_et_title)).setText("失眠从脾胃论治的体会");
        click(edit.findViewById(R.id.layout_title_image));
        // getNextStartedActivity consumes the album Intent, and receiveResult with 115 and a Key_4
        // path stands in for picking a cover in the album.
        Intent album = shadowOf(edit).getNextStartedActivity();
        shadowOf(edit).receiveResult(album, 115, new Intent().putExtra("Key_4", picture("cover.png")));
        // The change-image button becomes visible only once a cover is set, so it shows the result
        // was accepted.
        waitUntil("the cover", () -> edit.findViewById(R.id.layout_btn_change_image).getVisibility() == View.VISIBLE);
        // The editor is a WebView, so the content is entered through its page callback and not
        // through key events.
        type(edit.findViewById(R.id.layout_editor), "<p>临证所见，胃不和者多寐不安。</p>");
        clickText(titleView(edit), "发表");
        // Publishing asks for confirmation in a dialog before the request is sent.
        clickText(latestDialog(), "立即发表");
        waitUntil("published", edit::isFinishing);
        JsonObject paper = last("articles");
        assertEquals("失眠从脾胃论治的体会", paper.get("Title").getAsString());
        assertEquals("已发表", paper.get("State").getAsString());
        assertEquals("<p>临证所见，胃不和者多寐不安。</p>", paper.get("Content").getAsString());
        assertTrue(paper.get("FaceImage").getAsString().startsWith("http://127.0.0.1:"));

        // Code 118 goes back to the papers list through the Intent saved at the start of editing,
        // which makes the list reload and show the new paper.
        shadowOf(papers).receiveResult(editIntent, 118, null);
        waitUntil("the new paper", () -> { later(200); return shows(list, "失眠从脾胃论治的体会"); });
        clickRow(list, "失眠从脾胃论治的体会");
        ArticleDetailActivity detail = next(papers, ArticleDetailActivity.class);
        waitUntil("the paper", () -> shadowOf((WebView) detail.findViewById(R.id.layout_webView)).getLastLoadedUrl() != null);
        click(titleView(detail).getRightImageView());
        clickRow(latestPopup(), detail.getString(R.string.str_share_popular));
        Intent applyIntent = shadowOf(detail).peekNextStartedActivity();
        ApplyExtendActivity apply = next(detail, ApplyExtendActivity.class);
        // later(100) lets the apply screen finish its setup before the health column control is
        // clicked.
        later(100);
        click(apply.findViewById(R.id.layout_extend_health));
        View panel = latestDialog();
        // The column panel fills its list only after the server answers, so the test waits until
        // its texts include the column.
        waitUntil("the columns", () -> texts(panel).contains("中医内科"));
        clickRow(panel, "中医内科");
        clickRow(panel, "失眠");
        // The right image in the panel's own title confirms the column and tab that were chosen.
        click(((NormalTitleView) panel.findViewById(R.id.layout_title_view)).getRightImageView());
        click(apply.findViewById(R.id.layout_btn_apply));
        waitUntil("promoted", apply::isFinishing);
        paper = last("articles");
        assertTrue(paper.get("IsExtendPopular").getAsBoolean());
        // The chosen column id is written onto the article record along with the promotion flag.
        assertEquals(38703, paper.get("ColumnID").getAsLong());
        // After the result is handed back, the detail menu must offer the second popular entry in
        // place of the first, which marks the paper as already promoted.
        shadowOf(detail).receiveResult(applyIntent, 118, null);
        click(titleView(detail).getRightImageView());
        assertNotNull(find(latestPopup(), detail.getString(R.string.str_share_popular2)));
    }


    /** J51 rules: publishing needs a title and a cover; the draft box keeps and reopens drafts; a paper is deleted. */
    @Test
    public void paperNeedsTitleAndCoverDraftsReopenAndPapersDelete() {
        loginToMain();
        ArticleEditActivity edit = start(ArticleEditActivity.class);
        clickText(titleView(edit), "发表");
        // The title is checked first: with both title and cover missing, the toast asks only for
        // the title.
        assertEquals("请输入标题", lastToast());
        ((EditText) edit.findViewById(R.id.layout_et_title)).setText("针药并用治疗面瘫");
        clickText(titleView(edit), "发表");
        // With a title but no cover, publishing still stops, and the toast now asks for the cover.
        assertEquals("请添加封面", lastToast());

        click(edit.findViewById(R.id.layout_pager_box));
        // Opening the draft box first saves the current text as a draft, so the test waits until
        // the box is actually launched.
        waitUntil("the draft", () -> shadowOf(edit).peekNextStartedActivity() != null);
        // The unfinished paper is stored on the server in the draft state.
        assertEquals("草稿", last("articles").get("State").getAsString());
        Intent boxIntent = shadowOf(edit).peekNextStartedActivity();
        PagerBoxActivity box = next(edit, PagerBoxActivity.class);
        View drafts = box.getWindow().getDecorView();
        waitUntil("the drafts", () -> { later(200); return shows(drafts, "经方治验三则") && shows(drafts, "针药并用治疗面瘫"); });
        clickRow(drafts, "经方治验三则");
        // The box's own result code and Intent are passed back unchanged, so the editor receives
        // exactly what the draft row set.
        shadowOf(edit).receiveResult(boxIntent, shadowOf(box).getResultCode(), shadowOf(box).getResultIntent());
        waitUntil("the draft in the editor", () -> "经方治验三则".equals(((EditText) edit.findViewById(R.id.layout_et_title)).getText().toString()));

        // The detail page is opened directly by article id, not through a list.
        ArticleDetailActivity.showActivity(edit, 38821);
        ArticleDetailActivity detail = next(edit, ArticleDetailActivity.class);
        waitUntil("my paper", () -> shadowOf((WebView) detail.findViewById(R.id.layout_webView)).getLastLoadedUrl() != null);
        click(titleView(detail).getRightImageView());
        clickRow(latestPopup(), detail.getString(R.string.str_share_delete));
        clickText(latestDialog(), "删除");
        waitUntil("deleted", detail::isFinishing);
        // No article record on the server may keep the deleted id.
        for (JsonObject a : ClinicServer.records("articles")) assertNotEquals(38821, a.get("ID").getAsLong());
    }


    /** J52: the secretary's articles of my columns; one becomes my draft, one is given up; a column is subscribed. */
    @Test
    public void secretaryArticlesAreTakenOrGivenUp() {
        loginToMain();
        LearningSecretaryActivity secretary = start(LearningSecretaryActivity.class);
        View list = secretary.getWindow().getDecorView();
        waitUntil("the secretary's articles", () -> { later(200); return shows(list, "慢性胃炎诊疗共识要点"); });
        assertTrue(shows(list, "2024版失眠症中医诊疗指南解读"));
        // Only articles of subscribed columns are listed, so the unsubscribed column's article is
        // missing.
        assertFalse("column not subscribed", shows(list, "如何撰写病例报告"));

        clickRow(list, "2024版失眠症中医诊疗指南解读");
        SecretaryArticleDetailActivity taken = next(secretary, SecretaryArticleDetailActivity.class);
        waitUntil("the article", () -> taken.findViewById(R.id.layout_btn_report) != null);
        click(taken.findViewById(R.id.layout_btn_report));
        // Confirming in the dialog takes the article: the detail page closes and opens the editor
        // filled with the article's title.
        click(latestDialog().findViewById(R.id.layout_tv_ok));
        waitUntil("taken", taken::isFinishing);
        ArticleEditActivity edit = next(taken, ArticleEditActivity.class);
        assertEquals("2024版失眠症中医诊疗指南解读", ((EditText) edit.findViewById(R.id.layout_et_title)).getText().toString());
        JsonObject draft = last("articles");
        assertEquals("草稿", draft.get("State").getAsString());
        // The new draft records that it came from the secretary.
        assertEquals("秘书", draft.get("SourceType").getAsString());

        // The secretary list is still the page under test, so the second article is opened from
        // its rows.
        clickRow(list, "慢性胃炎诊疗共识要点");
        Intent rejectIntent = shadowOf(secretary).peekNextStartedActivity();
        SecretaryArticleDetailActivity given = next(secretary, SecretaryArticleDetailActivity.class);
        waitUntil("the article", () -> given.findViewById(R.id.layout_btn_reject) != null);
        click(given.findViewById(R.id.layout_btn_reject));
        // Clicking the dialog's tv_cancel view closes the detail page, as the next wait checks,
        // and that completes giving the article up.
        click(latestDialog().findViewById(R.id.layout_tv_cancel));
        waitUntil("given up", given::isFinishing);

        click(titleView(secretary).getRightImageView());
        Intent subscribeIntent = shadowOf(secretary).peekNextStartedActivity();
        ArticleSubscribeActivity subscribe = next(secretary, ArticleSubscribeActivity.class);
        // The subscribe screen lists the column that is not yet subscribed.
        waitUntil("the columns", () -> shows(subscribe.getWindow().getDecorView(), "科研写作"));
        clickRow(subscribe.findViewById(R.id.layout_gridview_subscribe_no), "科研写作");
        waitUntil("subscribed", () -> shadowOf(subscribe).getResultCode() == 118);
        shadowOf(secretary).receiveResult(subscribeIntent, 118, null);
        waitUntil("the new column's article", () -> { later(200); return shows(list, "如何撰写病例报告"); });
        // After the reload, neither the taken nor the given-up article is listed any more.
        assertFalse(shows(list, "慢性胃炎诊疗共识要点"));
        assertFalse(shows(list, "2024版失眠症中医诊疗指南解读"));
    }


    /** J53: the learning circle: a post with text and pictures; a friend's post liked and commented; my post deleted. */
    @Test
    public void circlePostsAreAddedLikedCommentedAndDeleted() throws Exception {
        loginToMain();
        NewLearningShareActivity circle = start(NewLearningShareActivity.class);
        View feed = circle.getWindow().getDecorView();
        waitUntil("the posts", () -> { later(100); return shows(feed, "今天门诊遇到一例顽固失眠"); });
        assertTrue(shows(feed, "赞同，酸枣仁汤安神效果好。"));

        View post = postRow(feed, "今天门诊遇到一例顽固失眠");
        // The comment icon opens a popup that offers both like and comment.
        click(post.findViewById(R.id.item_img_comment));
        clickText(latestPopup(), "赞");
        // The like is checked on the server, because the feed item itself is not examined.
        waitUntil("liked", () -> marked("like", "shareSpaces", 38901));
        // The item is looked up again and not reused, since the feed may rebind its items after
        // the like.
        click(postRow(feed, "今天门诊遇到一例顽固失眠").findViewById(R.id.item_img_comment));
        clickText(latestPopup(), circle.getString(R.string.sns_comment));
        EditText comment = circle.findViewById(R.id.layout_et_comment);
        comment.setText("请问酸枣仁用量多少？");
        click(circle.findViewById(R.id.layout_btn_send));
        waitUntil("the comment", () -> { later(100); return shows(feed, "请问酸枣仁用量多少？"); });
        JsonObject notice = last("shareNotices");
        // The notice record must carry the expected user number and the comment text.
        assertEquals(100002, notice.get("UserNumber").getAsLong());
        assertEquals("请问酸枣仁用量多少？", notice.get("Content").getAsString());

        clickText(titleView(circle), "发表");
        Intent addIntent = shadowOf(circle).peekNextStartedActivity();
        LearningShareAddActivity add = next(circle, LearningShareAddActivity.class);
        ((EditText) add.findViewById(R.id.layout_et_content)).setText("今天整理了两张舌象照片");
        // The picture grid is the first child of its container; with no pictures, position 0 is
        // the slot that opens the album.
        AdapterView<?> grid = (AdapterView<?>) ((ViewGroup) add.findViewById(R.id.layout_gridView)).getChildAt(0);
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        Intent album = shadowOf(add).getNextStartedActivity();
        // Result code 116 with an Album_Key list stands in for choosing two pictures in the album.
        shadowOf(add).receiveResult(album, 116, new Intent().putStringArrayListExtra("Album_Key",
                new ArrayList<>(Arrays.asList(picture("t1.png"), picture("t2.png")))));
        // A count above 2 means both pictures were added next to the add slot.
        waitUntil("the pictures", () -> grid.getAdapter().getCount() > 2);
        clickText(titleView(add), add.getString(R.string.str_send));
        waitUntil("posted", add::isFinishing);
        // The server post holds exactly the two chosen pictures.
        assertEquals(2, last("shareSpaces").getAsJsonArray("Images").size());
        shadowOf(circle).receiveResult(addIntent, 118, null);
        waitUntil("my new post", () -> { later(100); return shows(feed, "今天整理了两张舌象照片"); });

        click(postRow(feed, "今天整理了两张舌象照片").findViewById(R.id.item_tv_delete));
        clickText(latestDialog(), "确定");
        waitUntil("deleted", () -> { later(100); return !shows(feed, "今天整理了两张舌象照片"); });
        // After the deletion the table is back to three posts, the same count that the empty-post
        // test finds with nothing added.
        assertEquals(3, ClinicServer.records("shareSpaces").size());
    }


    /** J53 rule: the circle shows the posts of authors who aren't the viewer's friends too. */
    @Test
    public void circleShowsPostsOfNonFriends() {
        // Another account logs in, so the feed is seen by a viewer who differs from the one in the
        // other circle tests.
        loginAs("13835000001", "doctor456");
        NewLearningShareActivity circle = start(NewLearningShareActivity.class);
        View feed = circle.getWindow().getDecorView();
        waitUntil("the posts", () -> { later(100); return shows(feed, "今天门诊遇到一例顽固失眠"); });
        assertTrue(shows(feed, "赞同，酸枣仁汤安神效果好。"));
    }


    /** J53: eight pictures fill a post's grid, so its add slot goes; one deleted in the viewer brings it back. */
    @Test
    public void fullPictureGridOffersAddAgainAfterDelete() throws Exception {
        loginToMain();
        LearningShareAddActivity add = start(LearningShareAddActivity.class);
        AdapterView<?> grid = (AdapterView<?>) ((ViewGroup) add.findViewById(R.id.layout_gridView)).getChildAt(0);
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        Intent album = shadowOf(add).getNextStartedActivity();
        ArrayList<String> eight = new ArrayList<>();
        for (int i = 1; i <= 8; i++) eight.add(picture("f" + i + ".png"));
        shadowOf(add).receiveResult(album, 116, new Intent().putStringArrayListExtra("Album_Key", eight));
        // Eight items with a non-empty last item means the grid is full: no empty add slot is
        // left.
        waitUntil("the full grid", () -> grid.getAdapter().getCount() == 8 && !"".equals(grid.getAdapter().getItem(7)));
        // With the grid full, position 0 holds a picture, so the click opens the picture viewer
        // instead of the album.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        ShowBigImageActivity viewer = started(add, ShowBigImageActivity.class);
        click(viewer.findViewById(R.id.layout_img_del));
        clickText(latestDialog(), "删除图片");
        // The back key closes the viewer, and handBack carries its result to the share screen.
        viewer.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        handBack(viewer, add);
        assertEquals(8, grid.getAdapter().getCount());
        // Seven pictures remain and the empty string at position 7 is the add slot, so the count
        // is 8 again: 7 plus 1.
        assertEquals("", grid.getAdapter().getItem(7));
    }


    /** J53: my posts; the notices of comments on them (24-hour times) lead to the post; notices are cleared; an empty post is refused. */
    @Test
    public void myPostsNoticesAndEmptyPost() {
        loginToMain();
        LearningShareListActivity mine = start(LearningShareListActivity.class);
        View list = mine.getWindow().getDecorView();
        waitUntil("my posts", () -> { later(100); return shows(list, "整理了脾胃病的常用方"); });
        // Only the viewer's own posts are listed, so a friend's post is absent.
        assertFalse(shows(list, "今天门诊遇到一例顽固失眠"));

        click(titleView(mine).getRightImageView());
        LearningShareMessageActivity messages = next(mine, LearningShareMessageActivity.class);
        View notices = messages.getWindow().getDecorView();
        waitUntil("the notices", () -> { later(200); return shows(notices, "收藏了，很实用。"); });
        // The notice time is shown in 24-hour form, as "15:00".
        assertTrue(shows(notices, "05月18日 15:00"));
        clickRow(notices, "收藏了，很实用。");
        LearningShareDetailActivity detail = next(messages, LearningShareDetailActivity.class);
        waitUntil("the post", () -> { later(100); return shows(detail.getWindow().getDecorView(), "整理了脾胃病的常用方"); });
        // After the post is opened, the clear command is still sent from the notices screen's
        // title.
        clickText(titleView(messages), messages.getString(R.string.str_clear));
        clickText(latestDialog(), messages.getString(R.string.str_ok));
        // Clearing empties the server's notice table and not only the list on screen.
        waitUntil("cleared", () -> ClinicServer.records("shareNotices").isEmpty());

        LearningShareAddActivity add = start(LearningShareAddActivity.class);
        clickText(titleView(add), add.getString(R.string.str_send));
        // An empty post is refused with a toast before any request is sent.
        assertEquals("请先输入要发表的内容", lastToast());
        // The refused post adds no record, so the count stays at three.
        assertEquals(3, ClinicServer.records("shareSpaces").size());
    }


    /** J50 rules: with no column subscribed the index offers to subscribe; an article the server doesn't give closes its page. */
    @Test
    public void noSubscriptionOffersSubscribingAndMissingArticleCloses() {
        loginToMain();
        // The subscribe screen is built directly so that its Intent carries the Key_Bundle extra
        // that setBundle makes for the Popular type.
        ArticleSubscribeActivity subscribe = Robolectric.buildActivity(ArticleSubscribeActivity.class, new Intent()
                .putExtra("Key_Bundle", ArticleSubscribeActivity.setBundle(com.brabelor.library.model.enums.ColumnSubscribeType.Popular)))
                .setup().get();
        View columns = subscribe.getWindow().getDecorView();
        waitUntil("my columns", () -> shows(columns, "中医内科"));
        // Edit mode shows a delete icon on each subscribed column.
        click(subscribe.findViewById(R.id.layout_tv_edit));
        // The matched text view sits inside a grid item, so the code climbs up to the child of the
        // AdapterView to reach that item's delete icon.
        View subscribed = find(subscribe.findViewById(R.id.layout_gridview_subscribe), "中医内科");
        while (!(subscribed.getParent() instanceof AdapterView)) subscribed = (View) subscribed.getParent();
        click(subscribed.findViewById(R.id.item_img_del));
        // One subscription record is left after the column is deleted.
        waitUntil("unsubscribed", () -> ClinicServer.records("columnSubscribes").size() == 1);

        LearningPopularActivity home = start(LearningPopularActivity.class);
        View page = home.getWindow().getDecorView();
        // The index must show its no-articles message, which confirms the removed subscription
        // emptied it.
        waitUntil("the empty index", () -> { later(200); return shows(page, home.getString(R.string.str_subscribe_no_articles)); });
        assertTrue(shows(page, home.getString(R.string.str_add_subscribe)));

        // The server does not serve this article id, so the detail page must close by itself.
        ArticleDetailActivity.showActivity(home, 38999);
        ArticleDetailActivity gone = next(home, ArticleDetailActivity.class);
        waitUntil("the page to close", gone::isFinishing);
    }

    // ---- helpers ----


    /** What typing does in the served rich editor: its page reports the new HTML back. */
    private static void type(View editor, String html) throws Exception {
        WebView web = (WebView) editor;
        // The editor page reports each change as a navigation to a re-callback URL that carries
        // the URL-encoded HTML; calling shouldOverrideUrlLoading directly does the same without
        // running the page. URLEncoder turns spaces into '+'.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "re-callback://" + java.net.URLEncoder.encode(html, "UTF-8"));
    }


    /** The feed item (a child of the list) that shows this text. */
    private static View postRow(View root, String text) {
        // Every lookup passes through here, and a text that is not found fails the test with a
        // message that names that text.
        View v = findPart(root, text);
        assertNotNull("no post shows " + text, v);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    private static JsonObject last(String table) {
        // Records are read in server order, so the last element is the newest row; an empty table
        // makes the get throw.
        List<JsonObject> rows = ClinicServer.records(table);
        return rows.get(rows.size() - 1);
    }
}
