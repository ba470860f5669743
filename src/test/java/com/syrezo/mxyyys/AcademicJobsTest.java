package com.syrezo.mxyyys;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ag.controls.normalview.NormalTitleView;
import com.brabelor.library.utils.helper.DataHelper;
import com.google.gson.JsonObject;
import com.tw.evmeza.ui.cases.ui.CaseCollectionsActivity;
import com.tw.evmeza.ui.cases.ui.CaseDemoDetailActivity;
import com.tw.evmeza.ui.cases.ui.CaseHadBuyActivity;
import com.tw.evmeza.ui.cases.ui.CaseMavinDetailActivity;
import com.tw.evmeza.ui.cases.ui.CaseMavinsActivity;
import com.tw.evmeza.ui.usercenter.OnlinePayActivity;
import com.tw.evmeza.ui.cases.fragment.CaseIndexFragment;
import com.tw.evmeza.ui.index.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import clinicserver.ClinicServer;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** J44-J49: the Academic tab (学术): home, cases and experts, case submission, audio, downloads, lucky draw. */
public class AcademicJobsTest extends AppTestBase {

    /** J44: the Academic tab shows the banner, the audio and the published cases; the start tab is saved. */
    @Test
    public void academicHomeShowsAudioAndCasesAndSavesTheStartTab() {
        MainActivity main = loginToMain();
        View home = openAcademic(main);
        waitUntil("audio and cases", () -> shows(home, "针刺治疗神经根型颈椎病"));
        for (String s : new String[]{"失眠的中医调理", "《伤寒论》太阳病篇导读", "脾胃虚弱型慢性胃炎调理一例",
                "高血压合并失眠的中西医结合治疗", "专家专栏", "已购", "收藏夹", "病例投稿"})
            assertTrue(s, shows(home, s));
        assertFalse("my draft is not on the home page", shows(home, "失眠验案"));
        assertFalse("a case's audio is no lecture", shows(home, "慢性胃炎病例解读"));

        click(home.findViewById(com.brabelor.library.R.id.layout_index_setting));
        clickText(latestDialog(), "将 \"学术\" 设为首页");
        assertEquals("设置成功，重启App后生效", lastToast());
        assertEquals(2, DataHelper.getInstance().getIndexSetting());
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
        waitUntil("the case", () -> shows(page, "购买：¥9.90/例"));
        assertTrue(shows(page, "付费后可查看"));
        assertFalse(shows(page, "香砂六君子汤"));
        assertTrue(shows(page, "订阅：¥199.00/年"));

        TextView likes = detail.findViewById(com.brabelor.library.R.id.layout_tv_like);
        assertEquals("1", likes.getText().toString());
        click(detail.findViewById(com.brabelor.library.R.id.layout_like));
        waitUntil("the like", () -> "2".equals(likes.getText().toString()));

        click(titleView(detail).getRightImageView());
        clickRow(latestPopup(), detail.getString(com.brabelor.library.R.string.str_share_add_collect));
        waitUntil("the collection", () -> ClinicServer.records("marks").size() == 4);

        click(detail.findViewById(com.brabelor.library.R.id.layout_btn_buy));
        waitUntil("the order", () -> shadowOf(detail).peekNextStartedActivity() != null);
        assertEquals(OnlinePayActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        JsonObject order = ClinicServer.records("caseOrders").get(1);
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
        waitUntil("bought cases", () -> { later(200); return shows(bought.getWindow().getDecorView(), "高血压合并失眠的中西医结合治疗"); });
        assertFalse(shows(bought.getWindow().getDecorView(), "脾胃虚弱型慢性胃炎调理一例"));
        clickRow(bought.getWindow().getDecorView(), "高血压合并失眠的中西医结合治疗");
        CaseDemoDetailActivity detail = next(bought, CaseDemoDetailActivity.class);
        waitUntil("the treatment", () -> shows(detail.getWindow().getDecorView(), "天麻钩藤饮合酸枣仁汤，配合降压药。"));
        assertFalse(shows(detail.getWindow().getDecorView(), "付费后可查看"));

        clickText(home, "专家专栏");
        CaseMavinsActivity mavins = next(main, CaseMavinsActivity.class);
        waitUntil("experts", () -> { later(200); return shows(mavins.getWindow().getDecorView(), "李静"); });
        clickRow(mavins.getWindow().getDecorView(), "张华");
        CaseMavinDetailActivity expert = next(mavins, CaseMavinDetailActivity.class);
        View page = expert.getWindow().getDecorView();
        waitUntil("the expert", () -> shows(page, "订阅：￥199.00/年"));
        click(expert.findViewById(com.brabelor.library.R.id.layout_collect));
        waitUntil("collected", () -> shows(page, "已收藏"));

        clickText(home, "收藏夹");
        CaseCollectionsActivity collections = next(main, CaseCollectionsActivity.class);
        View list = collections.getWindow().getDecorView();
        waitUntil("no collected case yet", () -> { later(200); return shows(list, "暂无收藏病例"); });
        clickText(list, "专家");
        waitUntil("the collected expert", () -> { later(200); return shows(list, "张华"); });
        assertFalse(shows(list, "李静"));
    }

    // ---- helpers ----

    /** Taps the Academic tab; the view of the CaseIndexFragment it shows. */
    private static View openAcademic(MainActivity main) {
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


    private static boolean marked(String kind, String table, long id) {
        for (JsonObject m : ClinicServer.records("marks"))
            if (m.get("UserNumber").getAsLong() == 100001 && kind.equals(m.get("Kind").getAsString())
                    && table.equals(m.get("Table").getAsString()) && m.get("RecordID").getAsLong() == id) return true;
        return false;
    }

    private static NormalTitleView titleView(Activity a) {
        return a.findViewById(com.brabelor.library.R.id.layout_title_view);
    }

    private static View latestPopup() {
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("a popup", p);
        return p.getContentView();
    }

    /** Taps the row of a list (AdapterView) that shows this text. */
    private static void clickRow(View root, String text) {
        View v = findPart(root, text);
        assertNotNull("no row shows " + text + " in " + texts(root), v);
        while (!(v.getParent() instanceof AdapterView)) v = (View) v.getParent();
        AdapterView<?> list = (AdapterView<?>) v.getParent();
        int position = list.getPositionForView(v);
        list.performItemClick(v, position, list.getItemIdAtPosition(position));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View findPart(View v, String part) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(part)) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findPart(((ViewGroup) v).getChildAt(i), part);
                if (found != null) return found;
            }
        return null;
    }

    /** Lets the main looper's clock run on (delayed posts come due). */
    private static void later(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Whether some text shown in the tree contains this. */
    private static boolean shows(View root, String part) {
        for (String t : texts(root)) if (t.contains(part)) return true;
        return false;
    }

    private static View latestDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("a dialog", d);
        return d.getWindow().getDecorView();
    }

    /** Taps the view showing exactly this text (or its nearest clickable parent). */
    private static void clickText(View root, String text) {
        View v = find(root, text);
        assertNotNull("no view shows " + text + " in " + texts(root), v);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        click(v);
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
}
