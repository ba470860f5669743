/*
 * Shows prescription counts per medicine for a date range, with an optional drug-name filter and a
 * drop-down of matching names while the user types. The starting request comes from the launching
 * Intent's bundle. The date pickers, the search button, the keyboard search action and taps on
 * suggestions all reload from the first page. Each reload passes through requestListData, which
 * copies the current inputs into that same request object. Drug names are fetched from the server,
 * kept in mNameList once a non-empty list arrives, and filtered off the main thread. The mTouch
 * flag decides whether typing in the shared EditText refreshes the suggestions.
 */
package com.tw.evmeza.ui.clinics.medicine;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ag.common.helper.BundleHelper;
import com.ag.common.other.AGActivity;
import com.ag.common.other.KeyboardUtils;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.pullrefreshview.PullToRefreshBase;
import com.ag.controls.pullrefreshview.PullToRefreshListView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.clinics.medicine.MedicineTotalReq;
import com.brabelor.library.model.clinics.medicine.MedicineTotalRes;
import com.brabelor.library.ui.common.BaseListRefreshActivity;
import com.brabelor.library.utils.helper.ViewAdapterHelper;
import com.brabelor.library.widgets.NormalNullDataView;
import com.brabelor.library.widgets.popupwindow.DatePopup;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @function: 处方单统计
 */

public class MedicineSingleSearchActivity extends BaseListRefreshActivity<MedicineTotalRes, ListView> {
    @BindView(R.id.layout_tv_start_time)
    TextView mLayoutTvStartTime;
    @BindView(R.id.layout_tv_end_time)
    TextView mLayoutTvEndTime;
    @BindView(R.id.layout_time_view)
    LinearLayout mLayoutTimeView;
    @BindView(R.id.layout_et_content)
    EditText mLayoutEtContent;
    @BindView(R.id.layout_tv_search)
    TextView mLayoutTvSearch;
    @BindView(R.id.layout_search)
    RelativeLayout mLayoutSearch;
    @BindView(R.id.layout_listview)
    PullToRefreshListView mLayoutListview;
    @BindView(R.id.layout_null_data_view)
    NormalNullDataView mLayoutNullDataView;
    @BindView(R.id.layout_listView_keyword)
    ListView mLayoutListViewKeyword;
    @BindView(R.id.layout_keywords)
    RelativeLayout mLayoutKeywords;

    /**
     * Backs the suggestion rows inside mLayoutKeywords. filterNameList fills it and
     * clearKeywordList empties it.
     */
    private QuickAdapter<String> mKeywordAdapter;

    /**
     * Set when the user touches the search field and cleared when a suggestion is picked. Clearing
     * it stops the setText call for the picked name from reopening the list through the
     * TextWatcher.
     */
    private boolean mTouch = false;

    /**
     * Dates chosen in the popups. They stay null until picked and are copied into the request on
     * every load. An empty value from a popup is stored as is, while the label falls back to its
     * placeholder.
     */
    private String mBeginTime;
    private String mEndTime;

    /**
     * One request object reused for every load. requestListData overwrites its dates and name on
     * each call, and its other fields keep what the caller supplied.
     */
    private MedicineTotalReq mMedicineTotalReq;

