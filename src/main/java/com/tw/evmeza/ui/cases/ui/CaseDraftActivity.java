package com.tw.evmeza.ui.cases.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.ag.controls.viewpager.AGFragmentPagerAdapter;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.tw.evmeza.ui.cases.fragment.CaseDemoFragment;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.cases.CaseInfo;
import com.brabelor.library.model.cases.CaseRequestParams;
import com.brabelor.library.model.enums.CasesState;
import com.brabelor.library.model.enums.SubscribeType;
import com.brabelor.library.model.usercenter.UserBaseInfo;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.utils.helper.DataHelper;

import java.util.ArrayList;
import java.util.List;
import com.brabelor.library.utils.config.ParamConfig;

/**
 * <p>病例投稿</p>
 * The doctor's own cases by state (草稿, 审核中, 待发布, 已发布). "投稿" starts a new case in the
 * editor; a draft or a case under review opens in the editor, the others in the detail screen.
 * After the editor saves (result 118) every page reloads, since a save can move a case to another
 * state.
 */
public class CaseDraftActivity extends BaseActivity {

    /**
     * The same request code is used for a new case and for an edited one, so both reload the pages
     * after a save.
     */
    private static final int REQUEST_EDIT = 5;

    /**
     * This order gives the tab order. Each state's type is also the tab title and part of the
     * empty text, e.g. "暂无" + the draft type + "病例".
     */
    private static final CasesState[] STATES = {CasesState.Draft, CasesState.Authing, CasesState.WaitReport, CasesState.Reported};

    /**
     * Kept so onActivityResult can reach every page and reload it.
     */
    private final List<DraftCasesFragment> mFragments = new ArrayList<>();

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_case_states;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        mNormalTitleView.setTitleName("病例投稿");
        mNormalTitleView.setRightText("投稿", view -> launchActivity(CaseDemoEditActivity.class, REQUEST_EDIT));
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        UserBaseInfo userBaseInfo = DataHelper.getInstance().getUserBaseInfo();
        // With no logged-in user info the user number is "", which is sent as is.
        String userNumber = userBaseInfo == null ? "" : String.valueOf(userBaseInfo.getUserNumber());

        // Cleared so a repeated process call does not add the pages a second time.
        mFragments.clear();
        List<String> titles = new ArrayList<>();
        for (CasesState state : STATES) {
            CaseRequestParams params = new CaseRequestParams();
            params.setUserNumber(userNumber);
            params.setState(state.getType());
            params.setSubscribe(SubscribeType.All.getType());
            params.setCollection(SubscribeType.All.getType());
            params.setNullTooltip("暂无" + state.getType() + "病例");
            mFragments.add(DraftCasesFragment.newInstance(params));
            titles.add(state.getType());
        }

        ViewPager pager = (ViewPager) findViewById(R.id.pager);
        TabLayout tabs = (TabLayout) findViewById(R.id.tabs);
        pager.setAdapter(new AGFragmentPagerAdapter(getSupportFragmentManager(), mFragments, titles));
        // All four pages are kept alive, so the reload after a save reaches pages that are not
        // visible.
        pager.setOffscreenPageLimit(mFragments.size());
        tabs.setupWithViewPager(pager);
    }

    /**
     * Opens the editor with the full case, which the list rows do not carry.
     */
    void editCase(CaseInfo caseInfo) {
        // Only the id of the row is used to fetch the case. A null reply leaves the editor closed.
        ServiceFactory.getInstance().getRxCaseHttp().getCaseSingle(caseInfo.getID(), new ProgressSubscriber<CaseInfo>(info -> {
            if (info == null) {
                return;
            }
            launchActivity(CaseDemoEditActivity.class, REQUEST_EDIT, CaseDemoEditActivity.setBundle(info));
        }, this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful save reloads; leaving the editor any other way keeps the pages as they
        // are.
        if (requestCode == REQUEST_EDIT && resultCode == ParamConfig.Update_Success) {
            for (DraftCasesFragment fragment : mFragments) {
                fragment.reload();
            }
        }
    }

    /**
     * One state's cases. Drafts and cases under review are still editable, so they open in the
     * editor (through the screen, whose result reloads the pages); the others open as details.
     */
    public static class DraftCasesFragment extends CaseDemoFragment {

        public static DraftCasesFragment newInstance(CaseRequestParams caseRequestParams) {
            DraftCasesFragment fragment = new DraftCasesFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("Key_Object", caseRequestParams);
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        protected void onCaseDemoItemClick(CaseInfo caseInfo) {
            // The page's own state decides, not the case row. Without params every click opens the
            // detail screen.
            String state = mCaseRequestParams == null ? null : mCaseRequestParams.getState();
            // Outside CaseDraftActivity there is no editCase to call, so even drafts open the
            // detail screen there.
            if ((CasesState.Draft.getType().equals(state) || CasesState.Authing.getType().equals(state))
                    && getActivity() instanceof CaseDraftActivity) {
                ((CaseDraftActivity) getActivity()).editCase(caseInfo);
            } else {
                super.onCaseDemoItemClick(caseInfo);
            }
        }

        /**
         * Reloads a page whose list has been set up (shown once).
         */
        void reload() {
            if (mPagerFirstLoad) {
                loadFirstData();
            }
        }
    }
}
