/*
 * Shows one case's details, loaded from the server by the id passed through setBundle, and gates
 * the treatment plan and audio behind payment. The case id is read when the page is built, then
 * process fetches the CaseInfo, and initData fills every view from it and picks the title buttons
 * and bottom buttons by ownership, publish state and purchase state. Clicks on the name, audio,
 * like, buy and subscribe views meet in setOnDoubleClickListener, which starts audio, orders or
 * likes through the server. Results from the pay and publish screens come back through
 * onActivityResult, and onBackListener returns the changed case and reports the reading time.
 * Subclasses supply the order handling, the colours and the menu icon.
 */
package com.brabelor.library.ui.found.cases.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ag.common.date.DateUtil;
import com.ag.common.helper.BundleHelper;
import com.ag.common.http.model.CommonJson;
import com.ag.common.listener.NoDoubleClickListener;
import com.ag.common.other.StringUtils;
import com.ag.controls.common.util.ScreenUtils;
import com.ag.controls.popupview.ActionItem;
import com.ag.controls.popupview.TitlePopup;
import com.ag.http.subscribers.ProgressSubscriber;
import com.brabelor.library.R;
import com.brabelor.library.R2;
import com.brabelor.library.dao.database.RealmHelper;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.cases.CaseInfo;
import com.brabelor.library.model.cases.LikeResult;
import com.brabelor.library.model.cases.MavinInfo;
import com.brabelor.library.model.cases.OrderPayInfo;
import com.brabelor.library.model.cases.StatisticData;
import com.brabelor.library.model.common.ShareRequestParams;
import com.brabelor.library.model.enums.CasesState;
import com.brabelor.library.model.enums.OrderPayType;
import com.brabelor.library.model.eventbus.AudioDownloadEvent;
import com.brabelor.library.model.eventbus.PlayStatusChangeEvent;
import com.brabelor.library.modules.pay.PaySuccessActivity;
import com.brabelor.library.modules.player.event.PlayProgressChangeEvent;
import com.brabelor.library.modules.player.model.AudioPlayer;
import com.brabelor.library.modules.player.service.PlaybackService;
import com.brabelor.library.modules.player.ui.MusicPlayerActivity;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.utils.config.BaseApplication;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.utils.helper.DialogHelper;
import com.brabelor.library.utils.helper.MusicPlayerHelper;
import com.brabelor.library.utils.helper.PopupHelper;
import com.brabelor.library.utils.helper.ShareHelper;
import com.brabelor.library.utils.helper.ViewAdapterHelper;
import com.brabelor.library.widgets.NormalCaseItemView;
import com.brabelor.library.widgets.dialog.AppDialog;
import com.brabelor.library.widgets.dialog.ConfirmDialog;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.brabelor.library.utils.config.ParamConfig;

/**
 * 病例详情基础activity
 */
public abstract class BaseCaseDemoDetailActivity extends BaseActivity {

    @BindView(R2.id.activity_case_demo_detail)
    RelativeLayout activityCaseDemoDetail;
    @BindView(R2.id.layout_tv_name)
    protected TextView layoutTvName;
    @BindView(R2.id.layout_tv_case_title)
    TextView layout_tv_case_title;
    @BindView(R2.id.layout_tv_type)
    TextView layout_tv_type;
    @BindView(R2.id.layout_tv_date)
    TextView layoutTvDate;
    @BindView(R2.id.layout_voices)
    RelativeLayout layoutVoices;
    @BindView(R2.id.layout_line1)
    View layoutLine1;
    @BindView(R2.id.layout_line2)
    View layoutLine2;
    @BindView(R2.id.layout_line3)
    View layoutLine3;
    @BindView(R2.id.layout_tv_look)
    TextView layoutTvLook;
    @BindView(R2.id.layout_tv_like)
    TextView layoutTvLike;
    @BindView(R2.id.layout_btn_buy)
    Button layoutBtnBuy;
    @BindView(R2.id.layout_btn_subscribe)
    Button layoutBtnSubscribe;
    @BindView(R2.id.layout_line_bottom_center)
    View layoutLineBottomCenter;
    @BindView(R2.id.layout_img_player)
    ImageView layoutImgPlayer;
    @BindView(R2.id.layout_tv_voice_length)
    TextView layoutTvVoiceLength;
    @BindView(R2.id.layout_tv_voice_title)
    TextView layoutTvVoiceTitle;
    @BindView(R2.id.layout_case_item_doc)
    NormalCaseItemView layoutCaseItemDoc;
    @BindView(R2.id.layout_case_item_result)
    NormalCaseItemView layoutCaseItemResult;
    @BindView(R2.id.layout_case_item_desc)
    NormalCaseItemView layoutCaseItemDesc;
    @BindView(R2.id.layout_img_like)
    ImageView layoutImgLike;
    @BindView(R2.id.layout_img_download)
    ImageView layout_img_download;
    @BindView(R2.id.layout_tv_download)
    TextView layout_tv_download;
    @BindView(R2.id.layout_download_control)
    LinearLayout layout_download_control;
    @BindView(R2.id.layout_likes)
    RelativeLayout layout_likes;
    @BindView(R2.id.layout_buttons)
    RelativeLayout layout_buttons;
    @BindView(R2.id.layout_like)
    LinearLayout layout_like;
    @BindView(R2.id.layout_like_view)
    LinearLayout layout_like_view;
    @BindView(R2.id.layout_like_view_img)
    ImageView layout_like_view_img;
    @BindView(R2.id.layout_tv_buy_count)
    TextView layout_tv_buy_count;
    @BindView(R2.id.layout_bottom_view)
    LinearLayout layout_bottom_view;

