/*
 * Academic home tab built on the base case index fragment. It supplies the title, colours, the
 * five-slot navigation row and the routing for taps on banners, cases, section titles and search.
 * Before each data load, and on each CaseAuthEvent on the main thread, it checks for an unread
 * case-auth chat message. It then sets the red dot on the "病例投稿" slot and the badge on main tab 2.
 * When the lottery is enabled, the first slot opens a lottery page through a URL check whose
 * result is cached in the fragment.
 */
package com.tw.evmeza.ui.cases.fragment;

import com.ag.controls.navigationview.NavigationInfo;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.tw.evmeza.ui.cases.CasesOpenHelper;
import com.tw.evmeza.ui.cases.ui.CaseCollectionsActivity;
import com.tw.evmeza.ui.cases.ui.CaseDemoDetailActivity;
import com.tw.evmeza.ui.cases.ui.CaseDemoFilterActivity;
import com.tw.evmeza.ui.cases.ui.CaseDraftActivity;
import com.tw.evmeza.ui.cases.ui.CaseHadBuyActivity;
import com.tw.evmeza.ui.cases.ui.CaseMavinsActivity;
import com.tw.evmeza.ui.cases.ui.CaseSearchActivity;
import com.tw.evmeza.ui.cases.ui.FreeAcademicActivity;
import com.tw.evmeza.ui.index.MainActivity;
import com.tw.evmeza.ui.usercenter.luckdraw.LuckDrawActivity;
import com.tw.evmeza.utils.config.MyApplication;
import com.tw.evmeza.utils.helper.AppDialogHelper;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.cases.Advertisement;
import com.brabelor.library.model.cases.CaseInfo;
import com.brabelor.library.model.common.ShareRequestParams;
import com.brabelor.library.model.common.UserConfigInfo;
import com.brabelor.library.model.common.WebViewParams;
import com.brabelor.library.model.enums.AudioType;
import com.brabelor.library.model.enums.ModularKeyType;
import com.brabelor.library.model.enums.ModularType;
import com.brabelor.library.model.eventbus.CaseAuthEvent;
import com.brabelor.library.model.eventbus.MainTabEvent;
import com.brabelor.library.model.learning.CheckArticleUrl;
import com.brabelor.library.modules.emchat.helper.ChatMessageHelper;
import com.brabelor.library.ui.common.WebViewActivity;
import com.brabelor.library.ui.found.learning.BaseNewCaseIndexFragment;
import com.brabelor.library.utils.helper.DataHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CaseIndexFragment extends BaseNewCaseIndexFragment {
    /**
     * Cached result of the first successful lottery URL check, reused on later taps for the life
     * of this fragment.
     */
    private CheckArticleUrl mCheckArticleUrl;

    @Override
    public int getIndexSettingTextColor() {
        return getResources().getColor(R.color.color_font_light_gray);
    }

    @Override
    public int getNavigationSearchIcon() {
        return R.mipmap.navigationbar_search;
    }

    @Override
    public List<NavigationInfo> getNavigationItem() {
        // The list order must match the indexes in onSelectedTab: 0 lottery or experts, 1
        // purchased, 2 blank, 3 favourites, 4 submissions.
        List<NavigationInfo> mList = new ArrayList<>();
        if (MyApplication.getInstance().isLuckdraw) {
            mList.add(new NavigationInfo("抽奖", R.mipmap.luckdraw_icon, R.mipmap.luckdraw_icon));
        } else {
            mList.add(new NavigationInfo("专家专栏", R.mipmap.thesis_icon_1, R.mipmap.thesis_icon_1));
        }
        mList.add(new NavigationInfo("已购", R.mipmap.thesis_icon_2, R.mipmap.thesis_icon_2));
        // Blank label with transparent icons keeps slot 2 empty; a tap on it still reaches case 2
        // in onSelectedTab.
        mList.add(new NavigationInfo("", R.color.transparent, R.color.transparent));
        mList.add(new NavigationInfo("收藏夹", R.mipmap.thesis_icon_4, R.mipmap.thesis_icon_4));
        mList.add(new NavigationInfo("病例投稿", R.mipmap.thesis_icon_5, R.mipmap.thesis_icon_5));
        return mList;
    }

    @Override
    protected String getIndexTitle() {
        return "学术";
    }

    @Override
    public void onViewFlowItemClick(Advertisement advertisement) {
        // Types are matched ignoring case; any type not listed here does nothing.
        if (advertisement.getType().equalsIgnoreCase("链接")) {
            WebViewActivity.showActivity(this, new WebViewParams(advertisement.getUrlData(), advertisement.getTitle()));
        } else if (advertisement.getType().equalsIgnoreCase("病例")) {
            CasesOpenHelper.getInstance().showDemoActivity(this, advertisement.getID());
        } else if (advertisement.getType().equalsIgnoreCase("音频")) {
            // The fragment's own musicPlayerHelper is passed so the audio screen can work with
            // this fragment's player.
            CasesOpenHelper.getInstance().showAudioActivity(this, advertisement.getID(), this.musicPlayerHelper);
        } else if (advertisement.getType().equalsIgnoreCase("专家")) {
            CasesOpenHelper.getInstance().showMavinActivity(this, advertisement.getID());
        }
    }

    @Override
    public void onSelectedTab(int index) {
        switch (index) {
            case 0:
                // Slot 0 reads the same isLuckdraw flag as getNavigationItem, so the action always
                // matches the label shown.
                if (MyApplication.getInstance().isLuckdraw) {
                    // Users without doctor authentication only get the aptitude dialog and never
                    // reach the lottery.
                    if (!AppDialogHelper.getInstance().isDoctorAuth()) {
                        AppDialogHelper.getInstance().showDoctorAptitudeDialog(this.mContext);
                        return;
                    }
                    UserConfigInfo value = DataHelper.getInstance().getUserConfigInfo(ModularType.Link, ModularKeyType.Link_Luckdraw);
                    // With no lottery link configured the tap does nothing.
                    if (value != null) {
                        openLuckDrawUrl(value.getValue());
                        return;
                    }
                    return;
                }
                launchActivity(CaseMavinsActivity.class);
                return;
            case 1:
                launchActivity(CaseHadBuyActivity.class);
                return;
            case 2:
                launchActivity(FreeAcademicActivity.class, FreeAcademicActivity.setBundle(AudioType.Sleep));
                return;
            case 3:
                launchActivity(CaseCollectionsActivity.class);
                return;
            case 4:
                launchActivity(CaseDraftActivity.class);
                return;
            default:
                return;
        }
    }

    @Override
    public void onCaseItemClick(CaseInfo caseInfo) {
        // This path passes an extra code of 22, unlike the other case-item clicks in this module,
        // which pass only the id.
        CaseDemoDetailActivity.showActivity(this, 22, caseInfo.getID());
    }

    @Override
    public void onAudioTitleClick() {
        launchActivity(FreeAcademicActivity.class);
    }

    @Override
    public void onCaseTitleClick() {
        launchActivity(CaseDemoFilterActivity.class, 23);
    }

    @Override
    public void onSearchClick() {
        launchActivity(CaseSearchActivity.class, 23);
    }

    @Override
    public void doBeforeLoadData() {
        super.doBeforeLoadData();
        // The subscriber is called directly with a null event, so the badge is refreshed on every
        // load without waiting for a post; the event is never read.
        getCaseAuth((CaseAuthEvent) null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getCaseAuth(CaseAuthEvent event) {
        boolean exist = ChatMessageHelper.getExistMessageByIM("messageusercaseauth");
        // Index 4 is the "病例投稿" slot, so an unread case-auth message marks submissions in red.
        setNavigationMenuRed(4, exist);
        ((MainActivity) getActivity()).setMainTabEvent(new MainTabEvent(exist ? MainTabEvent.TabControl.Add : MainTabEvent.TabControl.Clear, 2));
    }

    public void openLuckDrawUrl(String urlData) {
        // Once cached, urlData is ignored and the stored URL and cookie are reused with no new
        // request.
        if (this.mCheckArticleUrl != null) {
            LuckDrawActivity.showActivity(this.mContext, new WebViewParams(this.mCheckArticleUrl.getUrl(), (String) null, (ShareRequestParams) null, this.mCheckArticleUrl.getCookie()));
        } else {
            ServiceFactory.getInstance().getRxFoundHttp().checkArticleUrl(urlData, new ProgressSubscriber<>(checkArticleUrl -> {
                // A null response leaves the cache empty, so the next tap asks the server again.
                if (checkArticleUrl != null) {
                    this.mCheckArticleUrl = checkArticleUrl;
                    LuckDrawActivity.showActivity(this.mContext, new WebViewParams(this.mCheckArticleUrl.getUrl(), (String) null, (ShareRequestParams) null, this.mCheckArticleUrl.getCookie()));
                }
            }, this.mContext));
        }
    }

    @Override
    public String getTitleView() {
        return "学术";
    }
}
