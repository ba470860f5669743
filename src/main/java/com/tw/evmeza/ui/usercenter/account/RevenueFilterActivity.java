/*
 * Lets the user pick revenue-type tags and a start and end date, then hands those choices back to
 * the page that opened it. process() loads the type names from TestData into a TagAdapter shown by
 * the TagFlowLayout. The two date fields and two buttons all report clicks through
 * mDoubleClickListener into setOnDoubleClickListener, which dispatches by view id. ok() turns the
 * selected tag positions back into names and returns them with the two date texts under "Key_1" to
 * "Key_3", with result code ParamConfig.Update_Success. RevenueRecordActivity reads these same
 * keys.
 */
package com.tw.evmeza.ui.usercenter.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.ag.common.screen.ScreenUtils;
import com.tw.evmeza.R;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.utils.TestData;
import com.brabelor.library.widgets.dialog.DateDialog;
import com.brabelor.library.widgets.flowlayout.FlowLayout;
import com.brabelor.library.widgets.flowlayout.TagAdapter;
import com.brabelor.library.widgets.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import com.brabelor.library.utils.config.ParamConfig;

/**
 * description：收益筛选页面
 */
public class RevenueFilterActivity extends BaseActivity {

    /**
     * These fields are filled by RevenueFilterActivity_ViewBinding from the ids in the
     * annotations, so each id must exist in activity_revenue_filter with a matching view type.
     */
    @BindView(R.id.layout_tag_flow)
    TagFlowLayout layout_tag_flow;
    @BindView(R.id.layout_tv_start_date)
    TextView layout_tv_start_date;
    @BindView(R.id.layout_tv_end_date)
    TextView layout_tv_end_date;
    @BindView(R.id.layout_btn_reset)
    View layout_btn_reset;
    @BindView(R.id.layout_btn_ok)
    View layout_btn_ok;

    /**
     * Replaced wholesale in process(); the adapter gets an array built from it, so later changes
     * to this list do not reach the tags.
     */
    private List<String> mDatas = new ArrayList<>();
    private TagAdapter<String> mAdapter;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_revenue_filter;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        mNormalTitleView.setTitleName(getString(R.string.str_filter));

    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        // Passes false to the base class's network-check switch; this page sends no request of its
        // own.
        setCheckConnectNetwork(false);
        // All four views share one listener, so their clicks all end up in
        // setOnDoubleClickListener below.
        layout_tv_start_date.setOnClickListener(mDoubleClickListener);
        layout_tv_end_date.setOnClickListener(mDoubleClickListener);
        layout_btn_reset.setOnClickListener(mDoubleClickListener);
        layout_btn_ok.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        mDatas = TestData.getRevenueTypes(this);

        // Tag positions in the adapter match indices in mDatas, which is what lets ok() map
        // selected positions back to names with getItem.
        mAdapter = new TagAdapter<String>(mDatas.toArray(new String[mDatas.size()])) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                // Inflating against layout_tag_flow with attachToRoot false gives the view layout
                // params from the parent without adding it; the flow layout adds it itself, and
                // those params are what the next line changes.
                TextView textView = (TextView) LayoutInflater.from(RevenueFilterActivity.this)
                        .inflate(R.layout.item_flow_textview,
                                layout_tag_flow,
                                false);
                // Each tag is fixed at 36 dp tall, converted to pixels for the current screen.
                textView.getLayoutParams().height = ScreenUtils.dip2px(RevenueFilterActivity.this, 36);
                textView.setText(o);
                return textView;
            }
        };
        layout_tag_flow.setAdapter(mAdapter);
    }

    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        // Ids other than these four fall through with no action beyond the super call.
        switch (v.getId()) {
            case R.id.layout_tv_start_date: {
                startDate();
            }
            break;
            case R.id.layout_tv_end_date: {
                endDate();
            }
            break;
            case R.id.layout_btn_reset: {
                reset();
            }
            break;
            case R.id.layout_btn_ok: {
                ok();
            }
            break;
        }
    }

    void startDate() {
        // The chosen date string is written straight into the start field; that text is what ok()
        // later returns as "Key_1".
        DateDialog dateDialog = new DateDialog(this, new DateDialog.IDialogDateResult() {
            @Override
            public void onResult(String date) {
                layout_tv_start_date.setText(date);
            }
        });
        dateDialog.show();
        dateDialog.setTitle(getString(R.string.str_setting_datetime_start));
    }

    /**
     * Same as startDate but fills the end field, returned as "Key_2".
     */
    void endDate() {
        DateDialog dateDialog = new DateDialog(this, new DateDialog.IDialogDateResult() {
            @Override
            public void onResult(String date) {
                layout_tv_end_date.setText(date);
            }
        });
        dateDialog.show();
        dateDialog.setTitle(getString(R.string.str_setting_datetime_end));
    }

    void reset() {
        // Clears only the tag selection; the two date fields keep whatever text they hold.
        mAdapter.reset();
    }

    void ok() {
        // Positions of the selected tags; a null or empty set leaves selectedTypes empty. With
        // tags 0 and 2 selected, the list gets mDatas entries 0 and 2, in the set's iteration
        // order.
        Set<Integer> selectedList = layout_tag_flow.getSelectedList();

        ArrayList<String> selectedTypes = new ArrayList<>();
        if (selectedList != null && selectedList.size() > 0) {
            for (Integer index : selectedList) {
                selectedTypes.add(mAdapter.getItem(index));
            }
        }

        Intent intent = new Intent();
        // The dates are sent as the text views' current text, so a field never set by the dialog
        // returns its initial layout text.
        intent.putExtra("Key_1", layout_tv_start_date.getText().toString());
        intent.putExtra("Key_2", layout_tv_end_date.getText().toString());
        intent.putExtra("Key_3", selectedTypes);
        // RevenueRecordActivity only applies the filter when it sees this result code and non-null
        // data.
        setResult(ParamConfig.Update_Success, intent);
        finishActivity();
    }

}