    protected long mEnterTime;
    //病例编号
    protected long mCaseID;
    //音频实体类
    protected AudioPlayer mAudioPlayer;

    protected MusicPlayerHelper musicPlayerHelper;

    /**
     * 病例详情信息
     */
    protected CaseInfo mCaseInfo;
    /**
     * 弹窗展示对话框
     */
    protected ConfirmDialog mShowCaseDialog;

    /**
     * 设置传递的数据
     *
     * @param caseID 病例编号
     * @return 跳转的bundle
     */
    protected static Bundle setBundle(long caseID) {
        // The "Key_Params" key must match the one read in initPageView, or the page gets the
        // default id 0 and closes itself.
        Bundle bundle = new Bundle();
        bundle.putLong("Key_Params", caseID);
        return bundle;
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_case_demo_detail;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        mUserBaseInfo = DataHelper.getInstance().getUserBaseInfo();
        // A missing or non-positive id finishes the page before the player helper is created, so
        // musicPlayerHelper stays null; this is why onResume and onPause check it for null.
        mCaseID = BundleHelper.getBundleLong(getIntent(), "Key_Params", 0);
        if (mCaseID <= 0) {
            finishActivity();
            return;
        }
        initMusicPlayHelper();
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        // This opens the player with no argument, and initAudioPlayerButtons may set the same
        // second title image again once the case is known.
        mNormalTitleView.setRightImageClick2(view -> MusicPlayerActivity.showActivity(this, null));
        // All five views share one listener; setOnDoubleClickListener below branches on these same
        // ids.
        layoutTvName.setOnClickListener(mDoubleClickListener);
        layoutVoices.setOnClickListener(mDoubleClickListener);
        layout_like.setOnClickListener(mDoubleClickListener);
        layoutBtnBuy.setOnClickListener(mDoubleClickListener);
        layoutBtnSubscribe.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        // The data load starts here rather than in initPageView, so the views and listeners
        // already exist when the result arrives.
        initServerData();
    }

    private void initServerData() {
        ServiceFactory.getInstance().getRxCaseHttp().getCaseSingle(mCaseID, new ProgressSubscriber<CaseInfo>(caseInfo -> {
                    // A null case closes the page instead of showing empty views, because initData
                    // reads mCaseInfo without null checks.
                    if (caseInfo == null) {
                        finishActivity();
                        return;
                    }
                    // mCaseInfo must be set before initData, which reads it throughout. If the
                    // case asks for its cure explanation to be shown, the disclaimer dialog pops
                    // up on load.
                    mCaseInfo = caseInfo;
                    initData();
                    if (mCaseInfo.getShowHand() != null && mCaseInfo.getShowHand().isShowCureExplain()) {
                        showFreeDeclarationDialog();
                    }
                }, this)
        );
    }

    private void initMusicPlayHelper() {
        musicPlayerHelper = MusicPlayerHelper.getInstance();
    }

