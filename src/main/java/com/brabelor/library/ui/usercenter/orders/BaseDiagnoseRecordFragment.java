/*
 * Shows a paged list of consultation orders filtered by one order state, taken from the fragment
 * arguments, and lets the user delete several orders at once. requestListData fetches a page for
 * that state and updates the count label and control bar. deleteServer sends the selected IDs. It
 * then either reloads from the first page when the server reports that some orders could not be
 * deleted, or posts a DiagnoseRecordDelMoreEvent that the delete-many handler uses to drop those
 * rows. Main-thread event handlers react to refresh, delete-all and delete-many events, and
 * subclasses supply the row binding and the detail screen.
 */
package com.brabelor.library.ui.usercenter.orders;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import com.ag.common.helper.BundleHelper;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.http.subscribers.ProgressSubscriber;
import com.brabelor.library.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.clinics_free.ChatPackageOrderReq;
import com.brabelor.library.model.clinics_free.ChatPackageOrderRes;
import com.brabelor.library.model.clinics_free.DeleteOrderListReq;
import com.brabelor.library.model.enums.OrderState;
import com.brabelor.library.model.eventbus.DiagnoseRecordEvent;
import com.brabelor.library.ui.common.BaseListRefreshManageFragment;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.utils.helper.DialogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseDiagnoseRecordFragment extends BaseListRefreshManageFragment<ChatPackageOrderRes> {
    /**
     * Order state used as the list filter and in delete requests; after initPageView it is never
     * null, and it is an empty string when no argument was given.
     */
    public String mOrderState;

    @Override
    protected void initPageView(View view) {
        super.initPageView(view);
        // The batch-manage layout starts hidden.
        layout_more_manage.setVisibility(View.GONE);
        mOrderState = BundleHelper.getBundleString(getArguments(), "Key_Params");
        mOrderState = TextUtils.isEmpty(mOrderState) ? "" : mOrderState;
        // The state is embedded in the empty-list message, so an empty state leaves nothing
        // inserted at the %s.
        String tips = String.format("您暂无%s咨询记录", mOrderState);
        mLayoutNullDataView.setNullViewData(tips, R.mipmap.null_data);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        mUserBaseInfo = DataHelper.getInstance().getUserBaseInfo();
    }

    @Override
    public void initAdapterView() {
        mAdapter=new QuickAdapter<ChatPackageOrderRes>(getContext(),R.layout.item_diagnose_record_new) {
            @Override
            protected void convert(BaseAdapterHelper helper, ChatPackageOrderRes item) {
                CheckBox layout_item_checkbox=helper.getView(R.id.item_checkbox);
                // The checkbox is visible only in manage mode; its checked state is read from
                // isChecked(item) on every bind, because the same row views are reused for other
                // items.
                layout_item_checkbox.setVisibility(mMoreManage? View.VISIBLE:View.GONE);
                layout_item_checkbox.setChecked(isChecked(item));
                // A click pushes the box's new state into the selection through setCheckedItem.
                layout_item_checkbox.setOnClickListener(v ->setCheckedItem(item,layout_item_checkbox.isChecked()));

                setAdapterHelper(helper,item);
            }
        };
        // Tapping a row hands the item at that position to the subclass's showInfoActivity.
        setListViewAdapter(mAdapter,((parent, view, position, id) -> showInfoActivity(mAdapter.getItem(position))));
    }

    @Override
    public void setItemChecked(ChatPackageOrderRes item, boolean checked) {
        item.setChecked(checked);
    }

    @Override
    public void deleteServer(final List<ChatPackageOrderRes> checkedList) {
        // Deletion is refused for the WaitDo state; showUnDialog has already shown the notice in
        // that case.
        if(!showUnDialog()){
            return;
        }

        DeleteOrderListReq delOrderReq=new DeleteOrderListReq();
        List<Long> IDList=new ArrayList<>();//封装要删除订单的信息
        for (ChatPackageOrderRes item:checkedList) {
            IDList.add(item.getID());
        }
        delOrderReq.setIDs(IDList);
        delOrderReq.setOrderState(mOrderState);
        ServiceFactory.getInstance().getRxClinicsFreeHttp().delClinicsChatOrder(delOrderReq,new ProgressSubscriber<>(retJson -> {
            if(retJson==null){
                return;
            }
            // If the selection covered every row now loaded, manage mode is switched off because
            // no rows will remain to manage.
            if(checkedList.size()==mAdapter.getCount()){
                mMoreManage=false;
            }

            mCheckedList.removeAll(checkedList);

            // When the server reports that some orders could not be deleted, the adapter is
            // cleared and reloaded from the first page so it matches the server, and the notice is
            // shown.
            if(retJson.getData().isCanNotDelete()){//判断如果不能删除
                mAdapter.clear();
                setDeleteView();
                loadFirstData();
                showDelDialog();
            }else{
                // Otherwise the rows are not removed here; the event carries the IDs to the
                // DiagnoseRecordDelMoreEvent handler below, and this method only refreshes the
                // delete view and the adapter.
                EventBus.getDefault().post(new DiagnoseRecordEvent.DiagnoseRecordDelMoreEvent(IDList));
                setDeleteView();
                mAdapter.notifyDataSetChanged();
                toast(retJson.getMessage());
            }
        },mContext));

    }

    @Override
    public void requestListData() {
        ChatPackageOrderReq orderReq=new ChatPackageOrderReq();
        orderReq.setPager(getDataPager());
        orderReq.setOrderState(mOrderState);
        ServiceFactory.getInstance().getRxClinicsFreeHttp().getOrderList(orderReq,new ProgressSubscriber<>(retList->{
            loadDataList(retList);
            // The label shows the number of rows now in the adapter, and the control bar is hidden
            // when that number is zero.
            mLayoutTvCount.setText(String.format(Locale.CHINA,"共%d条",mAdapter.getCount()));
            mLayoutControl.setVisibility(mAdapter.getCount()<=0?View.GONE:View.VISIBLE);
        },getErrorListener(),null));
    }

    //刷新列表
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshListEvent(DiagnoseRecordEvent.DiagnoseRecordRefreshEvent event){
        loadFirstData();
    }

    //删除当前状态的全部数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEvent(DiagnoseRecordEvent.DiagnoseRecordDelAllEvent event){
        if(event==null){
            return;
        }
        // Only the list whose state equals the event's state is affected; it is handed a null
        // list.
        if(mOrderState.equals(event.mOrderState)){
            loadDataList(null);
        }
    }

    //删除多个数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEvent(DiagnoseRecordEvent.DiagnoseRecordDelMoreEvent event){
        if(event==null||event.IDs==null||event.IDs.size()==0){
            return;
        }
        if(mAdapter.getCount()==0){
            return;
        }
        //移除事件中包含的订单
        for(int i=mAdapter.getCount()-1;i>=0;i--){
            ChatPackageOrderRes item=mAdapter.getItem(i);
            if(event.IDs.contains(item.getID())){
                mAdapter.remove(item);
            }
        }
        // When the last row is removed, the list is handled the same way as after a delete-all
        // event.
        if(mAdapter.getCount()==0){
            loadDataList(null);
        }
    }

    @Override
    public void setCheckCountView() {

    }

    /**
     * Returns true when deletion may go ahead; for the WaitDo state it shows the notice and
     * returns false.
     */
    protected boolean showUnDialog(){
        if(!mOrderState.equals(OrderState.WaitDo.getState())){
            return true;
        }
        showDelDialog();
        return false;
    }

    /**
     * Returns 0 before the adapter has been created.
     */
    public int getCount(){
        return mAdapter==null?0:mAdapter.getCount();
    }

    private void showDelDialog(){
        DialogHelper.getInstance().showConfirmDialog(mContext, "未确认的订单暂时无法删除", "", "", "确定", 0, null);
    }

    @Override
    public int getDivierHeight() {
        return 12;
    }

    public abstract void showInfoActivity(ChatPackageOrderRes item);

    public abstract void setAdapterHelper(BaseAdapterHelper helper,ChatPackageOrderRes item);
}
