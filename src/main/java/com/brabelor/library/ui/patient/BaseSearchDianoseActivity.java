/*
 * Abstract list screen that looks up order records by a typed keyword, fetches them page by page
 * from the clinics-free service, and leaves row drawing and tap handling to subclasses. The search
 * box's listener stores the submitted text in mSearchContent and calls loadFirstData.
 * requestListData builds the request from that field and the current pager, and passes the
 * returned page to loadDataList. A swipe menu, set up only when a subclass calls initSwipMenu,
 * deletes one order on the server. When the server allows it, the row is removed and an event
 * carrying the deleted ID is posted.
 */
package com.brabelor.library.ui.patient;

import android.os.Bundle;
import android.text.InputType;

import butterknife.BindView;

import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.pullrefreshview.PullToRefreshSwipeListView;
import com.ag.controls.swipelistview.SwipeMenuListView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.brabelor.library.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.clinics_free.ChatPackageOrderReq;
import com.brabelor.library.model.clinics_free.ChatPackageOrderRes;
import com.brabelor.library.model.clinics_free.DeleteOrderListReq;
import com.brabelor.library.model.eventbus.DiagnoseRecordEvent;
import com.brabelor.library.ui.common.BaseListRefreshActivity;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.utils.helper.DialogHelper;
import com.brabelor.library.utils.helper.ViewAdapterHelper;
import com.brabelor.library.widgets.NormalNullDataView;
import com.brabelor.library.widgets.NormalSearchView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseSearchDianoseActivity extends BaseListRefreshActivity<ChatPackageOrderRes, SwipeMenuListView> {

    @BindView(R.id.layout_listview)
    PullToRefreshSwipeListView layout_listview;

    /**
     * Last submitted search text, sent as the request keyword; it is null until the first search,
     * so the first requests carry a null keyword.
     */
    protected String mSearchContent;
    @BindView(R.id.layout_null_data_view)
    protected NormalNullDataView layout_null_data_view;
    @BindView(R.id.layout_search_view)
    protected NormalSearchView layout_search_view;//搜索框


    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_base_search_dianose;
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        // The text is stored before loadFirstData is called because requestListData reads
        // mSearchContent, not the listener argument, when it builds the request.
        layout_search_view.setISearchListener(mSearchStr -> {
            mSearchContent = mSearchStr;
            loadFirstData();
        });
    }

    @Override
    protected void initPageView() {
        super.initPageView();

        layout_null_data_view.setNullDataImage(R.mipmap.null_data);
        layout_null_data_view.setNullDataTitle("搜索不到相关咨询记录");

        layout_search_view.setSearchHintText(getString(R.string.str_number_app));
        layout_search_view.setSearchNullTooltip("请输入要搜索的内容");
        layout_search_view.setInputType(InputType.TYPE_CLASS_NUMBER);//键盘输入类型为数字

        //listview
        setPullRefreshView(layout_listview, layout_null_data_view);
        initListView(12, R.color.transparent, 10);
        // Each row is first filled by the subclass's setAdapterView. The avatar and the name then
        // both open showInfoActivity for that row's item, separately from the whole-row click set
        // below.
        mAdapter = new QuickAdapter<ChatPackageOrderRes>(this, R.layout.item_diagnose_record_new) {
            @Override
            protected void convert(BaseAdapterHelper helper, final ChatPackageOrderRes item) {

                setAdapterView(helper, item);

                //头像
                helper.setOnClickListener(R.id.item_img, view -> showInfoActivity(item));

                //名称
                helper.setOnClickListener(R.id.item_tv_name, view -> showInfoActivity(item));

            }
        };

        // The row click looks the item up in mAdapter by its position and hands it to
        // onClinicsOrderItemClick.
        setListViewAdapter(mAdapter, false, (parent, view, position, id) -> onClinicsOrderItemClick(mAdapter.getItem(position)));
    }

    //设置列表子项
    public abstract void setAdapterView(BaseAdapterHelper helper, final ChatPackageOrderRes item);

    public abstract void showInfoActivity(ChatPackageOrderRes item);

    //列表点击
    public abstract void onClinicsOrderItemClick(ChatPackageOrderRes item);

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);

        // Caches the user info from DataHelper in mUserBaseInfo, a field declared outside this
        // class.
        mUserBaseInfo = DataHelper.getInstance().getUserBaseInfo();
    }


    @Override
    public void requestListData() {
        ChatPackageOrderReq req = new ChatPackageOrderReq();
        // The order state is always an empty string here, so only the keyword and the pager change
        // between requests.
        req.setOrderState("");
        req.setKeyword(mSearchContent);
        req.setPager(getDataPager());

        ServiceFactory.getInstance().getRxClinicsFreeHttp().getOrderList(req,
                new ProgressSubscriber<>(list -> {
                    // The received page goes to loadDataList, and failures go to the listener from
                    // getErrorListener.
                    loadDataList(list);
                }, getErrorListener(), null));
    }

    /**
     * 设置删除按钮
     */
    protected void initSwipMenu() {
        // This class never calls this method itself, so a subclass must call it for rows to get
        // the swipe delete button.
        ViewAdapterHelper.setSwipeListMenuCreator(mContext, getAbsListView());

        getAbsListView().setOnMenuItemClickListener((position, menu, index) -> {
            // The swiped row's position is mapped back to its item through mAdapter before
            // deleting.
            ChatPackageOrderRes item = mAdapter.getItem(position);
            del(item);
            return false;
        });
    }

    /**
     * 删除信息
     */
    private void del(final ChatPackageOrderRes item) {

        DeleteOrderListReq req = new DeleteOrderListReq();
        // The delete request takes a list of IDs even for a single row. The same list is posted in
        // the event, so listeners learn which ID was removed.
        List<Long> ID = new ArrayList<>();

        ID.add(item.getID());
        req.setIDs(ID);

        ServiceFactory.getInstance().getRxClinicsFreeHttp().delClinicsChatOrder(req, new ProgressSubscriber<>(json -> {
            // The server can report that the order cannot be deleted. A dialog is shown, and the
            // row stays in the list with no event posted.
            if (json != null && json.getData().isCanNotDelete()) {
                DialogHelper.getInstance().showConfirmDialog(mContext, "未确认的订单暂时无法删除", "", "", "确定", 0, null);
            } else {
                mAdapter.remove(item);                                                  //删除列表并刷新
                // Once the last row is gone, loadDataList(null) is called so the list is treated
                // as having no data.
                if (mAdapter.getCount() == 0) loadDataList(null);//列表没有数据
                EventBus.getDefault().post(new DiagnoseRecordEvent.DiagnoseRecordDelMoreEvent(ID));
            }

        }, mContext));
    }

}
