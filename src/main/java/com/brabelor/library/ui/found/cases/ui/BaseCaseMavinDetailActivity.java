/*
 * Shows a doctor's or expert's profile page: it loads the profile for the user number passed in
 * the launch bundle, then picks one of five layouts from two facts, whether the viewer owns the
 * profile and whether it is a signed expert, plus the subscription flag for visitors. Like,
 * collect and subscribe actions call the services and update the cached MavinInfo in place,
 * setting hasUpdate so the back handler returns the changed object. Scrolling fades the title bar
 * in over a header of fixed height. Subclasses supply the cases fragment and handle the order and
 * reported-case clicks.
 */
package com.brabelor.library.ui.found.cases.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ag.common.date.DateUtil;
import com.ag.common.helper.BundleHelper;
import com.ag.common.listener.NoDoubleClickListener;
import com.ag.common.ui.AGViewUtil;
import com.ag.controls.customview.NoShadowButton;
import com.ag.http.subscribers.ProgressSubscriber;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollView;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks;
import com.github.ksoichiro.android.observablescrollview.ScrollState;
import com.github.ksoichiro.android.observablescrollview.ScrollUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.brabelor.library.R;
import com.brabelor.library.R2;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.cases.MavinInfo;
import com.brabelor.library.model.cases.OrderPayInfo;
import com.brabelor.library.model.cases.StatisticData;
import com.brabelor.library.model.enums.CasesState;
import com.brabelor.library.model.enums.OrderPayType;
import com.brabelor.library.model.enums.SubscribeType;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.ui.found.cases.fragment.DoctorInfoFragment;
import com.brabelor.library.ui.found.cases.fragment.MavinDescFragment;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.utils.helper.DialogHelper;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import com.brabelor.library.utils.config.ParamConfig;

/**
 * 专家详情主页
 */
