/*
 * Lists a user's answering phone numbers, marks the last-used one and has an edit mode for
 * changing or deleting numbers. requestListData fetches a MobileInfoRes, caches it in
 * mMobileInfoRes and loads its number list into the adapter. Each row's checkbox compares its
 * number with the cached last-used number. Checking a row saves it as last used through
 * rlySetMobile and updates the cache. Deleting through the swipe menu calls rlyDeleteMobile and
 * reloads. Adding or editing opens PhoneCallAddActivity, whose MobileEditEvent reaches
 * mobileEditEvent and reloads the list.
 */
package com.tw.evmeza.ui.chat.call;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import butterknife.BindView;

import com.ag.common.helper.BundleHelper;
import com.ag.common.http.model.CommonJson;
import com.ag.common.other.AGActivity;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.normalview.NormalTextImageRightView;
import com.ag.controls.pullrefreshview.PullToRefreshBase;
import com.ag.controls.pullrefreshview.PullToRefreshSwipeListView;
import com.ag.controls.swipelistview.SwipeMenuListView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.eventbus.RlyMobileEvent;
import com.brabelor.library.model.usercenter.call.DeleteMobileReq;
import com.brabelor.library.model.usercenter.call.MobileInfoReq;
import com.brabelor.library.model.usercenter.call.MobileInfoRes;
import com.brabelor.library.model.usercenter.call.SetMobileReq;
import com.brabelor.library.ui.common.BaseListRefreshActivity;
import com.brabelor.library.utils.helper.ViewAdapterHelper;
import com.brabelor.library.widgets.NormalNullDataView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PhoneCallEditActivity extends BaseListRefreshActivity<String, SwipeMenuListView> {

    /**
     * The user number goes under "Key_1", which initPageView reads back with a default of 0.
     */
    public static void showActivity(Activity activity, long userNumber) {
        Bundle bundle = new Bundle();
        bundle.putLong("Key_1", userNumber);
        AGActivity.showActivityForResult(activity, PhoneCallEditActivity.class
                , 1, "Key_Bundle", bundle);
    }


    @BindView(R.id.layout_phone_add)
    NormalTextImageRightView mLayoutPhoneAdd;
    @BindView(R.id.layout_listView)
    PullToRefreshSwipeListView mLayoutListView;
    @BindView(R.id.layout_null_data_view)
    NormalNullDataView mLayoutNullDataView;

    /**
     * False is choose mode (checkboxes shown). True is edit mode: the delete icon is shown and
     * tapping a title opens the editor.
     */
    private boolean mEdit = false;
    private long mUserNumber;
    /**
     * Rows read the last-used number from here, so it must be cached before loadDataList fills the
     * adapter.
     */
    private MobileInfoRes mMobileInfoRes;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_phone_call_edit;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        mUserNumber = BundleHelper.getBundleLong(getIntent(), "Key_1", 0);

        setPullRefreshView(mLayoutListView, mLayoutNullDataView);
        initListView(1, 20);
        // Only pulling down from the top refreshes.
        setPullListViewMode(PullToRefreshBase.Mode.PULL_FROM_START);

        mAdapter = new QuickAdapter<String>(mContext, R.layout.item_phone_call) {

            @Override
            protected void convert(BaseAdapterHelper helper, String bean) {
                CheckBox checkBox = (CheckBox) helper.getView(R.id.item_chk);
                // Example: with last-used "A" and rows "A" and "B", only row A is checked. Row A
                // is also disabled, so tapping it cannot resend the same choice, while row B stays
                // tappable.
                boolean isCheck = (PhoneCallEditActivity.this.mMobileInfoRes.getMobileInfo().
                        getDoctorLastUseMobileNumber().equals(bean));
                checkBox.setChecked(isCheck);
                //勾选中的checkBox不可使用，为防止意外操作
                checkBox.setEnabled(!isCheck);
                // Listeners are reattached on every convert because row views are reused. Each
                // lambda captures the number of the row it now shows.
                checkBox.setOnClickListener(view -> setItemChecked(bean));
                ImageView delImg = (ImageView) helper.getView(R.id.item_img_del);
                helper.setText(R.id.item_tv_title, bean);
                if (mEdit) {
                    // INVISIBLE keeps the checkbox's space, so titles do not shift when switching
                    // modes.
                    checkBox.setVisibility(View.INVISIBLE);
                    delImg.setVisibility(View.VISIBLE);
                } else {
                    checkBox.setVisibility(View.VISIBLE);
                    delImg.setVisibility(View.GONE);
                }

                helper.setOnClickListener(R.id.item_tv_title, view -> {
                    // Outside edit mode a title tap does nothing. In edit mode it passes this
                    // number as the old one, so PhoneCallAddActivity opens with the modify title
                    // and prefilled text.
                    if (!mEdit) return;

                    SetMobileReq req = new SetMobileReq();
                    req.setUserNumber(mUserNumber);
                    req.setOldMobileNumber(bean);
                    req.setUseType("我的");
                    PhoneCallAddActivity.showActivity(mContext, req);

                });
                // The icon only opens the row's swipe menu; the actual delete happens from the
                // menu item in initSwipMenu.
                delImg.setOnClickListener(view ->
                        getAbsListView().smoothOpenMenu(helper.getPosition() + 1));
            }

        };

        setListViewAdapter(mAdapter);

        initSwipMenu();
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        mNormalTitleView.setRightText("编辑", view -> {
            // The label is chosen from the value before the flip. Example: while mEdit is false
            // the button becomes "完成" and mEdit turns true; the next tap restores "编辑".
            mNormalTitleView.setRightText(mEdit ? "编辑" : "完成");
            mEdit = !mEdit;
            // Redraws every row so checkboxes and delete icons swap for the new mode.
            mAdapter.notifyDataSetChanged();
        });

        mLayoutPhoneAdd.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
    }

    private void initSwipMenu() {
        ViewAdapterHelper.setSwipeListMenuCreator(mContext, getAbsListView());
        // 侧滑菜单项点击：删除该号码
        getAbsListView().setOnMenuItemClickListener((position, menu, index) -> {
            // Position indexes the adapter, where removeMobile reads the number to delete.
            removeMobile(position);
            return false;
        });
    }

    @Override
    public void requestListData() {
        MobileInfoReq req = new MobileInfoReq();
        req.setUserNumber(mUserNumber);
        ServiceFactory.getInstance().getRxUserHttp().rlyGetMobileInfo(req,
                new ProgressSubscriber<MobileInfoRes>(mMobileInfoRes -> {
                    // An empty response leaves both the cached info and the current list as they
                    // were.
                    if (mMobileInfoRes == null || mMobileInfoRes.getMobileInfo() == null) return;
                    // Cached before loadDataList, since converting rows reads the last-used number
                    // from it.
                    PhoneCallEditActivity.this.mMobileInfoRes = mMobileInfoRes;
                    loadDataList(PhoneCallEditActivity.this.mMobileInfoRes.getMobileInfo().getDoctorMobileNumbers());
                }, mContext));
    }

    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        //noinspection SimplifiableIfStatement
        switch (v.getId()) {
            case R.id.layout_phone_add:
                SetMobileReq req = new SetMobileReq();
                req.setUserNumber(mUserNumber);
                req.setUseType("我的");
                // No old number is set, so PhoneCallAddActivity opens in add mode.
                PhoneCallAddActivity.showActivity(mContext, req);
                break;

        }
    }

    //勾选按钮点击
    private void setItemChecked(String mobile) {
        SetMobileReq req = new SetMobileReq();
        req.setUseType("我的最后使用");
        req.setMobileNumber(mobile);
        req.setUserNumber(mUserNumber);
        ServiceFactory.getInstance().getRxUserHttp().rlySetMobile(req, new ProgressSubscriber<CommonJson>(json -> {
            EventBus.getDefault().post(new RlyMobileEvent.MobileCheckedEvent(mobile));
            // The cache is updated locally instead of refetching, and the redraw moves the check
            // to the new row.
            mMobileInfoRes.getMobileInfo().setDoctorLastUseMobileNumber(mobile);
            mAdapter.notifyDataSetChanged();

        }, mContext));

    }

    //删除号码
    private void removeMobile(int position) {
        // The number is read from the adapter before the request, while the list still matches the
        // swiped position.
        String str = mAdapter.getItem(position);
        DeleteMobileReq req = new DeleteMobileReq();
        req.setUserNumber(mUserNumber);
        req.setUseType("我的");
        req.setMobileNumber(str);
        ServiceFactory.getInstance().getRxUserHttp().rlyDeleteMobile(req
                , new ProgressSubscriber<CommonJson>(json -> {
                    // The delete event is posted only on success; the list reloads on either
                    // outcome.
                    EventBus.getDefault().post(new RlyMobileEvent.MobileDelEvent());
                    loadFirstData();
                }, s -> {
                    //删除失败时也刷新列表
                    loadFirstData();
                }, mContext));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs on every return to the screen. EventBus throws if the same subscriber is
        // registered twice, hence the guard.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering only here keeps the subscription alive while paused. This is how the event
        // posted by PhoneCallAddActivity before it closes still reaches this screen.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mobileEditEvent(RlyMobileEvent.MobileEditEvent event) {
        if (event == null) return;

        // Reloads from the first page so the added or changed number appears.
        loadFirstData();
    }

}
