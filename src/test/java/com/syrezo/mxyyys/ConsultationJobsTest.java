package com.syrezo.mxyyys;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ag.controls.normalview.NormalTitleView;
import com.ag.controls.popupview.ActionItem;
import com.brabelor.library.ui.usercenter.orders.BaseDiagnoseRecordFragment;
import com.google.gson.JsonObject;
import com.tw.evmeza.R;
import com.tw.evmeza.ui.index.MainActivity;
import com.tw.evmeza.ui.usercenter.diagnose.DiagnoseRecordActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import clinicserver.ClinicServer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Jobs J30-J35: the consultation business. */
public class ConsultationJobsTest extends AppTestBase {

    @Test
    public void consultationRecordsShowByStateAndFinishedOnesDelete() {
        MainActivity main = loginToMain();
        tapText(main.getWindow().getDecorView(), "我的");
        View row = main.findViewById(R.id.layout_dianosis);
        waitShown(row, "2条待处理");
        click(row);
        DiagnoseRecordActivity records = next(main, DiagnoseRecordActivity.class);
        View screen = records.getWindow().getDecorView();
        BaseDiagnoseRecordFragment all = recordTab(records, "");
        waitFor("all five records", () -> all.getCount() == 5);
        waitShown(screen, "王小明", "刘阿姨", "已退款", "￥50.00");

        tapText(screen, "已完成");
        BaseDiagnoseRecordFragment done = recordTab(records, "已完成");
        waitFor("the finished records", () -> done.getCount() == 2);
        click(((NormalTitleView) records.findViewById(R.id.layout_title_view)).getRightImageView());
        popupItem("批量管理");
        // The select-all box of the bar under the list (it reacts to its checked state).
        View selectAll = done.getView().findViewById(R.id.layout_check).findViewById(R.id.item_checkbox);
        selectAll.performClick();
        click(done.getView().findViewById(R.id.layout_btn_delete));
        waitShown(done.getView(), "您暂无已完成咨询记录");
        assertEquals(Arrays.asList(1L, 35003L, 35004L), orderIds());
        waitFor("the all tab drops them", () -> all.getCount() == 3);
    }

    @Test
    public void ordersInServiceAreNotDeleted() {
        loginToMain();
        DiagnoseRecordActivity records = start(DiagnoseRecordActivity.class);
        BaseDiagnoseRecordFragment all = recordTab(records, "");
        waitFor("all five records", () -> all.getCount() == 5);
        // The newest order is still in service: the server keeps it and the app says so.
        tapText(all.getView(), "Delete");
        waitFor("the refusal", () -> ShadowDialog.getLatestDialog() != null);
        waitShown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "未确认的订单暂时无法删除");
        assertTrue(orderIds().contains(35003L));
        // Clearing the 待完成 tab is refused before any request.
        ShadowDialog.reset();
        tapText(records.getWindow().getDecorView(), "待完成");
        click(((NormalTitleView) records.findViewById(R.id.layout_title_view)).getRightImageView());
        popupItem("一键清空");
        waitShown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "未确认的订单暂时无法删除");
        assertEquals(5, orderIds().size());
    }

    private static List<Long> orderIds() {
        List<Long> ids = new ArrayList<>();
        for (JsonObject o : ClinicServer.records("chatOrders")) ids.add(o.get("ID").getAsLong());
        return ids;
    }

    /** Taps the item of the title bar's popup menu that shows the text. */
    private static void popupItem(String text) {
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

    private static BaseDiagnoseRecordFragment recordTab(DiagnoseRecordActivity records, String state) {
        for (Fragment f : records.getSupportFragmentManager().getFragments())
            if (f instanceof BaseDiagnoseRecordFragment && state.equals(((BaseDiagnoseRecordFragment) f).mOrderState))
                return (BaseDiagnoseRecordFragment) f;
        throw new AssertionError("no tab " + state);
    }

    /**
     * Waits for the condition while the app's clock moves on, so its delayed posts come due
     * (lists load 500 ms after they are laid out).
     */
    private static void waitFor(String what, BooleanSupplier condition) {
        waitUntil(what, () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    /** Waits until the view tree shows all the texts. */
    private static void waitShown(View root, String... shown) {
        try {
            waitFor(Arrays.toString(shown), () -> texts(root).containsAll(Arrays.asList(shown)));
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + "; shown: " + texts(root));
        }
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

    /** Taps the shown view whose text is the given one (or its clickable parent). */
    private static void tapText(View root, String text) {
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
