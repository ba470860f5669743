/*
 * One tab of the paper list: it loads pages of LearningPagerInfo for a single extend/popular type
 * and renders them with a QuickAdapter. The type arrives through arguments from getInstance, but
 * setup waits until onPageFirstVisible. That method also sets mPagerFirstLoad, so the host knows
 * the list is ready for refreshView. Each request combines the page, this type and the host
 * activity's current mSourceType. A successful result reloads this tab and then asks the host to
 * reload the others.
 */
package com.tw.evmeza.ui.learning.pager;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;

import com.ag.common.date.DateUtil;
import com.ag.common.helper.BundleHelper;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.pullrefreshview.PullToRefreshListView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.tw.evmeza.ui.learning.ArticleDetailActivity;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.enums.ExtendPopularType;
import com.brabelor.library.model.learning.LearningPagerInfo;
import com.brabelor.library.ui.common.BaseListRefreshFragment;
import com.brabelor.library.widgets.NormalNullDataView;
import com.brabelor.library.utils.config.ParamConfig;

public class PagerListFragment extends BaseListRefreshFragment<LearningPagerInfo,ListView> {

    @BindView(R.id.layout_null_data_view)
    NormalNullDataView layout_null_data_view;
    @BindView(R.id.layout_listview)
    PullToRefreshListView layout_listview;

    /**
     * String form of the ExtendPopularType, read from the arguments on first show; it is null
     * before then.
     */
    private String mExtendPopularType;//当前的类型

    /**
     * Read by MyPagerActivity.refreshFragment; it stays false until the tab is first shown.
     */
    public boolean mPagerFirstLoad;//是否已首次加载


    public static PagerListFragment getInstance(ExtendPopularType extendPopularType){
        PagerListFragment fragment = new PagerListFragment();
        Bundle bundle = new Bundle();
        // Only the type's string is stored, under a key that must match the one read in
        // onPageFirstVisible. Fragment arguments are kept by the fragment manager, so the type
        // survives recreation.
        bundle.putString("Key_Params", extendPopularType.getType());
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int initPageLayoutId() {
        return R.layout.fragment_pullrefresh_listview;
    }

    @Override
    protected void initPageView(View view) {
        super.initPageView(view);
        layout_null_data_view.setNullViewData("暂无论文", R.mipmap.null_data);
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);

    }

    @Override
    public void onPageFirstVisible() {
        super.onPageFirstVisible();
        mPagerFirstLoad=true;
        // Setup happens here rather than in process, so a tab the user never opens never builds
        // its list or requests data.
        mExtendPopularType=BundleHelper.getBundleString(getArguments(),"Key_Params");
        setPullRefreshView( layout_listview,layout_null_data_view);
        initListView(1, 20);
        mAdapter=new QuickAdapter<LearningPagerInfo>(getContext(),com.brabelor.library.R.layout.item_article) {
            @Override
            protected void convert(BaseAdapterHelper helper, LearningPagerInfo item) {
                helper.setText(R.id.item_tv_title,item.getTitle());
                helper.setText(R.id.item_tv_type,item.getSourceType());
                // The author slot shows the read count, converted to text.
                helper.setText(R.id.item_tv_author,String.valueOf(item.getReadCount()));
                helper.setVisible(R.id.item_img_look,true);
                helper.setVisible(R.id.item_tv_type,true);
                // The release date is shown as year-month-day.
                helper.setText(R.id.item_tv_date,DateUtil.formatDateString(item.getReleaseDate(),"yyyy-MM-dd"));
                helper.setImageUrl(R.id.item_img,item.getFaceImage());
            }
        };
        // Tapping a row opens the article detail with that item's ID.
        setListViewAdapter(mAdapter, (parent, view, position, id) ->{
            //  点击进入详情
            launchActivity(ArticleDetailActivity.class,ArticleDetailActivity.setBundle(mAdapter.getItem(position).getID()));
        });
    }

    @Override
    public void requestListData() {
        // A null response still calls loadDataList, passing null, so the base class receives a
        // result even when the server returns nothing.
        ServiceFactory.getInstance().getRxFoundHttp().getPager(getDataPager(),mExtendPopularType,getSourceType(),0L,true,new ProgressSubscriber<>(commonPager -> loadDataList(commonPager==null?null:commonPager.getData()),getErrorListener(),null));
    }


    private String getSourceType(){
        // Outside MyPagerActivity the filter is an empty string.
        if(getActivity() instanceof MyPagerActivity){
            return ((MyPagerActivity) getActivity()).mSourceType;
        }else{
            return "";
        }
    }

    /**
     * Restarts from the first page through the base class. MyPagerActivity calls this only after
     * mPagerFirstLoad is true.
     */
    public void refreshView(){
        loadFirstData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //刷新当前的View
        if(resultCode==ParamConfig.Update_Success){
            // This tab reloads first. The host is then cast to MyPagerActivity to reach
            // refreshOtherFragment, which reloads the remaining tabs.
            refreshView();
            ((MyPagerActivity)getActivity()).refreshOtherFragment();
        }
    }
}
