/*
 * Lets the user pick specialty disease tags from a list, with search, and marks the tags already
 * chosen. The chosen tags arrive as one comma-separated string. The full tag list comes from the
 * user config or, when the doctor has a licensed scope ID, from an async lookup, and is kept in
 * mAllList. Typing fills a separate keyword panel from mAllList, while submitting a search
 * replaces the rows of the main list. Adding a tag updates the shared selection, refreshes both
 * lists and posts an event, which is the only way the selection leaves this screen.
 */
package com.tw.evmeza.ui.usercenter.userinfo.disease;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.ag.common.helper.BundleHelper;
import com.ag.common.other.KeyboardUtils;
import com.ag.common.other.StringUtils;
import com.ag.common.ui.AGViewUtil;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.flyco.roundview.RoundTextView;
import com.tw.evmeza.R;
import com.brabelor.library.model.doctor.DoctorInfo;
import com.brabelor.library.model.enums.ModularKeyType;
import com.brabelor.library.model.enums.ModularType;
import com.brabelor.library.model.eventbus.SpecializesDiseaseEvent;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.utils.helper.ViewAdapterHelper;
import com.brabelor.library.widgets.NormalNullDataView;
import com.brabelor.library.widgets.NormalSearchView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SearchDiseasesActivity extends BaseActivity {

    /**
     * The selected tags are expected as one comma-separated string, matching the split done in
     * initPageView.
     */
    public static Bundle setBundle(String selectedDiseaseTag){
        Bundle bundle=new Bundle();
        bundle.putString("Key_Params",selectedDiseaseTag);
        return bundle;
    }

    @BindView(R.id.layout_search_view)
    NormalSearchView mLayoutSearchView;
    @BindView(R.id.layout_tv_tooltip)
    TextView mLayoutTvTooltip;
    @BindView(R.id.layout_listView)
    ListView mLayoutListView;
    @BindView(R.id.layout_listView_keyword)
    ListView mLayoutListViewKeyword;
    @BindView(R.id.layout_keywords)
    RelativeLayout mLayoutKeywords;
    @BindView(R.id.layout_null_data_view)
    NormalNullDataView mLayoutNullDataView;
    @BindView(R.id.layout_scrollView)
    ScrollView mLayoutScrollView;
    @BindView(R.id.layout_bottom_tooltip)
    LinearLayout mLayoutBottomTooltip;

    /**
     * mAllList keeps every loaded tag and is the source for both filters; mAllAdapter shows either
     * all of it or the last search result.
     */
    private QuickAdapter<String> mAllAdapter;
    private List<String> mAllList=new ArrayList<>();
    private QuickAdapter<String> mSearchAdapter;
    /**
     * Tags already chosen, checked by every row to pick its state; this screen only ever adds to
     * it.
     */
    private List<String> mSelectedList;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_search_diseases;
    }

    @Override
    protected void initPageView() {
        super.initPageView();

        // The split result is copied into a new ArrayList, so the add call in setItemView works on
        // a list this activity owns; a missing key gives an empty selection.
        mSelectedList= StringUtils.stringToList(BundleHelper.getBundleString(getIntent(),"Key_Params"),",");
        if (mSelectedList==null){
            mSelectedList=new ArrayList<>();
        }else {
            mSelectedList=new ArrayList<>(mSelectedList);
        }
        KeyboardUtils.hideKeyboard(mContext);
        mLayoutSearchView.hideImageBack();
        mLayoutSearchView.setISearchListener(content -> searchContent(content));

        mLayoutNullDataView.setRecommendTextView2("联系您的专属客服为您添加 >>",v->
                AppHelper.callPhone400(mContext));

        // Both adapters use the same row layout and setItemView, so a tag looks and behaves the
        // same in either list.
        mAllAdapter=new QuickAdapter<String>(mContext,R.layout.item_disease_tag_search) {
            @Override
            protected void convert(BaseAdapterHelper helper, String item) {
                setItemView(helper,item);
            }
        };
        mAllAdapter.setiAutoView(ViewAdapterHelper.getIAutoView());
        mLayoutListView.setAdapter(mAllAdapter);

        mSearchAdapter=new QuickAdapter<String>(mContext,R.layout.item_disease_tag_search) {
            @Override
            protected void convert(BaseAdapterHelper helper, String item) {
                setItemView(helper,item);
            }
        };
        mSearchAdapter.setiAutoView(ViewAdapterHelper.getIAutoView());
        mLayoutListViewKeyword.setAdapter(mSearchAdapter);
        // Touching the search view reopens the keyword panel when there is text; returning false
        // lets the touch still reach the view.
        mLayoutSearchView.setOnTouchListener((v, event) ->{
            showKeywordList();
            return false;
        });
        mLayoutSearchView.getSearchEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Cleared text hides and empties the keyword panel; any other text filters it
                // again on every keystroke.
                mLayoutSearchView.setImageSearchClose();
                if (TextUtils.isEmpty(s)){
                    clearKeywordList();
                }else {
                    showKeywordList();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        AGViewUtil.disableAutoScrollToBottom(mLayoutScrollView);
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        mLayoutBottomTooltip.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        initNormalData();
    }

    /**
     * Example: with mSelectedList ["A"], row "A" shows the gray added label with no border and row
     * "B" an outlined add button in the theme color; tapping "B" adds it, redraws both lists so it
     * turns gray, and posts one DiseaseTagAddEvent. Tapping a tag already added does nothing, so
     * no duplicate events are sent.
     */
    private void setItemView(BaseAdapterHelper helper,String item){
        helper.setText(R.id.item_tv_title,item);
        RoundTextView textView=helper.getView(R.id.item_tv_state);
        if (mSelectedList.contains(item)){
            textView.setText("已添加");
            textView.setTextColor(getResources().getColor(R.color.color_font_light_gray));
            textView.getDelegate().setStrokeWidth(0);
        }else {
            textView.setText("添加");
            textView.setTextColor(getResources().getColor(R.color.color_main_theme));
            textView.getDelegate().setStrokeWidth(1);
            textView.getDelegate().setStrokeColor(getResources().getColor(R.color.color_main_theme));
        }
        helper.setOnClickListener(R.id.item_tv_state,v->{
            if (mSelectedList.contains(item))
                return;
            mSelectedList.add(item);
            mAllAdapter.notifyDataSetChanged();
            mSearchAdapter.notifyDataSetChanged();
            EventBus.getDefault().post(new SpecializesDiseaseEvent.DiseaseTagAddEvent(item));
        });
    }

    private void clearKeywordList(){
        mSearchAdapter.clear();
        mLayoutKeywords.setVisibility(View.GONE);
    }

    /**
     * Returns early on empty text, so the panel stays as clearKeywordList left it.
     */
    private void showKeywordList(){
        if (TextUtils.isEmpty(mLayoutSearchView.getSearchValue()))
            return;
        String keyword = mLayoutSearchView.getSearchValue();
        List<String> tempList=new ArrayList<>();
        // Substring match is case-sensitive and scans the complete list, not the rows that
        // searchContent may have narrowed.
        for (String item:mAllList){
            if (item.contains(keyword))
                tempList.add(item);
        }
        mSearchAdapter.clear();
        mSearchAdapter.addAll(tempList);
        mLayoutKeywords.setVisibility(View.VISIBLE);
    }

    /**
     * Without a licensed scope ID the tags come at once from the user config value split on
     * commas; otherwise they arrive later in the getSpecialtyDiseases callback, where a null or
     * empty result leaves both lists empty.
     */
    private void initNormalData(){
        DoctorInfo doctorInfo = DataHelper.getInstance().getDoctorInfo();
        mLayoutTvTooltip.setText(String.format("常见疾病"));
        if (TextUtils.isEmpty(doctorInfo.getLicensedScopeID())){
            List<String> tags = StringUtils.stringToList(DataHelper.getInstance().getUserConfigInfo(ModularType.Tag, ModularKeyType.SpecialtyDisease).getValue(), ",");
            if (tags!=null)
                mAllList.addAll(tags);
            mAllAdapter.addAll(tags);
        }else {
            DataHelper.getInstance().getSpecialtyDiseases(mContext, doctorInfo.getLicensedScopeID(), list -> {
                if (list!=null&&list.size()>0){
                    mAllList.addAll(list);
                    mAllAdapter.addAll(list);
                }
            });
        }
    }

    /**
     * Shows the items of the full list that match the keyword; each search filters the complete
     * list, so earlier searches do not limit later ones.
     */
    private void searchContent(String value){
        // Hides the keyword panel first, so only the main list shows the result.
        clearKeywordList();
        // A search made before any tags have loaded leaves the main list unchanged.
        if (mAllList.isEmpty())
            return;
        List<String> tempList=new ArrayList<>();
        for (String item:mAllList){
            if (item.contains(value))
                tempList.add(item);
        }
        mAllAdapter.clear();
        mAllAdapter.addAll(tempList);
        // Example: searching "x" over ["A","B"] leaves no rows, so the empty-state view with its
        // support link is shown.
        if (mAllAdapter.getCount()==0){
            mLayoutNullDataView.showNullDataView();
        }
    }

    /**
     * The bottom tooltip uses the base class's double-click listener set in initPageViewListener;
     * a tap on it calls the support line, like the link in the empty view.
     */
    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        switch (v.getId()){
            case R.id.layout_bottom_tooltip:
                AppHelper.callPhone400(mContext);
                break;
        }
    }
}