public abstract class BaseCaseMavinDetailActivity extends BaseActivity {
    /**
     * 医生头像
     */
    @BindView(R2.id.layout_img_user)
    ImageView layoutImgUser;
    /**
     * 医生姓名
     */
    @BindView(R2.id.layout_tv_name)
    TextView layoutTvName;
    /**
     * 所在医院
     */
    @BindView(R2.id.layout_tv_hospital)
    TextView layoutTvHospital;
    /**
     * 收藏按钮
     */
    @BindView(R2.id.layout_tv_collect)
    TextView layoutTvCollect;
    /**
     * Left-hand bottom button; visitors of a non-signed doctor get an information dialog from it,
     * and visitors of an unsubscribed expert get the reported cases.
     */
    @BindView(R2.id.layout_btn_opened)
    NoShadowButton layoutBtnOpened;
    @BindView(R2.id.activity_case_expert_detail)
    RelativeLayout activityCaseExpertDetail;
    @BindView(R2.id.layout_line_bottom_center)
    View layoutLineBottomCenter;
    /**
     * Right-hand bottom button; its label and action depend on the layout chosen in initMavinData.
     */
    @BindView(R2.id.layout_btn_subscribe)
    NoShadowButton layoutBtnSubscribe;
    /**
     * Bottom bar, hidden for the owner layouts and once the viewer is subscribed.
     */
    @BindView(R2.id.layout_bottom_view)
    RelativeLayout layoutBottomView;
    @BindView(R2.id.layout_like_view)
    LinearLayout layout_like_view;
    @BindView(R2.id.layout_img_desc)
    ImageView layoutImgDesc;
    /**
     * Clickable header that toggles the fragment area between the cases list and the description.
     */
    @BindView(R2.id.layout_doctor_desc)
    LinearLayout layoutDoctorDesc;
    @BindView(R2.id.layout_scroll_view)
    ObservableScrollView layoutScrollView;
    @BindView(R2.id.layout_fragment_root)
    LinearLayout layoutFragmentRoot;
    @BindView(R2.id.layout_tv_desc_title)
    TextView layoutTvDescTitle;
    @BindView(R2.id.layout_tv_like_count)
    TextView layoutTvLikeCount;
    @BindView(R2.id.layout_like_view_img)
    ImageView layout_like_view_img;
    @BindView(R2.id.layout_collect)
    LinearLayout layout_collect;
    @BindView(R2.id.layout_img_collect)
    ImageView layoutImgCollect;
    @BindView(R2.id.layout_tv_subscribe_count)
    TextView layoutTvSubscribeCount;
    /**
     * Loaded profile; stays null until the request in process succeeds, which onBackListener
     * checks before using it.
     */
    protected MavinInfo mMavinInfo;
    /**
     * Profile user number read from the launch bundle; zero or below closes the page.
     */
    protected long mUserNumber;
    /**
     * 详情页标题
     */
    private String mTitle;
    /**
     * Scroll distance over which the title bar goes from transparent to opaque.
     */
    private int mParallaxImageHeight;
    /**
     * True when the description fragment is showing; every toggle layout resets it to false
     * because it starts by showing the cases fragment.
     */
    private boolean mShowDoctorDesc = true;
    private ObservableScrollViewCallbacks scrollViewCallbacks = new ObservableScrollViewCallbacks() {

        @Override
        public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
            // Alpha grows linearly with scroll, capped at 1: with a parallax height of 656,
            // scrollY 328 gives 0.5 and scrollY 700 gives 1.
            int baseColor = getResources().getColor(R.color.color_status_bar);
            float alpha = Math.min(1, (float) scrollY / mParallaxImageHeight);
            mNormalTitleView.setTitleBackgroundColor(ScrollUtils.getColorWithAlpha(alpha, baseColor));
            // Above 0.99, or at the very bottom of the content, the bar is drawn fully opaque with
            // the dark back icon, bottom line and page title; otherwise the bar stays translucent
            // with a white icon and no title.
            if (alpha >= 0.99f || isScrollToBottom(scrollY)) {
                //达不到alpha=1时滑动到最下面也需要重置
                mNormalTitleView.setTitleBackgroundColor(ScrollUtils.getColorWithAlpha(1, baseColor));
                mNormalTitleView.setLeftImage(R.mipmap.navigationbar_back_g);
                mNormalTitleView.showBottomLine();
                mNormalTitleView.setTitleName(mTitle);
            } else {
                mNormalTitleView.setLeftImage(R.mipmap.navigationbar_back_w);
                mNormalTitleView.hideBottomLine();
                mNormalTitleView.setTitleName("");
            }
        }

        @Override
        public void onDownMotionEvent() {

        }

