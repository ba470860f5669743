/*
 * Lets the user pick a column and sends a request to extend the article to it. process reads the
 * article ID and closes the page unless it is positive, then loads the child columns. Clicking the
 * column row opens a two-level panel dialog, whose callback stores the chosen positions, label and
 * column ID. The apply button posts the article ID and column ID and finishes on success.
 */
package com.tw.evmeza.ui.learning;

import android.app.Activity;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.OnClick;

import com.ag.common.helper.BundleHelper;
import com.ag.common.other.AGActivity;
import com.ag.controls.normalview.NormalTextImageRightView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.learning.ColumnChildInfo;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.widgets.dialog.ChoiceHealthPanelDialog;

import java.util.List;

/**
 * 申请文章发表到大众学问
 */
public class ApplyExtendActivity extends BaseActivity {

    @BindView(R.id.layout_extend_health)
    NormalTextImageRightView layout_extend_health;

    //当前选择的专栏索引
    private int mLeftPosition = -1, mRightPosition = -1;
    //当前选择的专栏
    private long mColumnID;
    //文章ID
    private long mArticleID;

    /**
     * The column list from the server stays null until getChildColumn succeeds, and extendHealth
     * does nothing while it is null or empty.
     */
    private List<ColumnChildInfo> mColumnChild;

    /**
     * The caller's onActivityResult sees request code 1, and the argument bundle is passed under
     * "Key_Bundle".
     */
    public static void showActivity(Activity activity, long articleID) {
        AGActivity.showActivityForResult(activity, ApplyExtendActivity.class, 1, "Key_Bundle", setBundle(articleID));
    }

    public static Bundle setBundle(long articleID) {
        Bundle bundle = new Bundle();
        bundle.putLong("Key_Params", articleID);
        return bundle;
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_apply_extend;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        // A missing key yields 0, which the check below treats as invalid.
        mArticleID = BundleHelper.getBundleLong(getIntent(), "Key_Params", 0);
        if (mArticleID <= 0) {
            finishActivity();
            return;
        }
        getColumnData();
    }

    private void getColumnData() {
        ServiceFactory.getInstance().getRxFoundHttp()
            .getChildColumn(0, new ProgressSubscriber<>(columnChild -> {
                // With no columns there is nothing to choose, so the page closes instead of
                // offering an empty dialog.
                if (columnChild == null || columnChild.isEmpty()) {
                    finishActivity();
                    return;
                }
                mColumnChild = columnChild;
            }, this));
    }

    @OnClick(R.id.layout_extend_health)
    void extendHealth() {
        if (mColumnChild == null || mColumnChild.isEmpty()) {
            return;
        }
        ChoiceHealthPanelDialog dialog = new ChoiceHealthPanelDialog(this, mColumnChild);
        dialog.setOnPanelItemClickListener((data, leftPosition, rightPosition) -> {
            mLeftPosition = leftPosition;
            mRightPosition = rightPosition;

            // A column "Health" whose first child is "Diet" gives "Health->Diet", and a column
            // with null children shows only "Health".
            String content = String.format("%s%s", data.getColumnName(), data.getChildren() == null ? "" :
                "->" + data.getChildren().get(0).getColumnName());
            layout_extend_health.setLeftTitle(content);

            // This follows the same rule as the label: the first child's ID when children exist,
            // otherwise the column's own ID.
            mColumnID = data.getChildren() == null ? data.getColumnID() : data.getChildren().get(0).getColumnID();
        });
        // Passing the stored positions back reopens the dialog with the earlier choice marked;
        // both are -1 before any choice.
        dialog.setCheckPosition(mLeftPosition, mRightPosition);
        dialog.show();
    }

    @OnClick(R.id.layout_btn_apply)
    void applyExtend() {
        ServiceFactory.getInstance().getRxFoundHttp()
            .extendPopularPager(mArticleID, String.valueOf(mColumnID), new ProgressSubscriber<>(data -> {
                updateSuccessAndFinish();
            }, this));
    }
}
