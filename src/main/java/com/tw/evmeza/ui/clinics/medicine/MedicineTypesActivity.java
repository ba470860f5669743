/*
 * Shows the medicine classification screen as four tabs (all, recommended, common, favourites) for
 * the user number passed in, after first loading that user's drug store setup from the shop
 * service. The first load caches the store in DataHelper, builds the tabs and, if no store mode is
 * set yet, asks the user to pick one. Later reloads, started by saving a mode or by a child screen
 * returning Update_Success, only show the drug store icon and post ChangeDrugStoreEvent so every
 * tab fetches its classifications again. mDrugsRes holds the latest setup and gates the drug store
 * icon.
 */
package com.tw.evmeza.ui.clinics.medicine;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.ag.common.helper.BundleHelper;
import com.ag.common.other.AGActivity;
import com.ag.controls.normalview.NormalTabPagerView;
import com.ag.controls.viewpager.AGFragmentPagerAdapter;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.tw.evmeza.ui.clinics.drugstore.ChoiceDrugStoreActivity;
import com.tw.evmeza.utils.helper.NewClinicsDialogHelper;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.clinics.drugstore.DrugStoreData;
import com.brabelor.library.model.clinics.medicine.MedicineListParams;
import com.brabelor.library.model.common.UserNumberReq;
import com.brabelor.library.model.drugstore.DrugStoreConfigForDrugsReq;
import com.brabelor.library.model.drugstore.DrugStoreConfigForDrugsRes;
import com.brabelor.library.model.enums.DrugStoreMode;
import com.brabelor.library.model.enums.MedicineUseType;
import com.brabelor.library.model.eventbus.ChangeDrugStoreEvent;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.utils.helper.DataHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import com.brabelor.library.utils.config.ParamConfig;

public class MedicineTypesActivity extends BaseActivity {

    @BindView(R.id.layout_tabPager)
    NormalTabPagerView mLayoutTabPager;
    @BindView(R.id.layout_img_drugstore)
    ImageView layout_img_drugstore;
    /**
     * Public so each MedicineTypesFragment can read it from its host activity; it must be set
     * before the tabs are built.
     */
    public long mUserNumber;

    /**
     * Stays null until the first successful setup response; the drug store icon ignores taps until
     * then.
     */
    private DrugStoreConfigForDrugsRes mDrugsRes;

    public static void showActivity(Fragment fragment, int request, long userNumber) {
        Bundle bundle = new Bundle();
        // Stored under Key_Params, the key initPageView reads back.
        bundle.putLong("Key_Params", userNumber);
        AGActivity.showActivityForResult(fragment, MedicineTypesActivity.class, 1, "Key_Bundle", bundle);
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_medicine_types;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        // Falls back to 0 when the intent carries no user number.
        mUserNumber = BundleHelper.getBundleLong(getIntent(), "Key_Params", 0);
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        // The search icon opens MedicineChoiceActivity over every use type with an empty classify
        // filter, unlike a tab's grid, which passes a "parent,child" pair.
        mNormalTitleView.setRightImage(R.mipmap.navigationbar_search_big, v -> {
            MedicineListParams params = new MedicineListParams();
            params.setMedicineUseType(MedicineUseType.All.getType());
            params.setUserNumber(mUserNumber);
            params.setClassifyIDs("");
            MedicineChoiceActivity.showActivity(MedicineTypesActivity.this, 1, params);
        });
        // The base double-click listener routes this tap to setOnDoubleClickListener.
        layout_img_drugstore.setOnClickListener(mDoubleClickListener);
    }