    /**
     * Puts the request under "Key_Object" inside a bundle stored as "Key_Bundle", then starts this
     * screen for a result with request code 1. initPageView reads the request back using the same
     * key.
     */
    public static void showActivity(Activity mActivity, MedicineTotalReq req) {

        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_Object", req);
        AGActivity.showActivityForResult(mActivity, MedicineSingleSearchActivity.class, 1, "Key_Bundle", bundle);

    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_medicine_single_search;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        mLayoutNullDataView.setNullDataTitle("暂无相关数据");

        // If no request arrives or it cannot be read, an empty one is created instead, so the
        // setters in requestListData never run on null.
        mMedicineTotalReq = (MedicineTotalReq) BundleHelper.getBundleParcelable(getIntent(), "Key_Object", getClass());
        if (mMedicineTotalReq == null) {
            mMedicineTotalReq = new MedicineTotalReq();
        }
        mKeywordAdapter = new QuickAdapter<String>(mContext, R.layout.item_keyword) {

            @Override
            protected void convert(BaseAdapterHelper helper, String item) {
                helper.setText(R.id.item_tv_title, item);
            }
        };
        mKeywordAdapter.setiAutoView(ViewAdapterHelper.getIAutoView());
        mLayoutListViewKeyword.setAdapter(mKeywordAdapter);
        // Picking a suggestion writes it into the field, hides the keyboard and the list, and then
        // loads page one filtered by that name.
        mLayoutListViewKeyword.setOnItemClickListener((parent, view, position, id) -> {
            mTouch = false;
            mLayoutEtContent.setText(mKeywordAdapter.getItem(position));
            KeyboardUtils.hideKeyboard(mContext);
            clearKeywordList();
            loadFirstData();
        });

        setPullRefreshView(mLayoutListview, mLayoutNullDataView);
        initListView(1, 20);
        // Pulling the list does not refresh it. Reloads come from the date and search controls on
        // this screen.
        setPullListViewMode(PullToRefreshBase.Mode.DISABLED);

        mAdapter = new QuickAdapter<MedicineTotalRes>(mContext, R.layout.item_medicines_single_search) {

            @Override
            protected void convert(BaseAdapterHelper helper, MedicineTotalRes item) {
                helper.setImageUrl(R.id.item_img_tag, item.getLevelImage());
                // The title is the general name followed by the norms and the producer, inside
                // full-width parentheses. For example, name N with norms S and producer P shows as
                // "N（S，P）".
                helper.setText(R.id.item_tv_title, String.format("%s（%s，%s）", item.getMedicineGeneralName(), item.getMedicineNorms(), item.getMedicineProducer()));
                ((TextView) helper.getView(R.id.item_tv_all)).setText(Html.fromHtml(String.format(Locale.CHINA, "全部 <font color='%s'>%d</font>", "#5e9eee", item.getCount())));
                ((TextView) helper.getView(R.id.item_tv_unsubmit)).setText(Html.fromHtml(String.format(Locale.CHINA, "未提交 <font color='%s'>%d</font>", "#5e9eee", item.getUnSubmitCount())));
                ((TextView) helper.getView(R.id.item_tv_submit)).setText(Html.fromHtml(String.format(Locale.CHINA, "已提交 <font color='%s'>%d</font>", "#5e9eee", item.getSubmitCount())));
                ((TextView) helper.getView(R.id.item_tv_finish)).setText(Html.fromHtml(String.format(Locale.CHINA, "已完成 <font color='%s'>%d</font>", "#5e9eee", item.getFinishCount())));
            }

        };

        setListViewAdapter(mAdapter, mMedicineTotalReq.isLoadData(), null);
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        mLayoutTvStartTime.setOnClickListener(mDoubleClickListener);
        mLayoutTvEndTime.setOnClickListener(mDoubleClickListener);

        // Returning false leaves the touch for the EditText to handle as usual, such as focus and
        // cursor placement, after the suggestions are refreshed.
        mLayoutEtContent.setOnTouchListener((v, event) -> {
            mTouch = true;
            showKeywordList();
            return false;
        });

        mLayoutEtContent.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        mLayoutEtContent.setImeActionLabel("统计", EditorInfo.IME_ACTION_SEARCH);
        // Both the IME search action and a hardware Enter key run the search. The event is null
        // for a plain IME action, which is why it is checked before use.
        mLayoutEtContent.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                    (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                searchContent();
                return false;
            }
            return false;
        });

        mLayoutEtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Changes are ignored until the field has been touched, so text set from code,
                // such as a picked suggestion, does not open the list.
                if (!mTouch) {
                    return;
                }
                // Blank or whitespace-only text hides the suggestions, and any other text filters
                // them again.
                if (TextUtils.isEmpty(mLayoutEtContent.getText().toString().trim())) {
                    clearKeywordList();
                } else {
                    showKeywordList();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mLayoutTvSearch.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void process(Bundle arg0) {
        super.process(arg0);
    }

    /**
     * Called for each load. It copies the chosen dates and the trimmed field text into the shared
     * request, so whatever is on screen at that moment defines the query.
     */
    @Override
    public void requestListData() {
        mMedicineTotalReq.setBeginDate(mBeginTime);
        mMedicineTotalReq.setEndDate(mEndTime);
        mMedicineTotalReq.setMedicineGeneralName(mLayoutEtContent.getText().toString().trim());
        ServiceFactory.getInstance().getRxPattientHttp().getTotalList(mMedicineTotalReq, new ProgressSubscriber<>(data -> {
                    loadDataList(data);
                    // Once results arrive, the medicine ID is reset to 0. An ID supplied by the
                    // caller therefore filters only the first load, and later loads use just the
                    // dates and the name.
                    mMedicineTotalReq.setMedicineID(0L);
                }, mContext)
        );
    }

    private void clearKeywordList() {
        mKeywordAdapter.clear();
        mLayoutKeywords.setVisibility(View.GONE);
    }

    private void showKeywordList() {
        // Blank text skips both the fetch and the filter, leaving the current suggestions as they
        // are.
        if (TextUtils.isEmpty(mLayoutEtContent.getText().toString().trim())) return;
        getSearchNameList(mLayoutEtContent.getText().toString().trim());
    }

    /**
     * Shared by the search button and the keyboard action. It closes the keyboard and the
     * suggestions, and requestListData then picks up the field text.
     */
    private void searchContent() {
        String content = mLayoutEtContent.getText().toString().trim();
        KeyboardUtils.hideKeyboard(mContext);
        clearKeywordList();
        loadFirstData();
    }


    /**
     * Click handler reached through the base class's mDoubleClickListener. It chooses an action by
     * the ID of the clicked view.
     */
    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        int id1 = v.getId();
        if (id1 == R.id.layout_tv_start_time) {
            // A new popup is built on each tap. The chosen value sets the start date, updates the
            // label (empty shows the placeholder) and reloads from the first page.
            DatePopup startPupup = new DatePopup(mContext, false);
            startPupup.setDateTimeListener(dateTime -> {
                mBeginTime = dateTime;
                mLayoutTvStartTime.setText(TextUtils.isEmpty(dateTime) ? "开始时间" : dateTime);
                loadFirstData();
            });
            startPupup.showPopupWindow(mLayoutTimeView);
            startPupup.setTitle("设置开始时间");
        } else if (id1 == R.id.layout_tv_end_time) {
            // Same flow as the start date, but it sets the end date and the end label.
            DatePopup startPupup = new DatePopup(mContext, false);
            startPupup.setDateTimeListener(dateTime -> {
                mEndTime = dateTime;
                mLayoutTvEndTime.setText(TextUtils.isEmpty(dateTime) ? "结束时间" : dateTime);
                loadFirstData();
            });
            startPupup.showPopupWindow(mLayoutTimeView);
            startPupup.setTitle("设置结束时间");
        } else if (id1 == R.id.layout_tv_search) {
            searchContent();
        }
    }

    /**
     * Cache of drug names from the server. While it is non-empty, later lookups filter it locally
     * instead of fetching again.
     */
    List<String> mNameList = new ArrayList<>();

    private void getSearchNameList(String drugName){
        if (mNameList.size() > 0) {
            filterNameList(drugName);
            return;
        }
        ServiceFactory.getInstance().getRxMedicineHttp().getLocalNameList(new ProgressSubscriber<>(data -> {
            // If the reply is missing or empty, the cache stays empty, so the next lookup asks the
            // server again.
            if (data == null || data.getName() == null || data.getName().size() == 0) {
                return;
            }
            mNameList = data.getName();
            filterNameList(drugName);
        }, mContext));
    }


    /**
     * Keeps the names that contain the typed text as a case-sensitive substring. For example,
     * "Amox" matches "Amoxicillin" but not "amoxicillin". The matching runs on an IO thread and
     * the result is delivered on the main thread.
     */
    private void filterNameList(String drugName){
        Observable.from(mNameList).filter(item -> item.contains(drugName))
                .toList()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<>(data -> {
                    // Old suggestions are removed first, so a search with no matches hides the
                    // list rather than leaving stale entries on screen.
                    mKeywordAdapter.clear();
                    mLayoutKeywords.setVisibility(View.GONE);
                    if (data != null && data.size() > 0) {
                        mKeywordAdapter.addAll(data);
                        mLayoutKeywords.setVisibility(View.VISIBLE);
                    }
                }));
    }

    /**
     * After the base class's teardown, the name cache is emptied and then dropped.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mNameList.clear();
        mNameList = null;
    }

}
