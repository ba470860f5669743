/*
 * Base screen for a tabbed list of records. Subclasses supply the fragments and their titles,
 * which are shown in a pager with swiping disabled and every page kept alive. The title bar's more
 * button opens a popup with three actions: search, delegated to the subclass; batch management on
 * the current fragment; and clear all. Clear all confirms, sends a delete-all request for the
 * current fragment's order state, and posts an EventBus event. Returning with an update or payment
 * success result posts a refresh event for the fragments.
 */
package com.brabelor.library.ui.usercenter.orders;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;

import butterknife.BindView;

import com.ag.controls.popupview.ActionItem;
import com.ag.controls.popupview.TitlePopup;
import com.ag.controls.viewpager.AGFragmentPagerAdapter;
import com.ag.controls.viewpager.CustomViewPager;
import com.ag.http.subscribers.ProgressSubscriber;
import com.brabelor.library.R;
import com.brabelor.library.R2;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.clinics_free.DeleteOrderAllReq;
import com.brabelor.library.model.enums.PersonType;
import com.brabelor.library.model.eventbus.DiagnoseRecordEvent;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.utils.helper.DialogHelper;
import com.brabelor.library.utils.helper.PopupHelper;
import com.brabelor.library.widgets.dialog.ConfirmDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import com.brabelor.library.utils.config.ParamConfig;

public abstract class BaseDiagnoseRecordActivity extends BaseActivity {
    @BindView(R2.id.tabs)
    protected TabLayout tabs;
    @BindView(R2.id.pager)
    protected CustomViewPager pager;

    private AGFragmentPagerAdapter mAdapter;

    /**
     * Public and set to All by default. This class does not read it.
     */
    public PersonType mPersonType = PersonType.All;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_diagnose_record;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        setTitle();
        // A new popup is built on each tap. Its positions follow the order of the ActionItem
        // array: 0 is search, 1 is batch management, 2 is clear all.
        mNormalTitleView.setRightImage(R.mipmap.navigationbar_more, view -> {
            TitlePopup titlePopup = PopupHelper.getInstance()
                    .getTitlePopup(mContext, 120, 20, 15, R.mipmap.more_tri_b, R.color.color_popup_black,
                            new ActionItem[]{
                                    new ActionItem(mContext, R.string.str_popup_search, R.mipmap.navigationbar_search_white),
                                    new ActionItem(mContext, "批量管理", R.mipmap.record_delete_white),
                                    new ActionItem(mContext, "一键清空", R.mipmap.record_all_delete_white)});

            titlePopup.setOnPopupItemListener((it, position) -> {
                if (position == 0) {
                    launchSearchDialogActivity();
                } else if (position == 1) {
                    // Batch management applies only when the current page is a
                    // BaseDiagnoseRecordFragment. Any other fragment type is ignored, and an empty
                    // list only shows a toast.
                    Fragment fragment = mAdapter.getItem(pager.getCurrentItem());
                    if (fragment instanceof BaseDiagnoseRecordFragment) {
                        BaseDiagnoseRecordFragment f = (BaseDiagnoseRecordFragment) fragment;
                        if (f.getCount() <= 0) {
                            toast("暂无咨询记录可删除");
                            return;
                        }

                        f.hideMoreManageView();
                    }
                } else if (position == 2) {
                    //一键清空
                    deleteAll();
                }
            });

            titlePopup.show(view);
        });
    }

    public abstract void launchSearchDialogActivity();

    private void setTitle() {
        mNormalTitleView.setTitleName(getString(R.string.str_diagnose_record));
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);

        initDiagnoseViews();
    }

    /**
     * 初始化诊疗记录View
     */
    private void initDiagnoseViews() {
        List<Fragment> fragmentList = getFragmentList();
        List<String> fragmentTitles = getFragmentTitles();

        //viewpager
        mAdapter = new AGFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, fragmentTitles);
        // With paging off, the tabs are the only way to switch pages. An offscreen limit equal to
        // the list size keeps every page's fragment alive so each one receives the posted events.
        pager.setPagingEnabled(false);
        pager.setOffscreenPageLimit(fragmentList.size());
        pager.setAdapter(mAdapter);
        // Tabs are attached after setAdapter so their labels come from the adapter's titles.
        tabs.setupWithViewPager(pager);
    }

    private void refreshFragment() {
        // Fragments are refreshed through EventBus rather than by direct calls, so every
        // subscribed page reacts.
        EventBus.getDefault().post(new DiagnoseRecordEvent.DiagnoseRecordRefreshEvent());
    }

    /**
     * 返回接收
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only these two result codes trigger a refresh. The request code is not checked.
        if (resultCode == ParamConfig.Update_Success || resultCode == ParamConfig.Pay_Success) {
            refreshFragment();
        }
    }

    /**
     * mCurrentOrderState is a field so the async success callback posts the same order state that
     * was sent in the request.
     */
    private String mCurrentOrderState = "";
    private int mChoiceTitlePosition;

    private void deleteAll() {
        // The tab at index 1 is never cleared. It only gets the cannot-delete dialog.
        if (pager.getCurrentItem() == 1) {
            showUnDialog();
            return;
        }

        // Reset to empty so that a page that is not a BaseDiagnoseRecordFragment sends an empty
        // order state.
        mCurrentOrderState = "";
        Fragment fragment = mAdapter.getItem(pager.getCurrentItem());
        if (fragment instanceof BaseDiagnoseRecordFragment) {
            mCurrentOrderState = ((BaseDiagnoseRecordFragment) fragment).mOrderState;
        }

        DialogHelper.getInstance()
                .showConfirmDialog(mContext, "是否要一键清空全部记录？", "", "是", "否", 0, new ConfirmDialog.IConfirmDialog() {
                    @Override
                    public void onOKClick() {
                        DeleteOrderAllReq req = new DeleteOrderAllReq();
                        req.setOrderState(mCurrentOrderState);
                        ServiceFactory.getInstance().getRxClinicsFreeHttp()
                                .delAllClinicsChatOrder(req, new ProgressSubscriber<>(json -> {
                                    // The event is posted before the response is inspected, so
                                    // fragments are told about the clear even when the server
                                    // reports records it could not delete.
                                    EventBus.getDefault().post(new DiagnoseRecordEvent.DiagnoseRecordDelAllEvent(mCurrentOrderState));
                                    // When the response flags undeletable records, the same dialog
                                    // as tab 1 is shown. Otherwise the server's message is shown
                                    // as a toast.
                                    if (json != null && json.getData().isCanNotDelete()) {
                                        showUnDialog();
                                    } else if (json != null) {
                                        toast(json.getMessage());
                                    }
                                }, mContext));
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
    }

    private void showUnDialog() {
        DialogHelper.getInstance()
                .showConfirmDialog(mContext, "未确认的订单暂时无法删除", "", "", "确定", 0, null);
    }

    /**
     * The order of this list sets the tab order, which matters because deleteAll treats position 1
     * specially. Its size sets the pager's offscreen limit, and getFragmentTitles must return
     * titles in the same order.
     */
    public abstract List<Fragment> getFragmentList();

    public abstract List<String> getFragmentTitles();
}
