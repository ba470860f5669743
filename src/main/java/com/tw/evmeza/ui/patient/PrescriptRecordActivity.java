/*
 * Hosts the patient follow-up record list as a single fragment in a pager that cannot be swiped,
 * and adds a title-bar menu that acts on that list. process builds the pager and its adapter. The
 * menu built in initPageView reads that adapter at click time to reach the visible fragment. The
 * first menu entry switches the fragment into its management view when it holds records, the
 * second clears every record on the server after confirmation, and the third opens
 * MedicineSingleSearchActivity.
 */
package com.tw.evmeza.ui.patient;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;

import butterknife.BindView;

import com.ag.controls.popupview.ActionItem;
import com.ag.controls.popupview.TitlePopup;
import com.ag.controls.viewpager.AGFragmentPagerAdapter;
import com.ag.controls.viewpager.CustomViewPager;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.tw.evmeza.R2;
import com.tw.evmeza.ui.clinics.medicine.MedicineSingleSearchActivity;
import com.tw.evmeza.ui.patient.fragment.PrescriptRecordFragment;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.eventbus.PrescriptRecordEvent;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.ui.patient.BasePresciptRecordFragment;
import com.brabelor.library.utils.helper.DialogHelper;
import com.brabelor.library.utils.helper.PopupHelper;
import com.brabelor.library.widgets.dialog.ConfirmDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PrescriptRecordActivity extends BaseActivity {

    @BindView(R2.id.tabs)
    TabLayout tabs;
    @BindView(R2.id.pager)
    CustomViewPager pager;
    /**
     * Assigned in process; the menu listener dereferences it on each click, so it must be set
     * before the menu can be used.
     */
    private AGFragmentPagerAdapter mAdapter;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_prescript_record;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        // With only one page the tab strip is hidden, though process still links it to the pager.
        tabs.setVisibility(View.GONE);
        mNormalTitleView.setTitleName("患者随访");
        mNormalTitleView.setRightImage(R.mipmap.navigationbar_more2, view1 -> {
            TitlePopup titlePopup = PopupHelper.getInstance().getTitlePopup(mContext,
                    120, 20, 15, com.brabelor.library.R.mipmap.more_tri_b, com.brabelor.library.R.color.color_popup_black,
                    new ActionItem[]{new ActionItem(mContext, "批量管理", R.mipmap.record_delete_white),
                            new ActionItem(mContext, "一键清空", R.mipmap.record_all_delete_white),
                            new ActionItem(mContext, "单品查询", R.mipmap.record_search)});
            titlePopup.setOnPopupItemListener((item, postion) -> {
                if (postion == 0) {
                    // Resolves the fragment shown in the pager; with a single page this is the one
                    // at index 0.
                    Fragment fragment = mAdapter.getItem(pager.getCurrentItem());
                    if (fragment instanceof BasePresciptRecordFragment) {
                        BasePresciptRecordFragment prescriptRecordFragment = (BasePresciptRecordFragment) fragment;
                        // An empty list gets a toast instead of entering management mode.
                        if (prescriptRecordFragment.getCount() > 0) {
                            prescriptRecordFragment.hideMoreManageView();
                        } else {
                            toast("暂无患者随访可删除");
                        }
                    }
                } else if (postion == 1) {
                    deleteAll();
                } else if (postion == 2) {
                    launchActivity(MedicineSingleSearchActivity.class);
                }
            });
            titlePopup.show(view1);
        });
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(PrescriptRecordFragment.newInstance(""));
        List<String> titles = new ArrayList<>();
        titles.add("全部");
        mAdapter = new AGFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles);
        // Swiping is turned off, and the offscreen limit equals the page count, here one, so every
        // page stays alive.
        pager.setPagingEnabled(false);
        pager.setOffscreenPageLimit(fragments.size());
        pager.setAdapter(mAdapter);
        // Called after setAdapter so the tabs are filled from the adapter's titles.
        tabs.setupWithViewPager(pager);
    }

    /**
     * Asks for confirmation and calls delAllUserHealthy only on OK. On success it posts a
     * delete-all event instead of touching the fragment, so each registered EventBus subscriber
     * updates itself.
     */
    private void deleteAll() {
        DialogHelper.getInstance().showConfirmDialog(mContext, "是否要一键清空全部记录？",
                "", "是", "否", 0, new ConfirmDialog.IConfirmDialog() {
                    @Override
                    public void onOKClick() {
                        ServiceFactory.getInstance().getRxPattientHttp().delAllUserHealthy(new ProgressSubscriber<>(
                                json -> {
                                    EventBus.getDefault().post(new PrescriptRecordEvent.PrescriptRecordDeleteAllEvent());
                                }, mContext
                        ));
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
    }

}