    /**
     * The fragment list and the title list are matched by index, so both must change together;
     * each fragment's use type picks what its classifications request loads.
     */
    private void initFragments() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(MedicineTypesFragment.newInstance(MedicineUseType.All));
        fragments.add(MedicineTypesFragment.newInstance(MedicineUseType.Recommend));
        fragments.add(MedicineTypesFragment.newInstance(MedicineUseType.Normal));
        fragments.add(MedicineTypesFragment.newInstance(MedicineUseType.Collect));
        List<String> titles = new ArrayList<>();
        titles.add("全部");
        titles.add("推荐");
        titles.add("常用");
        titles.add("收藏");
        AGFragmentPagerAdapter mAdapter = new AGFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles);
        mLayoutTabPager.mPager.setPagingEnabled(true);
        // With the limit equal to the page count, the pager keeps every page once it is created,
        // so changing tabs does not rebuild them.
        mLayoutTabPager.mPager.setOffscreenPageLimit(fragments.size());
        mLayoutTabPager.mPager.setAdapter(mAdapter);
        mLayoutTabPager.mTabs.setupWithViewPager(mLayoutTabPager.mPager);
        mLayoutTabPager.mTabs.setTabMode(TabLayout.MODE_FIXED);
        mLayoutTabPager.mPager.setCurrentItem(0);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        // Only this first call passes false, so the tabs are built once, from the first response
        // or from the error path.
        getDrugStoreConfig(false);
    }

    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        switch (v.getId()) {
            case R.id.layout_img_drugstore:
                if (mDrugsRes == null) return;
                // No setup object is passed here; the store is picked from scratch for this user.
                ChoiceDrugStoreActivity.showActivity(MedicineTypesActivity.this, null, mUserNumber);
                break;
        }
    }

    /**
     * With refresh false the response builds the tabs and may prompt for a store mode; with true
     * it only shows the icon and tells the tabs to reload.
     */
    private void getDrugStoreConfig(boolean refresh) {
        UserNumberReq req = new UserNumberReq();
        req.setUserNumber(mUserNumber);
        ServiceFactory.getInstance().getRxShopHttp().getConfigForPushDrugs(req, new ProgressSubscriber<>(drugsRes -> {
            if (drugsRes == null) return;
            mDrugsRes = drugsRes;
            DrugStoreData data = new DrugStoreData();
            data.setDrugStoreID(mDrugsRes.getDrugStoreID());
            data.setDrugStoreGridID(mDrugsRes.getDrugStoreGridID());
            // Cached before initFragments runs, so DataHelper holds the store before any tab
            // requests its classifications.
            DataHelper.getInstance().setDrugStoreID(data);
            if (refresh) {
                layout_img_drugstore.setVisibility(View.VISIBLE);
                EventBus.getDefault().post(new ChangeDrugStoreEvent());
                return;
            }
            initFragments();
            // An empty mode means the user has not chosen how the store is set; the dialog result
            // sets the mode locally before anything is saved.
            if (TextUtils.isEmpty(drugsRes.getMode())) {
                NewClinicsDialogHelper.getInstance().showChoiceDrugStore(temp -> {
                    mDrugsRes.setMode((temp ? DrugStoreMode.SystemRecommendDrugStore : DrugStoreMode.CustomerDrugStore).getType());
                    if (!temp) {
                        ChoiceDrugStoreActivity.showActivity(MedicineTypesActivity.this, mDrugsRes, mUserNumber);
                    } else {
                        // Example: a null or empty recommend list sends ID 0; with recommended IDs
                        // 42 and 7 it sends 42.
                        setConfig((drugsRes.getRecommendList() == null || drugsRes.getRecommendList().size() == 0) ? 0 : drugsRes.getRecommendList().get(0).getID());
                    }
                });
            } else {
                layout_img_drugstore.setVisibility(View.VISIBLE);
            }
        }, msg -> {
            // The tabs are still built on failure so the screen is not left empty, but mDrugsRes
            // stays null and the drug store icon does nothing.
            initFragments();
            toast(msg);
        }, mContext));
    }

    /**
     * Saves the mode chosen in the dialog with the given store ID; on success a refresh reload
     * shows the icon and makes every tab reload.
     */
    private void setConfig(long drugStoreID) {
        DrugStoreConfigForDrugsReq req = new DrugStoreConfigForDrugsReq();
        req.setMode(mDrugsRes.getMode());
        req.setUserNumber(mUserNumber);
        req.setDrugStoreID(drugStoreID);
        ServiceFactory.getInstance().getRxShopHttp().setConfigForPushDrugs(req, new ProgressSubscriber<>(temp -> getDrugStoreConfig(true), mContext));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so an Update_Success result from the drug store picker
        // or the medicine list both start a refresh.
        if (resultCode == ParamConfig.Update_Success) {
            getDrugStoreConfig(true);
        }
    }
}
