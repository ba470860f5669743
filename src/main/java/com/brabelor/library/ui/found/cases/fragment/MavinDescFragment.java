/*
 * Fills an expert description page from a MavinInfo argument. The introduction and the
 * subscription note are always shown. When the expert's handles report no subscription, the page
 * also lists reported cases from a case-list request filtered by the expert's user number. Each
 * returned case becomes an inflated row added to layoutUpdateContent in response order.
 */
package com.brabelor.library.ui.found.cases.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ag.common.date.DateUtil;
import com.ag.common.helper.BundleHelper;
import com.ag.http.subscribers.ProgressSubscriber;
import com.brabelor.library.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.cases.CaseInfo;
import com.brabelor.library.model.cases.CaseRequestParams;
import com.brabelor.library.model.cases.MavinInfo;
import com.brabelor.library.model.common.DataPager;
import com.brabelor.library.model.enums.CasesState;
import com.brabelor.library.model.enums.SubscribeType;
import com.brabelor.library.ui.common.BaseFragment;

/**
 * ================================================
 * 专家描述-获取更新
 * ================================================
 */
public class MavinDescFragment extends BaseFragment {
    @BindView(R.id.layout_tv_expert_desc)
    TextView layoutTvExpertDesc;
    @BindView(R.id.layout_line_desc)
    View layoutLineDesc;
    @BindView(R.id.layout_tv_subscribe_title)
    TextView layoutTvSubscribeTitle;
    @BindView(R.id.layout_tv_subscribe_content)
    TextView layoutTvSubscribeContent;
    @BindView(R.id.layout_line_subscribe)
    View layoutLineSubscribe;
    @BindView(R.id.layout_tv_update_title)
    TextView layoutTvUpdateTitle;
    @BindView(R.id.layout_update_content)
    LinearLayout layoutUpdateContent;

    /**
     * Read from argument Key_Object in initPageView. process reads its fields with no null check,
     * so the argument must be present.
     */
    private MavinInfo mMavinInfo;

    public static MavinDescFragment newInstance(MavinInfo mavinInfo) {
        MavinDescFragment fragment = new MavinDescFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_Object", mavinInfo);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int initPageLayoutId() {
        return R.layout.layout_expert_unsubscribe;
    }

    @Override
    protected void initPageView(View view) {
        super.initPageView(view);
        mMavinInfo = (MavinInfo) BundleHelper.getBundleParcelable(getArguments(), "Key_Object", getClass());
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        layoutTvExpertDesc.setText(mMavinInfo.getIntroduction());
        layoutTvSubscribeContent.setText(mMavinInfo.getSubscribeExplain());
        // When the handles report a subscription, the method stops here: the update title is not
        // made visible and no request is sent.
        if (mMavinInfo.getStatisticData().getHandles().isSubscribe()) {
            return;

        }
        layoutTvUpdateTitle.setVisibility(View.VISIBLE);
        // Filters by the expert's user number, SubscribeType.All for both the subscribe and
        // collection fields, and the Reported case state.
        CaseRequestParams params = new CaseRequestParams();
        params.setPager(new DataPager(true, 1, 2, 0));
        params.setUserNumber(String.valueOf(mMavinInfo.getUserNumber()));
        params.setSubscribe(SubscribeType.All.getType());
        params.setCollection(SubscribeType.All.getType());
        params.setState(CasesState.Reported.getType());
        ServiceFactory.getInstance().getRxCaseHttp().getCaseList(params,
                new ProgressSubscriber<>(pager -> {
                    // A null pager, null data or an empty list leaves the container as it is.
                    if (pager == null || pager.getData() == null || pager.getData().size() == 0) {
                        return;
                    }
                    for (int i = 0; i < pager.getData().size(); i++) {
                        CaseInfo caseInfo = pager.getData().get(i);
                        // Each row is inflated without a parent and then appended, so rows keep
                        // the response's order after any children already present.
                        RelativeLayout rl = (RelativeLayout) View.inflate(getActivity(),
                                R.layout.item_expert_update_, null);
                        TextView itemTvKeyword = rl.findViewById(R.id.item_tv_keyword);
                        TextView itemTvDate = rl.findViewById(R.id.item_tv_date);
                        TextView itemTvContent = rl.findViewById(R.id.item_tv_content);
                        // Joins title and cured result with full-width brackets, so title A and
                        // result B give A（B）. The release date is formatted as yyyy-MM-dd.
                        itemTvKeyword.setText(String.format("%s（%s）", caseInfo.getTitle(), caseInfo.getCuredResult()));
                        itemTvDate.setText(DateUtil.formatDateString(caseInfo.getReleaseDate(), "yyyy-MM-dd"));
                        itemTvContent.setText(caseInfo.getDepict());
                        layoutUpdateContent.addView(rl);
                    }
                }));
    }
}
