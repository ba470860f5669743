package com.brabelor.library.ui.found.popular;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.ag.common.date.DateUtil;
import com.ag.common.helper.BundleHelper;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.pullrefreshview.PullToRefreshListView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.brabelor.library.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.learning.LearningPopularInfo;
import com.brabelor.library.ui.common.BaseListRefreshFragment;
import com.brabelor.library.widgets.NormalNullDataView;

/**
 * Shows one page of a pull-to-refresh list of popular articles for a single column. The column id
 * comes in through the arguments bundle and is read when the page first becomes visible. At that
 * point the list, empty view and adapter are wired. requestListData asks the server for the
 * current page, passing the column id and an empty string. Row taps go to the host activity when
 * it is a BasePopularListActivity.
 */
public class ArticlePopularListFragment extends BaseListRefreshFragment<LearningPopularInfo, ListView> {
    @Override
    protected int initPageLayoutId() {
        return R.layout.fragment_pullrefresh_listview;
    }

    @Override
    protected void initPageView(View childView) {
        super.initPageView(childView);
        // Sets the empty-state text and image shown when the column has no articles.
        layout_null_data_view.setNullViewData("暂无学术文章", R.mipmap.null_data);
    }

    public static ArticlePopularListFragment getInstance(long columnId){
        ArticlePopularListFragment mFragment=new ArticlePopularListFragment();
        Bundle bundle=new Bundle();
        // Stores the column id under "Key_Params", the key onPageFirstVisible reads back.
        bundle.putLong("Key_Params",columnId);
        mFragment.setArguments(bundle);
        return mFragment;
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
    }

    @BindView(R.id.layout_null_data_view)
    NormalNullDataView layout_null_data_view;

    @BindView(R.id.layout_listview)
    PullToRefreshListView layout_listview;

    /**
     * Holds 0 until onPageFirstVisible reads the argument; every list request sends this value.
     */
    private long mColumnID;
    @Override
    public void onPageFirstVisible() {
        super.onPageFirstVisible();
        // Falls back to 0 when no argument was set.
        mColumnID=BundleHelper.getBundleLong(getArguments(),"Key_Params",0);
        setPullRefreshView(layout_listview, layout_null_data_view);
        initListView(1, 20);
        mAdapter=new QuickAdapter<LearningPopularInfo>(getContext(), R.layout.item_article) {
            @Override
            protected void convert(BaseAdapterHelper helper, LearningPopularInfo item) {
                helper.setText(R.id.item_tv_title,item.getTitle());
                helper.setImageUrl(R.id.item_img,item.getFaceImage());
                helper.setText(R.id.item_tv_date,item.getSourceName());
                // The release date string is parsed and reformatted by DateUtil into the view with
                // id item_tv_author, while the source name goes into item_tv_date.
                helper.setText(R.id.item_tv_author, DateUtil.getTimestampString(DateUtil.stringToDate(item.getReleaseDate())));
            }
        };
        // Taps act only under a BasePopularListActivity host; under any other activity the click
        // is ignored.
        setListViewAdapter(mAdapter,(AdapterView.OnItemClickListener) (parent,view,position,id)-> {
            if (getActivity() instanceof BasePopularListActivity){
                ((BasePopularListActivity) getActivity()).showArticleDetail(mAdapter.getItem(position));
            }
        });
    }

    @Override
    public void requestListData() {
        // A null page result reaches loadDataList as null; errors go to the base class error
        // listener.
        ServiceFactory.getInstance().getRxFoundHttp().getPopularList(getDataPager(),mColumnID,"",new ProgressSubscriber<>(
                listCommonPager -> loadDataList(listCommonPager==null? null:listCommonPager.getData()),getErrorListener(),null));
    }
}