    /**
     * 初始化按钮。包括右上方部分，需要重写
     */
    protected void initAudioPlayerButtons() {
        // Nothing is set up while RealmHelper has no play list; startAudioPlayer calls this again
        // after building a list.
        if (RealmHelper.getInstance().getPlayList() == null)
            return;
        // Role 1 is the user's own case still waiting to be published. initData sets no primary
        // title image for that case, so the player icon can take the first slot. Every other case
        // is role 2 and uses the second slot, because initData puts the share or menu icon in the
        // first.
        int role = mCaseInfo.getUserNumber() == mUserBaseInfo.getUserNumber() &&
                mCaseInfo.getState().equalsIgnoreCase(CasesState.WaitReport.getType()) ? 1 : 2;
        if (role == 1) {
            mNormalTitleView.setRightImage(R.mipmap.thesis_more);
            mNormalTitleView.setRightImageClick(view -> MusicPlayerActivity.showActivity(this, null));
            musicPlayerHelper.setAnimImageView(mNormalTitleView.getRightImageView());
        } else if (role == 2) {
            mNormalTitleView.setRightImage2(R.mipmap.thesis_more);
            mNormalTitleView.setRightImageClick2(view -> MusicPlayerActivity.showActivity(this, null));
            musicPlayerHelper.setAnimImageView(mNormalTitleView.getRightImageView2());
        }

        musicPlayerHelper.startOrStopAnim();
    }

    /**
     * 初始化标题右侧点击弹窗
     */
    protected void initTitlePopup() {
        // The popup is rebuilt on each open, so its collect label always follows the current
        // collection flag, which setCollectResult updates.
        TitlePopup titlePopup = PopupHelper.getInstance().getTitlePopup(this, 120);
        if (mCaseInfo.getStatisticData().getHandles().isCollection()) {
            titlePopup.addAction(new ActionItem(this, getString(R.string.str_share_delete_collect), R.mipmap.more_favorites_on));
        } else {
            titlePopup.addAction(new ActionItem(this, getString(R.string.str_share_add_collect), R.mipmap.more_favorites));
        }
        titlePopup.addAction(new ActionItem(this, getString(R.string.str_share_to), R.mipmap.more_share_4));
        titlePopup.setOnPopupItemListener((item, position) -> {
            // Items are matched by their title text against the same string resources used to
            // build them. Both collect labels call collectCase, which decides between adding and
            // removing from the current flag.
            if (item.mTitle.equals(getString(R.string.str_share_add_collect))) {
                collectCase();
            } else if (item.mTitle.equals(getString(R.string.str_share_delete_collect))) {
                collectCase();
            } else if (item.mTitle.equals(getString(R.string.str_share_to))) {
                shareTo();
            }
        });
        titlePopup.show(mNormalTitleView.getRightImageView());
    }

