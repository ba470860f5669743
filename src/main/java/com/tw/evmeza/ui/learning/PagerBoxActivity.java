/*
 * Shows the user's saved drafts as a pull-to-refresh list where a draft can be deleted or picked.
 * Picking a row returns that draft to the caller under Key_Object with result Update_Success and
 * closes the screen; ArticleEditActivity then loads its content. Each row shows the title and
 * release date, plus a delete button that asks for confirmation before calling the server.
 */
package com.tw.evmeza.ui.learning;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.ListView;

import butterknife.BindView;

import com.ag.common.date.DateUtil;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.pullrefreshview.PullToRefreshListView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.learning.LearningPagerInfo;
import com.brabelor.library.ui.common.BaseListRefreshActivity;
import com.brabelor.library.utils.helper.DialogHelper;
import com.brabelor.library.widgets.NormalNullDataView;

import java.util.ArrayList;
import java.util.List;
import com.brabelor.library.utils.config.ParamConfig;

/**
 * 草稿箱
 */
public class PagerBoxActivity extends BaseListRefreshActivity<LearningPagerInfo,ListView> {

    @BindView(R.id.layout_listview)
    PullToRefreshListView layoutListview;
    @BindView(R.id.layout_null_data_view)
    NormalNullDataView layoutNullDataView;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_pull_listview;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        mNormalTitleView.setTitleName("草稿箱");
        setPullRefreshView(layoutListview,layoutNullDataView);
        initListView(1,20);
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        // Each row's delete handler is bound to that row's item, so deletion does not depend on
        // list position.
        mAdapter=new QuickAdapter<LearningPagerInfo>(this,R.layout.item_pager_box) {
            @Override
            protected void convert(BaseAdapterHelper helper, LearningPagerInfo item) {
                helper.setText(R.id.item_tv_title,item.getTitle());
                // Formats the release date as year, month and day, using Chinese unit characters
                // after each part.
                helper.setText(R.id.item_tv_date,DateUtil.formatDateString(item.getReleaseDate(),"yyyy年MM月dd日"));
                helper.setOnClickListener(R.id.item_img_delete, view -> {
                    deletePagerBox(item);
                });
            }
        };
        setListViewAdapter(mAdapter, (adapterView, view, position, l) -> {
            Intent intent=new Intent();
            // The cast makes the item go into the intent as a Parcelable; ArticleEditActivity
            // reads it back under the same key.
            intent.putExtra("Key_Object",(Parcelable) mAdapter.getItem(position));
            setResult(ParamConfig.Update_Success,intent);
            finishActivity();
        });
    }

    @Override
    public void requestListData() {
        // Requests the page given by getDataPager, with blank strings, 0 and false as the other
        // arguments. A null response is passed on as null.
        ServiceFactory.getInstance().getRxFoundHttp().getPager(getDataPager(),"","",0,false,new ProgressSubscriber<>(pagerInfoCommonPager -> {
            loadDataList(pagerInfoCommonPager==null?null:pagerInfoCommonPager.getData());
        }, getErrorListener(),null));
    }

    //删除草稿
    private void deletePagerBox(LearningPagerInfo pagerInfo){
        DialogHelper.getInstance().showBottomDialog(this, "删除后不能恢复，您确定要删除该草稿吗？", "删除", index -> {
            // The server call takes a list of IDs; here the list holds only this draft's ID.
            List<Long> deleteIds=new ArrayList<>();
            deleteIds.add(pagerInfo.getID());
            ServiceFactory.getInstance().getRxFoundHttp().deletePager(deleteIds, new ProgressSubscriber<>(commonJson -> {
                // On success the row is removed locally instead of reloading the page, and then
                // loadDataList is given null.
                mAdapter.remove(pagerInfo);
                loadDataList(null);
            }, this));
        });
    }
}
