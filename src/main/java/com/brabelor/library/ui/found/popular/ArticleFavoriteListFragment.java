/*
 * Shows one page of a pull-to-refresh list of favorited articles, limited to a single column. The
 * column id is handed in through the arguments bundle and is read only when the page first becomes
 * visible. That same step wires the list, the empty view and the adapter. The base class then
 * calls requestListData, which feeds each server page back through loadDataList. Tapping a row
 * passes the article to the hosting activity, and refreshListView reloads from the first page.
 */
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
import com.brabelor.library.model.learning.ArticleFavoriteInfo;
import com.brabelor.library.ui.common.BaseListRefreshFragment;
import com.brabelor.library.widgets.NormalNullDataView;

public class ArticleFavoriteListFragment extends BaseListRefreshFragment<ArticleFavoriteInfo, ListView> {
    @Override
    protected int initPageLayoutId() {
        return R.layout.fragment_pullrefresh_listview;
    }

    @Override
    protected void initPageView(View childView) {
        super.initPageView(childView);
        // Sets the text and image the empty-state view shows when there are no favorited articles.
        layout_null_data_view.setNullViewData("暂无收藏文章", R.mipmap.null_data);
    }

    /**
     * Stores the column id under "Key_Params", where onPageFirstVisible reads it back; the "全部"
     * tab passes 0 here.
     */
    public static ArticleFavoriteListFragment getInstance(long columnId){
        ArticleFavoriteListFragment mFragment=new ArticleFavoriteListFragment();
        Bundle bundle=new Bundle();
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
     * Stays 0 until onPageFirstVisible runs; requestListData sends whatever value it holds at call
     * time.
     */
    private long mColumnID;

    @Override
    public void onPageFirstVisible() {
        super.onPageFirstVisible();
        // Falls back to 0 when the argument is absent, the same id the "全部" tab uses.
        mColumnID=BundleHelper.getBundleLong(getArguments(),"Key_Params",0);
        setPullRefreshView(layout_listview, layout_null_data_view);
        initListView(1, 20);
        mAdapter=new QuickAdapter<ArticleFavoriteInfo>(getContext(), R.layout.item_article) {
            @Override
            protected void convert(BaseAdapterHelper helper, ArticleFavoriteInfo item) {
                helper.setText(R.id.item_tv_title,item.getTitle());
                helper.setImageUrl(R.id.item_img,item.getFaceImage());
                helper.setText(R.id.item_tv_date,item.getSourceName());
                // The release date string is parsed to a date and then formatted by DateUtil; the
                // result goes into the view with id item_tv_author.
                helper.setText(R.id.item_tv_author, DateUtil.getTimestampString(DateUtil.stringToDate(item.getReleaseDate())));
            }
        };
        // The click does something only when the host is a BaseFavoriteListActivity; under any
        // other activity it is ignored.
        setListViewAdapter(mAdapter,(AdapterView.OnItemClickListener) (parent,view,position,id)-> {
            if (getActivity() instanceof BaseFavoriteListActivity){
                ((BaseFavoriteListActivity) getActivity()).showArticleDetail(mAdapter.getItem(position));
            }
        });
    }

    @Override
    public void requestListData() {
        // A null page result is passed on as null rather than skipped, so loadDataList handles the
        // empty case; failures go to the base class error listener.
        ServiceFactory.getInstance().getRxFoundHttp().getCollection(getDataPager(),mColumnID,new ProgressSubscriber<>(
                listCommonPager -> loadDataList(listCommonPager==null? null:listCommonPager.getData()),getErrorListener(),null));
    }

    /**
     * Called by BaseFavoriteListActivity after a favorite changes, so the current page reloads
     * from its first page.
     */
    public void refreshListView() {
        loadFirstData();
    }
}