    /**
     * 填充数据
     */
    private void initData() {
        // Reading time in onBackListener is measured from this moment, and it restarts whenever
        // initData runs again, such as after publishing.
        mEnterTime = System.currentTimeMillis();
        //初始化右上角的播放相关按钮，
        initAudioPlayerButtons();
        //自己已发布的病例显示分享按钮，其他情况显示更多按钮；自己未发布的病例不显示
        if (mCaseInfo.getUserNumber() != mUserBaseInfo.getUserNumber() ||
                !mCaseInfo.getState().equalsIgnoreCase(CasesState.WaitReport.getType())) {
            // The user's own published case gets a share button. Any other user's case gets the
            // subclass menu icon with the collect and share popup. Both also show the counts.
            if (mCaseInfo.getUserNumber() == mUserBaseInfo.getUserNumber() && mCaseInfo.getState().equalsIgnoreCase(CasesState.Reported.getType())) {
                mNormalTitleView.setRightImage(R.mipmap.thesis_icon_bottom_4);
                mNormalTitleView.setRightImageClick(view -> shareTo());
                //统计数和按钮数
                setCountView();
            } else {
                mNormalTitleView.setRightImage(getNavigationMenuIcon());
                mNormalTitleView.setRightImageClick(view -> initTitlePopup());
                setCountView();
            }
        }

        MavinInfo mavinInfo = mCaseInfo.getDoctor();
        // Without a doctor the name view keeps its layout text, and later doctor checks in this
        // method also guard against null.
        if (mavinInfo != null)
            layoutTvName.setText(mavinInfo.getTrueName());
        layout_tv_case_title.setText(mCaseInfo.getTitle());
        layoutTvDate.setText(DateUtil.formatDateString(mCaseInfo.getReleaseDate(), "yyyy-MM-dd"));
        if (!TextUtils.isEmpty(mCaseInfo.getColumnName()))
            layout_tv_type.setText("#" + mCaseInfo.getColumnName());

        // The audio block is only ever made visible here, so a case without audio keeps whatever
        // visibility the layout gives it.
        if (mCaseInfo.getAudioID() > 0) {
            layoutVoices.setVisibility(View.VISIBLE);
            // For example, an audio time of 185 would show its formatted duration followed by the
            // size text, spaced by three blanks.
            layoutTvVoiceLength.setText(String.format(Locale.CHINA, "时长 %s   %s", DateUtil.getTimeStringNoZero(mCaseInfo.getAudioTime()), mCaseInfo.getAudioSize()));
        }
        //病例描述和图片
        layoutCaseItemDesc.setLineColor(getLineBackgroundRes());
        layoutCaseItemDesc.setData("病例概述", mCaseInfo.getDepict(), mCaseInfo.getDepictImages());
        //治疗方案和图片
        layoutCaseItemDoc.setLineColor(getLineBackgroundRes());
        //未购买，则显示不同的界面。自己的病例可查看
        if (!mCaseInfo.getStatisticData().getHandles().isSubscribe() && mUserBaseInfo.getUserNumber() != mCaseInfo.getUserNumber()) {
            layoutTvVoiceTitle.setText("音频解读（付费后可播放）");
            layoutCaseItemDoc.setData("治疗方案", "付费后可查看", null);
            layoutCaseItemDoc.setContentTextColor(getResources().getColor(R.color.color_main_theme));
            // Tapping the locked plan text starts the same case purchase as the buy button, and
            // the download control is hidden with an empty click handler.
            layoutCaseItemDoc.setContentClick(view -> buy());
            layout_download_control.setVisibility(View.GONE);
            layout_download_control.setOnClickListener(view -> {
            });
        } else {
            layoutTvVoiceTitle.setText("音频解读");
            layoutCaseItemDoc.setData("治疗方案", mCaseInfo.getCureScheme(), mCaseInfo.getCureImages());
            layoutCaseItemDoc.setContentClick(view -> {
            });
            //获取音频实体类
            getAudioPlayer();
        }
        //提供免责声明
        layoutCaseItemDoc.showTooltip(view -> showFreeDeclarationDialog());
        //治疗效果
        layoutCaseItemResult.setLineColor(getLineBackgroundRes());
        // The result label adds the cured result in full-width brackets when present; an empty
        // result leaves the plain label.
        layoutCaseItemResult.setData(String.format("治疗后的效果%s", TextUtils.isEmpty(mCaseInfo.getCuredResult()) ? "" : "（" + mCaseInfo.getCuredResult() + "）"),
                mCaseInfo.getCuredSituation(), mCaseInfo.getCuredImages());

        //如果已经付费，所有的按钮和点赞都隐藏
        if (mCaseInfo.getStatisticData().getHandles().isSubscribe()) {
            setSubscribedView();
            return;
        }
        //未支付，显示两个不同的按钮，自己的病例，只显示一个或不显示
        layout_buttons.setVisibility(View.VISIBLE);
        layout_likes.setVisibility(View.GONE);
        // The owner either sees the contact and publish buttons while the case waits for
        // publishing, or no bottom bar once it is published.
        if (mCaseInfo.getUserNumber() == mUserBaseInfo.getUserNumber()) {
            if (mCaseInfo.getState().equalsIgnoreCase(CasesState.WaitReport.getType())) {
                setUnReportedView();
            } else {
                layout_buttons.setVisibility(View.GONE);
                layout_bottom_view.setVisibility(View.GONE);
            }
        } else {
            //隶属于大V，可以购买和订阅；否则，只能购买
            if (mavinInfo != null && mavinInfo.isMavin()) {
                // Prices use two decimals, so a price of 9.9 shows as "购买：¥9.90/例".
                layoutBtnBuy.setText(String.format(Locale.CHINA, "购买：¥%.2f/例", mCaseInfo.getPrice()));
                layoutBtnSubscribe.setText(String.format(Locale.CHINA, "订阅：¥%.2f/年", mavinInfo.getSubscribePrice()));
            } else {
                layoutBtnSubscribe.setVisibility(View.GONE);
                layoutLineBottomCenter.setVisibility(View.GONE);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) layoutBtnBuy.getLayoutParams();
                // With only one button, it is centred at half of the screen width minus the side
                // margin. For example, on a 1080-wide screen, if the margin comes to 36, the width
                // is (1080 - 36) / 2 = 522.
                params.width = (ScreenUtils.getScreenWidth(getApplicationContext()) - AutoUtils.getPercentWidthSize(36)) / 2;
                params.addRule(RelativeLayout.CENTER_IN_PARENT);
                layoutBtnBuy.setLayoutParams(params);
                layoutBtnBuy.setBackgroundResource(R.drawable.corner_layout_orange_fill);
                layoutBtnBuy.setTextColor(getResources().getColor(R.color.color_white));
                layoutBtnBuy.setText(String.format(Locale.CHINA, "购买：¥%.2f/例", mCaseInfo.getPrice()));
            }
        }
    }


    /**
     * 设置统计数和点赞数
     */
    private void setCountView() {
        // Missing statistics or counts skip the update, though getHandles is still read without a
        // null check below.
        if (mCaseInfo.getStatisticData() == null || mCaseInfo.getStatisticData().getCounts() == null)
            return;
        StatisticData.CountsBean countsBean = mCaseInfo.getStatisticData().getCounts();
        layoutTvLook.setText(String.format(Locale.CHINA, "阅读 %d", countsBean.getReadCount()));
        layout_tv_buy_count.setText(String.format(Locale.CHINA, "购买 %d", countsBean.getSubscribeCount()));
        layoutTvLike.setText(String.valueOf(countsBean.getLikeCount()));
        // The like icon follows the like flag, so after setLikeResult changes the flag and calls
        // this method, the icon and count stay in step.
        layoutImgLike.setImageResource(mCaseInfo.getStatisticData().getHandles().isLike() ? R.mipmap.thesis_mark_tu_on : R.mipmap.thesis_mark_tu);
    }

    /**
     * 当病例已经付费，隐藏掉所有的购买按钮
     */
    private void setSubscribedView() {
        layout_bottom_view.setVisibility(View.GONE);
        layout_buttons.setVisibility(View.GONE);
        layout_likes.setVisibility(View.GONE);
    }

    /**
     * 自己的病例，未提交发布
     */
    private void setUnReportedView() {
        // Both bottom buttons are reused with new text. Setting fresh listeners replaces the
        // shared click listener, so these two buttons no longer reach setOnDoubleClickListener.
        layoutBtnBuy.setText("联系客服");
        layoutBtnSubscribe.setText("立即发布");
        layoutBtnBuy.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                new AppDialog(BaseCaseDemoDetailActivity.this, AppDialog.AppDialogStyle.Phone).show();
            }
        });
        layoutBtnSubscribe.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (mCaseInfo == null)
                    return;
                // After a successful publish the success page opens with request code 11.
                // onActivityResult watches for that code with Update_Success to mark the case
                // published.
                ServiceFactory.getInstance().getRxCaseHttp().releaseCase(mCaseInfo.getID(),
                        new ProgressSubscriber<CommonJson>(baseJson -> launchActivity(PaySuccessActivity.class, 11, PaySuccessActivity.setBundle("发布病例", "恭喜您，病例发布成功！",
                                        "将为您跳转到病例详情页"
                        )), BaseCaseDemoDetailActivity.this));
            }
        });
    }


    /**
     * 展示免责声明
     */
    private void showFreeDeclarationDialog() {

        // One dialog is created lazily and reused across calls. The isShowing check stops a second
        // show, for example when a payment result and the reload both ask for it.
        if (mShowCaseDialog == null) {
            mShowCaseDialog = new ConfirmDialog(this, null);
        }
        if (mShowCaseDialog.isShowing())
            return;
        // The dialog is shown before its buttons are hidden and the custom view is added, so these
        // calls act on an already showing dialog.
        mShowCaseDialog.show();
        mShowCaseDialog.hideButtonView();
        View freeDeclarationView = View.inflate(this, R.layout.layout_free_declaration, null);
        TextView layout_tv_title = (TextView) freeDeclarationView.findViewById(R.id.layout_tv_title);
        TextView layout_tv_content = (TextView) freeDeclarationView.findViewById(R.id.layout_tv_content);
        ImageView layout_img_close = (ImageView) freeDeclarationView.findViewById(R.id.layout_img_close);
        TextView layout_tv_truename = (TextView) freeDeclarationView.findViewById(R.id.layout_tv_truename);
        layout_img_close.setOnClickListener(view -> {
            if (mShowCaseDialog.isShowing())
                mShowCaseDialog.dismiss();
        });
        layout_tv_title.setText("免责声明");
        // A null cure explanation passes through StringUtils.SafeString before being shown.
        layout_tv_content.setText(StringUtils.SafeString(mCaseInfo.getCureExplain()));
        // A missing doctor leaves the declarant name empty, as initData does.
        layout_tv_truename.setText(String.format("声明人：%s", mCaseInfo.getDoctor() == null ? "" : mCaseInfo.getDoctor().getTrueName()));
        mShowCaseDialog.addCustomerView(freeDeclarationView);
        mShowCaseDialog.setDialogBackgroundRes(R.drawable.corner_layout_white);
    }

    /**
     * 收藏或取消收藏
     */
    protected void collectCase() {
        // Whether to add or cancel depends on the local collection flag, which only changes after
        // the server call succeeds.
        if (mCaseInfo.getStatisticData().getHandles().isCollection()) {
            ServiceFactory.getInstance().getRxCaseHttp().cancelCaseCollection(mCaseInfo.getID(), new ProgressSubscriber<CommonJson>(baseJson -> setCollectResult(false), this));
        } else {
            ServiceFactory.getInstance().getRxCaseHttp().addCaseCollection(mCaseInfo.getID(), new ProgressSubscriber<CommonJson>(baseJson -> setCollectResult(true), this));
        }
    }

    /**
     * 设置收藏的结果
     *
     * @param isCollect 是/否收藏
     */
    protected void setCollectResult(boolean isCollect) {
        // Only the flag and hasUpdate change here. The popup picks up the new label on its next
        // open, and the caller sees the change through onBackListener.
        mCaseInfo.getStatisticData().getHandles().setCollection(isCollect);
        hasUpdate = true;
    }

    /**
     * 点赞/取消赞
     */
    protected void likeCase() {
        // The server response says whether the case ends up liked, and that value drives the local
        // state.
        ServiceFactory.getInstance().getRxCaseHttp().addCaseLike(mCaseInfo.getID(), new ProgressSubscriber<LikeResult>(likeResult -> setLikeResult(likeResult.isDo()), this));
    }

    /**
     * 设置点赞
     *
     * @param isLike 是/否点赞
     */
    protected void setLikeResult(boolean isLike) {
        mCaseInfo.getStatisticData().getHandles().setLike(isLike);
        layoutImgLike.setImageResource(isLike ? R.mipmap.thesis_mark_tu_on : R.mipmap.thesis_mark_tu);
        // The count moves one step toward the new state, for example from 10 to 11 on a like or
        // from 10 to 9 on an unlike, and then setCountView redraws it.
        int likeCount = mCaseInfo.getStatisticData().getCounts().getLikeCount();
        mCaseInfo.getStatisticData().getCounts().setLikeCount(likeCount + (isLike ? 1 : -1));
        setCountView();
        hasUpdate = true;
    }

    /**
     * 设置统计计数器里不喜欢变化
     *
     * @param isHate 是/否不喜欢
     */
    protected void setHateView(boolean isHate) {
        // The hate flag and count are updated locally in the same way as likes. setCountView does
        // not display the hate count, so only the stored data and hasUpdate change.
        mCaseInfo.getStatisticData().getHandles().setHate(isHate);
        int hateCount = mCaseInfo.getStatisticData().getCounts().getHateCount();
        mCaseInfo.getStatisticData().getCounts().setHateCount(hateCount + (isHate ? 1 : -1));
        setCountView();
        hasUpdate = true;
    }

    /**
     * 显示分享对话框
     */
    protected void shareTo() {
        ShareHelper.getInstance().share(this, new ShareRequestParams(ShareRequestParams.ShareObjectType.Cases, mCaseInfo.getID()));
    }

    void buy() {
        // The order is for this single case, keyed by the case id, and the result goes to the
        // subclass's onBuy.
        ServiceFactory.getInstance().getRxCaseHttp().createCaseOrder(OrderPayType.Case.getType(), mCaseInfo.getID(), new ProgressSubscriber<OrderPayInfo>(orderPayInfo -> onBuy(orderPayInfo), this));
    }

    /**
     * 发起订阅
     */
    void subscribe() {
        // The confirmation shows the doctor's subscription window as two dates, so this path
        // expects getDoctor() to be non-null.
        String content = String.format("将订阅%s至%s的内容\n订阅后不支持退订、转让，请再次确认", DateUtil.formatDateString(
                mCaseInfo.getDoctor().getSubscribeStartTime(), "yyyy-MM-dd"),
                DateUtil.formatDateString(mCaseInfo.getDoctor().getSubscribeEndTime(), "yyyy-MM-dd"));
        // The subscription order is keyed by the case owner's user number, not the case id, and
        // the result goes to the subclass's onSubscribe.
        DialogHelper.getInstance().showBottomDialog(this, content, "立即订阅", view ->
                ServiceFactory.getInstance().getRxCaseHttp().createCaseOrder(OrderPayType.Mavin.getType(),
                        mCaseInfo.getUserNumber(), new ProgressSubscriber<OrderPayInfo>(orderPayInfo -> onSubscribe(orderPayInfo), this)));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful payment is handled for any request code. It shows the disclaimer, reloads
        // the case so the paid views appear, and tags the result intent.
        if (resultCode == ParamConfig.Pay_Success) {
            showFreeDeclarationDialog();
            initServerData();
            hasUpdate = true;
            mResultIntent.putExtra("Key_1", "支付成功");
        } else //病例发布回调
            if (requestCode == 11 && resultCode == ParamConfig.Update_Success) {
                // After publishing, the state is set locally and initData runs again, which
                // switches the title to the share button and hides the bottom bar.
                mCaseInfo.setState(CasesState.Reported.getType());
                hasUpdate = true;
                initData();
            } else if (resultCode == 233 && data != null) {
                //可能是收藏或点赞按钮按了，直接改变相关数据
                boolean isCollect = data.getBooleanExtra("collect", false);
                boolean isLike = data.getBooleanExtra("like", false);
                // When the returned like flag differs from the local one, the like count moves
                // by one in the direction of the new like value, e.g. 10 likes and a newly
                // liked case shows 11. The counts are only updated on a change, so repeating
                // the same result does not drift them.
                if (mCaseInfo.getStatisticData().getHandles().isLike() != isLike) {
                    int likeCount = mCaseInfo.getStatisticData().getCounts().getLikeCount();
                    likeCount = likeCount + (isLike ? 1 : -1);
                    mCaseInfo.getStatisticData().getCounts().setLikeCount(likeCount);
                    layoutTvLike.setText(String.valueOf(likeCount));
                }
                // Both flags are overwritten after the count check, because the check compares
                // against the old like value.
                mCaseInfo.getStatisticData().getHandles().setCollection(isCollect);
                mCaseInfo.getStatisticData().getHandles().setLike(isLike);
            }
    }

    /**
     * 购买逻辑
     * @param orderPayInfo 返回的结果数据
     */
    public abstract void onBuy(OrderPayInfo orderPayInfo);

    /**
     * 订阅逻辑
     * @param orderPayInfo 返回的结果数据
     */
    public abstract void onSubscribe(OrderPayInfo orderPayInfo);

    /**
     * 跳转到大V详情页
     * @param userNumber 该病例所属的大V
     */
    public abstract void toMavinDetailActivity(long userNumber);

    /**
     *获取线条颜色资源
     */
    public abstract int getLineBackgroundRes();

    /**
     * 返回菜单资源id
     */
    public abstract int getNavigationMenuIcon();

    @Override
    public void onBackListener() {
        super.onBackListener();
        // The updated case is only handed back when something changed, under "Key_Object" with
        // Update_Success.
        if (hasUpdate) {
            mResultIntent.putExtra("Key_Object", mCaseInfo);
            setResult(ParamConfig.Update_Success, mResultIntent);
        }
        //上传本次阅读的时间和id
        if (mCaseInfo != null && mUserBaseInfo.getUserNumber() != mCaseInfo.getUserNumber()) {
            // The cast applies to the millisecond difference before the division, so 95,400 ms
            // gives 95 seconds, and partial seconds are dropped.
            int every = (int) (System.currentTimeMillis() - mEnterTime) / 1000;
            ServiceFactory.getInstance().getRxCommonHttp().addRead("病例", mCaseInfo.getID(), every, new ProgressSubscriber<CommonJson>(commonJson -> {

            }));
        }
    }

    /**
     * 开始播放手中的音频
     */
    protected void startAudioPlayer() {
        // Nothing plays until getAudioPlayer has loaded the audio, which only happens for unlocked
        // content.
        if (mAudioPlayer != null) {
            //先初始化播放队列
            List<AudioPlayer> audioPlayers = new ArrayList<>();
            audioPlayers.add(mAudioPlayer);
            // The queue is replaced with just this case's audio, and play starts at its only
            // index, 0.
            musicPlayerHelper.setPlayList(audioPlayers);
            musicPlayerHelper.play(0, true);

            // The title button setup runs again here, because it is skipped while RealmHelper has
            // no play list.
            initAudioPlayerButtons();
        }
    }

    protected void getAudioPlayer() {
        // The download control is revealed only when the audio loads. A null result leaves it as
        // initData set it, and each tap starts a download of the loaded audio.
        ServiceFactory.getInstance().getRxAudioHttp().getAudioSingle(mCaseInfo.getAudioID(), new ProgressSubscriber<AudioPlayer>(audioPlayer -> {
            if (audioPlayer == null)
                return;
            mAudioPlayer = audioPlayer;
            layout_download_control.setVisibility(View.VISIBLE);
            ViewAdapterHelper.setAudioDownloadView(mAudioPlayer, layout_img_download, layout_tv_download);
            layout_download_control.setOnClickListener(view -> BaseApplication.getInstance().startDownload(mAudioPlayer));
        }));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs on every return to the page, so the isRegistered check keeps EventBus from
        // registering the page twice; it is unregistered only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (musicPlayerHelper != null)
            musicPlayerHelper.startOrStopAnim();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (musicPlayerHelper != null)
            musicPlayerHelper.stopAnim();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    //region EventBus方法
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlayStatusChange(PlayStatusChangeEvent event) {
        // The icon follows the playing flag carried by the event.
        layoutImgPlayer.setImageResource(event.isPlaying ? R.mipmap.thesis_btn_pause : R.mipmap.thesis_btn_play);
        musicPlayerHelper.startOrStopAnim(); //启动或停止播放动画
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updatePlayProgress(PlayProgressChangeEvent event) {
        // Progress events carry no playing flag here, so the state is read from the shared
        // playback service instead.
        PlaybackService playbackService = BaseApplication.getInstance().getPlaybackService();
        layoutImgPlayer.setImageResource(playbackService.isPlaying() ? R.mipmap.thesis_btn_pause : R.mipmap.thesis_btn_play);
        musicPlayerHelper.startOrStopAnim(); //启动或停止播放动画
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void audioDownload(AudioDownloadEvent event) {
        // Download events repaint the download icon and text from the loaded audio's current
        // state.
        ViewAdapterHelper.setAudioDownloadView(mAudioPlayer, layout_img_download, layout_tv_download);
    }
    //endregion

    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        // Until the case has loaded, every routed click only shows a toast, since each branch
        // below reads mCaseInfo.
        if (mCaseInfo == null) {
            toast(getString(R.string.str_connection_bag));
            return;
        }

        if (v.getId() == R.id.layout_tv_name) {
            toMavinDetailActivity(mCaseInfo.getUserNumber());
        } else if (v.getId() == R.id.layout_voices) {
            //判断是否有播放权限
            if (mCaseInfo.getStatisticData().getHandles().isSubscribe() ||
                    mUserBaseInfo.getUserNumber() == mCaseInfo.getUserNumber()) {
                startAudioPlayer();
            } else {
                buy();
            }
        } else if (v.getId() == R.id.layout_like) {
            likeCase();
        } else if (v.getId() == R.id.layout_btn_buy) {
            buy();
        } else if (v.getId() == R.id.layout_btn_subscribe) {
            subscribe();
        }
    }
}