        @Override
        public void onUpOrCancelMotionEvent(ScrollState scrollState) {

        }
    };

    /**
     * Builds launch extras with no title, so initMavinData falls back to a default title chosen by
     * profile type.
     */
    public static Bundle setBundle(long userNumber) {
        return setBundle(userNumber, null);
    }

    public static Bundle setBundle(long userNumber, String title) {
        Bundle bundle = new Bundle();
        // These two keys must match the ones read back in initPageView.
        bundle.putLong("Key_Params", userNumber);
        bundle.putString("Key_1", title);
        return bundle;
    }

    @Override
    protected int getFragmentLayoutID() {
        return R.id.layout_fragment_root;
    }


    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_case_expert_detail;
    }

    private long mEnterTime;

    @Override
    protected void initPageView() {
        super.initPageView();
        // A missing key yields the default 0, which the next check treats as invalid.
        mUserNumber = BundleHelper.getBundleLong(getIntent(), "Key_Params", 0);
        mTitle = BundleHelper.getBundleString(getIntent(), "Key_1");
        // Returning here skips the header setup below.
        if (mUserNumber <= 0) {
            finishActivity();
            return;
        }
        // Current user's info, compared with the loaded profile to decide ownership.
        mUserBaseInfo = DataHelper.getInstance().getUserBaseInfo();
        // Scales the 328 design height to the screen through AutoUtils.
        mParallaxImageHeight = AutoUtils.getPercentHeightSize(328);
        // Title bar starts fully transparent, matching alpha 0 at scrollY 0.
        mNormalTitleView.setTitleBackgroundColor(ScrollUtils.getColorWithAlpha(0, getResources().getColor(R.color.color_user_top)));
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        // Listener is attached here so the title fade follows every scroll of the content.
        layoutScrollView.setScrollViewCallbacks(scrollViewCallbacks);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        // Loads the profile asynchronously with a progress indicator; the page is only filled in
        // once the result arrives.
        ServiceFactory.getInstance().getRxMavinHttp().getMavinSingle(mUserNumber
                , new ProgressSubscriber<>(mMavinInfo -> {
            // A null profile leaves nothing to show, so the page closes.
            if (mMavinInfo == null) {
                finishActivity();
                return;
            }
            // The lambda parameter shadows the field, so the result is stored explicitly before
            // building the views.
            this.mMavinInfo = mMavinInfo;
            initMavinData();
        }, this));
    }

    private boolean isOwner;

    private void initMavinData() {
        // Ownership is decided by equal user numbers; only visitors get collect and like listeners
        // here.
        isOwner = mUserBaseInfo.getUserNumber() == mMavinInfo.getUserNumber();
        if (!isOwner) {
            layout_collect.setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    collectMavin();
                }
            });
            layout_like_view.setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    likeMavin();
                }
            });
        } else {
            // 自己不能收藏自己的详情
            layout_collect.setVisibility(View.GONE);
        }
        // Reading time is counted from when the data is shown, not from when the activity opened.
        mEnterTime = System.currentTimeMillis();
        ImageLoader.getInstance().displayImage(mMavinInfo.getHeadPortrait(), layoutImgUser);
        layoutTvName.setText(mMavinInfo.getTrueName());
        // Joins place and scope with a single space, for example "A B".
        layoutTvHospital.setText(String.format("%s %s", mMavinInfo.getLicensedPlace(), mMavinInfo.getLicensedScope()));
        StatisticData.CountsBean counts = mMavinInfo.getStatisticData().getCounts();
        StatisticData.HandlesBean handles = mMavinInfo.getStatisticData().getHandles();

        setLikeView();
        setCollectView();
        // Cleared first because only the two expert branches below fill in the subscriber count.
        layoutTvSubscribeCount.setText("");
        String descTitle = mMavinInfo.isMavin() ? "专家简介" : "医生简介";
        layoutTvDescTitle.setText(descTitle);
        // A title passed in the bundle takes precedence over the default chosen by profile type.
        if (TextUtils.isEmpty(mTitle)) {
            mTitle = mMavinInfo.isMavin() ? "专家主页" : "医生主页";
        }

        // Five layouts: owner expert, owner doctor, visiting a doctor, visiting a subscribed
        // expert, visiting an unsubscribed expert.
        if (isOwner) {
            if (mMavinInfo.isMavin()) {
                layoutTvSubscribeCount.setText(String.format(Locale.CHINA, "%d人订阅", counts.getSubscribeCount()));
                initMavinViewAndOwner();
            } else {
                initNoMavinViewAndOwner();
            }
        } else {
            if (!mMavinInfo.isMavin()) {
                initNoMavinView();
            } else {
                layoutTvSubscribeCount.setText(String.format(Locale.CHINA, "%d人订阅", counts.getSubscribeCount()));
                if (handles.isSubscribe()) {
                    initMavinSubscribeView();
                } else {
                    initMavinNoSubscribeView();
                }
            }
        }
    }

    /**
     * 设置点赞
     */
    private void setLikeView() {
        // Renders the like count and icon from the cached statistics, so it must be called again
        // after any change to them.
        StatisticData.CountsBean counts = mMavinInfo.getStatisticData().getCounts();
        boolean isLike = mMavinInfo.getStatisticData().getHandles().isLike();
        layoutTvLikeCount.setText(String.valueOf(counts.getLikeCount()));
        layout_like_view_img.setImageResource(isLike ? R.mipmap.thesis_mark_tu_on : R.mipmap.thesis_mark_tu);
    }

    /**
     * 设置收藏
     */
    private void setCollectView() {
        // Icon and label both follow the cached collection flag.
        StatisticData.HandlesBean handles = mMavinInfo.getStatisticData().getHandles();
        layoutImgCollect.setImageResource(handles.isCollection() ? R.mipmap.thesis_icon_favlist_on : R.mipmap.thesis_icon_favlist);
        layoutTvCollect.setText(handles.isCollection() ? "已收藏" : "收藏");
    }

    /**
     * 非签约详情
     */
    private void initNoMavinView() {
        // Left enabled although greyed, so a tap can still explain in a dialog that yearly plans
        // are unavailable.
        layoutBtnOpened.setEnabled(true);
        layoutBtnOpened.setText("暂不支持包年");
        layoutBtnOpened.setTextColor(getResources().getColor(R.color.color_font_light_gray));
        layoutBtnOpened.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                DialogHelper.getInstance().
                        showConfirmDialog(mContext, "非签约专家暂不支持包年", null, "知道了", null, getResources().getColor(R.color.color_font_dark_gray), null);
            }
        });
        layoutBtnSubscribe.setText("发表过的");
        layoutBtnSubscribe.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                onReportedClick(mMavinInfo.getUserNumber());
            }
        });
        // This layout has no toggle and shows only the doctor info fragment.
        mFragmentHelper.showFragment(DoctorInfoFragment.newInstance(mMavinInfo));
    }

    /**
     * Owner view of a non-signed doctor: no bottom bar, and the header toggles between reported
     * cases and doctor info.
     */
    private void initNoMavinViewAndOwner() {
        layoutBottomView.setVisibility(View.GONE);
        layoutImgDesc.setVisibility(View.VISIBLE);
        layoutDoctorDesc.setVisibility(View.VISIBLE);
        mShowDoctorDesc = false;
        layoutDoctorDesc.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // First tap shows the info (flag false), second tap shows the cases again, and so
                // on.
                if (mShowDoctorDesc) {
                    mFragmentHelper.showFragment(getMavinCasesFragment(mMavinInfo.getUserNumber(), CasesState.Reported, SubscribeType.All, "暂未发布任何病例"));
                } else {
                    mFragmentHelper.showFragment(DoctorInfoFragment.newInstance(mMavinInfo));
                }
                // Called after the fragment swap, so the new content does not make the scroll view
                // jump to the bottom.
                AGViewUtil.disableAutoScrollToBottom(layoutScrollView);
                mShowDoctorDesc = !mShowDoctorDesc;
            }
        });
        // Names of the two fragments the helper is told to cache; the cases entry is a fixed
        // string since its concrete class comes from the subclass.
        List<String> cacheFragments = new ArrayList<>();
        cacheFragments.add("MavinCasesFragment");
        cacheFragments.add(DoctorInfoFragment.class.getSimpleName());

        mFragmentHelper.setCacheFragments(cacheFragments);
        // Reported cases are the first view; the empty text is shown when there are none.
        mFragmentHelper.showFragment(getMavinCasesFragment(mMavinInfo.getUserNumber(), CasesState.Reported, SubscribeType.All, "暂未发布任何病例"));
    }

    /**
     * Owner view of a signed expert; same toggle as above, but with the expert description
     * fragment.
     */
    private void initMavinViewAndOwner() {
        layoutBottomView.setVisibility(View.GONE);
        layoutImgDesc.setVisibility(View.VISIBLE);
        layoutDoctorDesc.setVisibility(View.VISIBLE);
        mShowDoctorDesc = false;
        layoutDoctorDesc.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (mShowDoctorDesc) {
                    mFragmentHelper.showFragment(getMavinCasesFragment(mMavinInfo.getUserNumber(), CasesState.Reported, SubscribeType.All, "暂未发布任何病例"));
                } else {
                    mFragmentHelper.showFragment(MavinDescFragment.newInstance(mMavinInfo));
                }
                AGViewUtil.disableAutoScrollToBottom(layoutScrollView);
                mShowDoctorDesc = !mShowDoctorDesc;
            }
        });
        List<String> cacheFragments = new ArrayList<>();
        cacheFragments.add("MavinCasesFragment");
        cacheFragments.add(MavinDescFragment.class.getSimpleName());

        mFragmentHelper.setCacheFragments(cacheFragments);
        mFragmentHelper.showFragment(getMavinCasesFragment(mMavinInfo.getUserNumber(), CasesState.Reported, SubscribeType.All, "暂未发布任何病例"));
    }

    /**
     * Subscribed visitor view, set up like the owner expert view; also reused after a successful
     * payment.
     */
    private void initMavinSubscribeView() {
        layoutBottomView.setVisibility(View.GONE);
        layoutImgDesc.setVisibility(View.VISIBLE);
        layoutDoctorDesc.setVisibility(View.VISIBLE);
        mShowDoctorDesc = false;
        layoutDoctorDesc.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (mShowDoctorDesc) {
                    mFragmentHelper.showFragment(getMavinCasesFragment(mMavinInfo.getUserNumber(), CasesState.Reported, SubscribeType.All, "暂未发布任何病例"));
                } else {
                    mFragmentHelper.showFragment(MavinDescFragment.newInstance(mMavinInfo));
                }
                AGViewUtil.disableAutoScrollToBottom(layoutScrollView);
                mShowDoctorDesc = !mShowDoctorDesc;
            }
        });
        List<String> cacheFragments = new ArrayList<>();
        cacheFragments.add("MavinCasesFragment");
        cacheFragments.add(MavinDescFragment.class.getSimpleName());

        mFragmentHelper.setCacheFragments(cacheFragments);
        mFragmentHelper.showFragment(getMavinCasesFragment(mMavinInfo.getUserNumber(), CasesState.Reported, SubscribeType.All, "暂未发布任何病例"));
    }

    /**
     * 签约未订阅详情
     */
    private void initMavinNoSubscribeView() {
        // For an unsubscribed expert the left button opens the reported cases through the
        // subclass.
        layoutBtnOpened.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                onReportedClick(mMavinInfo.getUserNumber());
            }
        });
        // Price with two decimals, so 199.5 shows as 199.50.
        layoutBtnSubscribe.setText(String.format(Locale.CHINA, "订阅：￥%.2f/年", mMavinInfo.getSubscribePrice()));
        layoutBtnSubscribe.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                subscribeExpert();
            }
        });
        // Only the description is shown until the viewer subscribes.
        mFragmentHelper.showFragment(MavinDescFragment.newInstance(mMavinInfo));
    }

    private void subscribeExpert() {
        // Both subscription dates are formatted as yyyy-MM-dd in the confirmation text; the
        // dialog's confirm button places the order.
        String content = String.format("将订阅%s至%s的内容\n订阅后不支持退订、转让，请再次确认",
                DateUtil.formatDateString(mMavinInfo.getSubscribeStartTime(), "yyyy-MM-dd"),
                DateUtil.formatDateString(mMavinInfo.getSubscribeEndTime(), "yyyy-MM-dd"));
        DialogHelper.getInstance().showBottomDialog(this, content, "立即订阅", view -> subscribeMavin());
    }

    protected void subscribeMavin() {
        // Creates an order with the expert pay type and passes the returned OrderPayInfo to
        // onSubscribeClick in the subclass.
        ServiceFactory.getInstance().getRxCaseHttp().createCaseOrder(OrderPayType.Mavin.getType(), mMavinInfo.getUserNumber()
                , new ProgressSubscriber<>(this::onSubscribeClick, this));

    }

    private void collectMavin() {
        // The current cached flag picks the request: collected means cancel, otherwise add.
        if (mMavinInfo.getStatisticData().getHandles().isCollection()) {
            //取消收藏
            ServiceFactory.getInstance().getRxMavinHttp().cancelMavinCollection(mMavinInfo.getUserNumber()
                    , new ProgressSubscriber<>(json -> {
                        // Local state changes only after the server call succeeds.
                        setCollectResult(false);
                    }, this));
        } else {
            ServiceFactory.getInstance().getRxMavinHttp().addMavinCollection(mMavinInfo.getUserNumber()
                    , new ProgressSubscriber<>(json -> {
                        setCollectResult(true);
                    }, this));
        }
    }

    private void setCollectResult(boolean isCollect) {
        // Updates the cached flag, redraws the collect view and marks the profile as changed for
        // the caller.
        mMavinInfo.getStatisticData().getHandles().setCollection(isCollect);
        setCollectView();
        hasUpdate = true;
    }

    protected void likeMavin() {
        // Same pattern as collecting: the cached like flag decides between cancel and add.
        if (mMavinInfo.getStatisticData().getHandles().isLike()) {
            //取消点赞
            ServiceFactory.getInstance().getRxMavinHttp().cancelMavinLike(mMavinInfo.getUserNumber()
                    , new ProgressSubscriber<>(json -> {
                        setLikeResult(false);
                    }, this));
        } else {
            ServiceFactory.getInstance().getRxMavinHttp().addMavinLike(mMavinInfo.getUserNumber()
                    , new ProgressSubscriber<>(json -> {
                        setLikeResult(true);
                    }, this));
        }
    }

    protected void setLikeResult(boolean isLike) {
        mMavinInfo.getStatisticData().getHandles().setLike(isLike);
        layout_like_view_img.setImageResource(isLike ? R.mipmap.thesis_mark_tu_on : R.mipmap.thesis_mark_tu);
        // The count is adjusted locally rather than reloaded, for example 12 becomes 13 on a like
        // and 11 on a cancel.
        int likecount = mMavinInfo.getStatisticData().getCounts().getLikeCount() + (isLike ? 1 : -1);
        mMavinInfo.getStatisticData().getCounts().setLikeCount(likecount);
        // Redraws count and icon from the updated statistics.
        setLikeView();
        hasUpdate = true;
    }

    /**
     * Receives the created order so the subclass can start payment.
     */
    public abstract void onSubscribeClick(OrderPayInfo info);

    /**
     * Opens the reported cases of the given expert.
     */
    public abstract void onReportedClick(long mavinNumber);


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On a payment success result the cached profile becomes subscribed, the fragment stack is
        // cleared through the helper and the subscribed layout is built.
        if (resultCode == ParamConfig.Pay_Success) {
            mMavinInfo.getStatisticData().getHandles().setSubscribe(true);
            mFragmentHelper.popAllFragments(MavinDescFragment.class.getSimpleName());
            initMavinSubscribeView();
            hasUpdate = true;
            // The result intent also carries a payment success message under "Key_1".
            mResultIntent.putExtra("Key_1", "支付成功");
        }
    }

    /**
     * Supplies the cases list fragment; every layout here asks for reported cases of all subscribe
     * types.
     */
    public abstract Fragment getMavinCasesFragment(long mavinNumber, CasesState casesState, SubscribeType subscribeType, String emptyText);


    @Override
    public void onBackListener() {
        super.onBackListener();
        // Nothing to report if the profile never loaded.
        if (mMavinInfo == null) {
            return;
        }
        // The changed profile is handed back only if a like, collect or payment changed it.
        if (hasUpdate) {
            mResultIntent.putExtra("Key_Object", mMavinInfo);
            setResult(ParamConfig.Update_Success, mResultIntent);
        }
        // Reading time in whole seconds: 95,400 ms gives 95.
        int time = (int) (System.currentTimeMillis() - mEnterTime) / 1000;
        ServiceFactory.getInstance().getRxCommonHttp()
                .addRead("专家", mMavinInfo.getUserNumber(), time, new ProgressSubscriber<>(json -> {
                }));
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Re-applies the title bar state for the restored scroll position, since the callback
        // otherwise runs only when the scroll changes.
        int scrollY = layoutScrollView.getCurrentScrollY();
        scrollViewCallbacks.onScrollChanged(scrollY, false, false);
    }

    /**
     * 判断是否滑动到底部
     */
    public boolean isScrollToBottom(int scrollY) {
        // True only when the visible height, minus padding, plus scrollY exactly equals the
        // content height: 400 + 1000 − 0 − 0 = 1400 matches a 1400-high child.
        return (scrollY + layoutScrollView.getHeight()
                - layoutScrollView.getPaddingTop() - layoutScrollView.getPaddingBottom()) == layoutScrollView.getChildAt(0).getHeight();
    }
}
