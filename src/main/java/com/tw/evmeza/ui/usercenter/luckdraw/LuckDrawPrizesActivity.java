/*
 * Shows the user's prize records in three tabs: all, redeemed (已兑换) and not redeemed (未兑换). Each
 * tab is a LuckDrawPrizesFragment filtered by that state string. The title bar has a rules button,
 * which checks the configured rules URL once, caches the result and opens it in a web view. It
 * also has a delete-all button, which asks for confirmation, sends a delete-all request for the
 * current tab's state and then posts RefreshLuckDrawListEvent so the lists reload. The tab index
 * maps to the state string by position in both process and deleteAll: 0 is empty, 1 is 已兑换 and 2
 * is 未兑换.
 */
package com.tw.evmeza.ui.usercenter.luckdraw;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;

import butterknife.BindView;

import com.ag.controls.viewpager.AGFragmentPagerAdapter;
import com.ag.controls.viewpager.CustomViewPager;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.common.UserConfigInfo;
import com.brabelor.library.model.common.WebViewParams;
import com.brabelor.library.model.enums.ModularKeyType;
import com.brabelor.library.model.enums.ModularType;
import com.brabelor.library.model.learning.CheckArticleUrl;
import com.brabelor.library.model.luckdraw.LuckDrawDelAllReq;
import com.brabelor.library.model.luckdraw.RefreshLuckDrawListEvent;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.ui.common.WebViewActivity;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.utils.helper.DialogHelper;
import com.brabelor.library.widgets.dialog.ConfirmDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LuckDrawPrizesActivity extends BaseActivity {
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.pager)
    CustomViewPager pager;
    private AGFragmentPagerAdapter mAdapter;
    
    /**
     * Cached result of the URL check. Once it is set, later rule clicks open the page without
     * another request. It is never cleared while the activity lives.
     */
    private CheckArticleUrl mCheckArticleUrl;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_luck_draw_prizes;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        
        // The second right image opens the rules page. Its URL comes from user config under the
        // Link type and the luck-draw-rule key. Nothing happens when that lookup returns null.
        mNormalTitleView.setRightImage2(R.mipmap.record_rules);
        mNormalTitleView.setRightImageClick2(view -> {
            UserConfigInfo modularInfo = DataHelper.getInstance().getUserConfigInfo(ModularType.Link, ModularKeyType.Link_LuckdrawRule);
            if (modularInfo == null) {
                return;
            }
            openLuckDrawUrl(modularInfo.getValue());
        });
        // The first right image clears the records of whichever tab is current.
        mNormalTitleView.setRightImage(R.mipmap.record_all_delete, view -> {
            deleteAll();
        });
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        // Fragment order fixes the index-to-state mapping that deleteAll relies on: 0 is all
        // (empty state), 1 is 已兑换 and 2 is 未兑换.
        List<Fragment> mFragList = new ArrayList<>();
        mFragList.add(LuckDrawPrizesFragment.newInstance(""));
        mFragList.add(LuckDrawPrizesFragment.newInstance("已兑换"));
        mFragList.add(LuckDrawPrizesFragment.newInstance("未兑换"));

        //fragment标题
        List<String> mTitles = new ArrayList<>();
        // Titles must stay in the same order as the fragments, since the adapter pairs them by
        // position.
        mTitles.add("全部");
        mTitles.add("已兑换");
        mTitles.add("未兑换");

        mAdapter = new AGFragmentPagerAdapter(getSupportFragmentManager(),
                mFragList, mTitles);
        pager.setPagingEnabled(false);
        // 设置默认页加载的frament数量
        pager.setOffscreenPageLimit(mFragList.size());
        pager.setAdapter(mAdapter);
        // Tab labels are taken from the adapter's titles.
        tabs.setupWithViewPager(pager);
    }

    /**
     * Describe: 打开抽奖地址
     */
    public void openLuckDrawUrl(String url) {
        // Reuses the cached URL and cookie. The url argument is not read on this path.
        if (mCheckArticleUrl != null) {
            WebViewActivity.showActivity(mContext, new WebViewParams(mCheckArticleUrl.getUrl(), "抽奖规则", null, mCheckArticleUrl.getCookie()));
            return;
        }
        // The server check returns the final URL and cookie passed to the web page. A null result
        // caches nothing, so the next click sends the request again.
        ServiceFactory.getInstance().getRxFoundHttp().checkArticleUrl(url, new ProgressSubscriber<>(checkArticleUrl -> {
            if (checkArticleUrl == null) {
                return;
            }
            mCheckArticleUrl = checkArticleUrl;
            WebViewActivity.showActivity(mContext, new WebViewParams(mCheckArticleUrl.getUrl(), "抽奖规则", null, mCheckArticleUrl.getCookie()));
        }, mContext));
    }

    /**
     * Describe: 删除所有的记录
     */
    private void deleteAll() {
        // Index 2 is the not-redeemed tab, whose records cannot be deleted. The notice is shown
        // without any request or confirmation.
        if (pager.getCurrentItem() == 2) {
            showUnDialog();
            return;
        }
        DialogHelper.getInstance().showConfirmDialog(mContext, "是否要一键清空全部记录？", "", "是", "否", 0, new ConfirmDialog.IConfirmDialog() {
            @Override
            public void onOKClick() {
                LuckDrawDelAllReq req = new LuckDrawDelAllReq();
                // The tab index is read when OK is tapped. For example, tab 1 sends 已兑换 and tab 0
                // sends the empty string for all records.
                req.setExchangeState(pager.getCurrentItem() == 0 ? "" : pager.getCurrentItem() == 1 ? "已兑换" : "未兑换");
                ServiceFactory.getInstance().getRxLuckDrawHttp().deleteAll(req,
                        new ProgressSubscriber<>(data -> {
                            // Posted before the reply is checked, so every tab's list reloads even
                            // when the reply is null or reports records it could not delete.
                            EventBus.getDefault().post(new RefreshLuckDrawListEvent());
                            // When the server's can-not-delete flag is set, the notice replaces
                            // the toast of the server message.
                            if (data != null && data.getData().isCanNotDelete()) {
                                showUnDialog();
                            } else if (data != null) {
                                toast(data.getMessage());
                            }
                        }, mContext));
            }

            @Override
            public void onCancelClick() {

            }
        });
    }

    /**
     * Same notice as the fragment's own: one confirm button and no listener.
     */
    private void showUnDialog() {
        DialogHelper.getInstance().showConfirmDialog(mContext, "未兑奖的中奖记录无法删除", "请您先兑奖后再删除记录", "", "确定", 0, null);
    }
}
