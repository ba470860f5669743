/*
 * Shows the details of one lucky-draw prize and lets the user act on it while it is not yet
 * redeemed. The launcher passes a LuckDrawRes in a bundle, and initPageView reads it back.
 * initData then fetches a fresh copy by ID and fills the name, image, draw time, redemption time
 * and state. A redeemed prize shows only the redeemed view. Any other state shows the discount and
 * claim actions. A completed discount, or an Update_Success activity result, runs initData again
 * so the page shows the server's latest data.
 */
package com.tw.evmeza.ui.usercenter.luckdraw;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ag.common.helper.BundleHelper;
import com.ag.common.other.AGActivity;
import com.ag.common.other.StringUtils;
import com.ag.http.subscribers.ProgressSubscriber;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.tw.evmeza.R;
import com.tw.evmeza.utils.helper.AppDialogHelper;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.common.IDReq;
import com.brabelor.library.model.luckdraw.LuckDrawRes;
import com.brabelor.library.model.luckdraw.RefreshLuckDrawListEvent;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.utils.helper.ImageHelper;

import org.greenrobot.eventbus.EventBus;
import com.brabelor.library.utils.config.ParamConfig;

/**
 * 中奖详情
 */

public class LuckdrawDetailActivity extends BaseActivity {

    @BindView(R.id.layout_tv_name)
    TextView mLayoutTvName;
    @BindView(R.id.layout_img_luckdraw)
    ImageView mLayoutImgLuckdraw;
    @BindView(R.id.layout_tv_luckdraw_time)
    TextView mLayoutTvLuckdrawTime;
    @BindView(R.id.layout_tv_exchange_time)
    TextView mLayoutTvExchangeTime;
    @BindView(R.id.layout_tv_state)
    TextView mLayoutTvState;
    @BindView(R.id.layout_tv_unexchange_title)
    TextView mLayoutTvUnexchangeTitle;
    @BindView(R.id.layout_tv_exchanged_1)
    TextView mLayoutTvExchanged1;
    @BindView(R.id.layout_tv_exchanged_2)
    TextView mLayoutTvExchanged2;
    @BindView(R.id.layout_unexchange)
    RelativeLayout mLayoutUnexchange;
    @BindView(R.id.layout_tv_exchanged)
    TextView mLayoutTvExchanged;
    @BindView(R.id.layout_content_2)
    LinearLayout mLayoutContent;

    /**
     * Starts as the object passed in and is replaced by the server result on each successful load,
     * so the dialogs always receive the latest copy.
     */
    private LuckDrawRes mLuckDrawRes;

    /**
     * Opened for result with request code 1; the "Key_Object" key must match the one read in
     * initPageView.
     */
    public static void showActivity(Activity activity, LuckDrawRes luckDrawRes) {
        Bundle bd = new Bundle();
        bd.putParcelable("Key_Object", luckDrawRes);
        AGActivity.showActivityForResult(activity, LuckdrawDetailActivity.class, 1, "Key_Bundle", bd);
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_luckdraw_detail;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        mLuckDrawRes = (LuckDrawRes) BundleHelper.getBundleParcelable(getIntent(), "Key_Object", getClass());
        // A missing parcel stops the page at once, because initData needs the ID of this object to
        // build its request.
        if (mLuckDrawRes == null) {
            throw new NullPointerException(getString(R.string.str_param_error));
        }
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        initData();
    }

    /**
     * 初始数据
     */
    private void initData() {
        // Only the ID of the passed object is used; every displayed field comes from the response.
        IDReq req = new IDReq();
        req.setID(mLuckDrawRes.getID());
        ServiceFactory.getInstance().getRxLuckDrawHttp().getLuckDraw(req, new ProgressSubscriber<>(result -> {
            mLuckDrawRes = result;
            mLayoutTvName.setText(mLuckDrawRes.getPromptContent());
            ImageLoader.getInstance().displayImage(ImageHelper.getImage200(mLuckDrawRes.getPromptImage()), mLayoutImgLuckdraw);
            // Each label is built as HTML so that the value part renders in grey after the fixed
            // caption.
            mLayoutTvLuckdrawTime.setText(Html.fromHtml(String.format("中奖时间：<font color='#999999'>%s</font>", mLuckDrawRes.getCreateDate())));
            mLayoutTvExchangeTime.setText(Html.fromHtml(String.format("兑奖时间：<font color='#999999'>%s</font>", StringUtils.SafeString(mLuckDrawRes.getExchangeDate()))));
            mLayoutTvState.setText(Html.fromHtml(String.format("奖品状态：<font color='#999999'>%s</font>", mLuckDrawRes.getExchangeState())));

            // The emptiness check runs before the comparison, so a null or empty state counts as
            // not redeemed and takes the else branch.
            if(!TextUtils.isEmpty(mLuckDrawRes.getExchangeState()) && mLuckDrawRes.getExchangeState().equalsIgnoreCase("已兑换")) {
                mLayoutUnexchange.setVisibility(View.GONE);
                mLayoutTvExchanged.setVisibility(View.VISIBLE);
                mLayoutTvExchangeTime.setVisibility(View.VISIBLE);
            } else {
                mLayoutUnexchange.setVisibility(View.VISIBLE);
                mLayoutTvExchanged.setVisibility(View.GONE);
                mLayoutTvExchangeTime.setVisibility(View.GONE);

                // Both action listeners are set only for an unredeemed prize; clicks arrive in
                // setOnDoubleClickListener through the base class's mDoubleClickListener.
                mLayoutTvExchanged1.setOnClickListener(mDoubleClickListener);
                mLayoutTvExchanged2.setOnClickListener(mDoubleClickListener);
            }

        }, mContext));
    }

    /**
     * Routes a click to discount or claim by view ID; other IDs are handled only by the base call.
     */
    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);

        int id = v.getId();
        if (id == R.id.layout_tv_exchanged_1) {
            discount();
        } else if (id == R.id.layout_tv_exchanged_2) {
            prize();
        }
    }

    /**
     * 打折扣
     */
    private void discount() {
        AppDialogHelper.getInstance().discountLuckDrawDialog(mContext, mLuckDrawRes, entity -> {
            // After the discount dialog reports success, the page reloads and posts
            // RefreshLuckDrawListEvent to any EventBus subscribers.
            initData();
            EventBus.getDefault().post(new RefreshLuckDrawListEvent());
        });
    }

    /**
     * 领奖
     */
    private void prize() {
        // No callback is passed here, so this page reloads after a claim only through
        // onActivityResult.
        AppDialogHelper.getInstance().editLuckDrawDialog(this, mLuckDrawRes);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The request code is not checked; only the result code decides whether the data is
        // reloaded.
        if(resultCode == ParamConfig.Update_Success) {
            initData();
        }
    }
}
